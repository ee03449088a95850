package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.u.securekeys.SecureEnvironment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the promoted-app lists from the app's server and keeps each answer for offline starts:
 * the main list with its app_data under "data1", the exit list under "data2" and the new-apps
 * list under "data3". The main list's app_data sets the addresses, the approval flag and the ad
 * unit ids. Each list goes to the host's DataLoadListener, null when the request or its document
 * fails.
 */
public class AppDataHelper {

    /** The app_data keys whose values are kept under their own names: the ad unit ids. */
    private static final String[] AD_UNIT_KEYS = {"fb_banner", "fb_inter", "fb_native", "admob_inter",
            "admob_native", "admob_banner", "admob_video"};

    public interface DataLoadListener {
        void onAppsLoaded(ArrayList<AppItem> appItems, boolean isExit);

        void onNewAppsLoaded(ArrayList<AppItem> items, boolean isFB);
    }

    /** Loads the main list (isExit false) or the exit list (isExit true). */
    public <T extends Context & DataLoadListener> void loadNatives(final T host, final boolean isExit) {
        final String key = isExit ? "exitapplist" : "applist";
        fetch(host, key, isExit ? "data2" : "data1", new ListCallback() {
            @Override
            public void onList(JSONObject document, ArrayList<AppItem> items) {
                if (document != null && !isExit) {
                    try {
                        applyConfig(host, document.getJSONObject("app_data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                host.onAppsLoaded(items, isExit);
            }
        });
    }

    /** Loads the new-apps list; the flag is handed on to onNewAppsLoaded. */
    public <T extends Context & DataLoadListener> void loadBanners(final T host, final boolean isFB) {
        fetch(host, "newapplist", "data3", new ListCallback() {
            @Override
            public void onList(JSONObject document, ArrayList<AppItem> items) {
                host.onNewAppsLoaded(items, isFB);
            }
        });
    }

    public ArrayList<AppItem> parseAppList(JSONArray array) throws JSONException {
        ArrayList<AppItem> items = new ArrayList<AppItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            items.add(new AppItem(app.getString("app_name"), app.optString("app_icon"), app.getString("app_link")));
        }
        return items;
    }

    private interface ListCallback {
        /** document and items are null when the list could not be had. */
        void onList(JSONObject document, ArrayList<AppItem> items);
    }

    private void fetch(final Context context, String addressKey, final String cacheKey, final ListCallback callback) {
        String url = SecureEnvironment.getString(addressKey) + "/" + context.getPackageName();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArrayList<AppItem> items;
                        try {
                            items = parseAppList(response.getJSONArray("app_list"));
                        } catch (JSONException e) {
                            callback.onList(null, null);
                            return;
                        }
                        SharedPrefs.putString(context, cacheKey, response.toString());
                        callback.onList(response, items);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onList(null, null);
            }
        });
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    /** Sets what app_data holds as StartActivity's loadConfigFromCache does offline. */
    private static void applyConfig(Context context, JSONObject appData) throws JSONException {
        SharedPrefs.privacyUrl = appData.getString(SecureEnvironment.getString("privacy"));
        SharedPrefs.accountUrl = appData.getString(SecureEnvironment.getString("account"));
        SharedPrefs.isApproved = "1".equals(appData.getString(SecureEnvironment.getString("approve")));
        for (String adKey : AD_UNIT_KEYS) {
            String key = SecureEnvironment.getString(adKey);
            SharedPrefs.putString(context, key, appData.getString(key));
        }
    }
}
