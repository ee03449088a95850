package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * The app's one preferences file, the network check, and the state the screens share: the
 * addresses and flags from the server's app_data, and the app lists last loaded (empty until
 * then).
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "total_video_converter";

    public static boolean showInterstitial = false;
    public static boolean isApproved = false;
    public static String privacyUrl;
    public static String accountUrl;
    public static ArrayList<AppItem> appList = new ArrayList<AppItem>();
    public static ArrayList<AppItem> exitAppList = new ArrayList<AppItem>();
    public static ArrayList<AppItem> newAppList = new ArrayList<AppItem>();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads show only once the server has approved them, and only online. */
    public static boolean canShowAds(Context context) {
        return isApproved && isNetworkAvailable(context);
    }
}
