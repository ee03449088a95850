/*
 * Home screen that asks for storage access, records a one-time server check, and routes its
 * buttons to rating, privacy policy, more apps, saved creations and the converter. Content loading
 * is driven by NetworkChangeReceiver: onResume registers it for connectivity broadcasts and each
 * broadcast calls loadData, which either asks AppDataHelper for fresh lists and ads or, offline,
 * replays JSON cached under "data1" and "data3". The activity passes itself to AppDataHelper as
 * its DataLoadListener; results arrive in onAppsLoaded and onNewAppsLoaded, are kept in
 * SharedPrefs static fields, and fill the two horizontal RecyclerViews. Back opens ExitActivity
 * for result, and an OK result with code 1010 closes this screen.
 */
package ultron.video.editor.total.videoconverter.splash.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.AdSettings;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ultron.video.editor.total.videoconverter.MyCreation;
import ultron.video.editor.total.videoconverter.R;
import ultron.video.editor.total.videoconverter.Totalvideoconverter;
import ultron.video.editor.total.videoconverter.splash.reciever.NetworkChangeReceiver;
import ultron.video.editor.total.videoconverter.splash.utils.MyApplication;

import unnamed.AppDataHelper;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.NewAppListAdapter;
import unnamed.RequestManager;
import unnamed.SharedPrefs;

public class StartActivity extends AppCompatActivity implements View.OnClickListener, AppDataHelper.DataLoadListener {

    private LinearLayout adContainer;
    private ImageView adImage;
    private LinearLayout myCreationLayout;
    private LinearLayout rateLayout;
    private LinearLayout startLayout;
    private ImageView privacyPolicyImage;
    private LinearLayout moreAppLayout, moreApp1Layout;
    private RecyclerView appListView;
    private RecyclerView newAppListView;
    /**
     * Each RecyclerView needs its own LayoutManager, because one manager can only be attached to a
     * single RecyclerView.
     */
    private LinearLayoutManager appListManager,newAppListManager;
    private GridLayoutManager gridManager;
    /**
     * Both adapters stay null until the first list arrives; showAppList and showNewAppList create
     * them lazily.
     */
    private NewAppListAdapter newAppListAdapter;
    private AppListAdapter appListAdapter;
    /**
     * A new instance is made on every onResume, and onPause unregisters that same instance.
     */
    private NetworkChangeReceiver networkReceiver;
    private AppDataHelper appHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView so the layout is inflated into a fullscreen
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        // Registers the given device identifier with AdSettings as a test device.
        AdSettings.addTestDevice("ec1754d1-356a-4ccb-a4d7-7676557e1598");

        // Runtime permissions exist only from API 23 (M); on older versions they are granted at
        // install.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }

        initViews();

        // The request is repeated on every launch until a successful response stores "isToken" as
        // true.
        if (!SharedPrefs.getBoolean(this, "isToken")) {
            requestToken();
        }
    }

    /**
     * Builds the URL as <apicount>/<aid>/<package name> from two SecureEnvironment values and
     * sends a GET through the shared RequestManager queue. Only a response whose boolean, read
     * under the key from SecureEnvironment "response", is true sets the flag. A false value, a
     * missing key or a network error leaves it unset.
     */
    private void requestToken() {

        try {

            String URL=SecureEnvironment.getString("apicount")+"/"+SecureEnvironment.getString("aid")+"/"+getPackageName();
            JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, URL, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null) {
                                    // getBoolean throws JSONException when the key is missing or
                                    // not a boolean; the catch below swallows it and the flag
                                    // stays false.
                                    boolean result=response.getBoolean(SecureEnvironment.getString("response"));
                                    if (result) {
                                        SharedPrefs.putBoolean(StartActivity.this,"isToken",true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                // Errors are ignored, so isToken stays false and the next onCreate tries again.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            RequestManager.getInstance(StartActivity.this).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects each storage permission not yet granted and requests them all in one dialog with
     * code 111, which onRequestPermissionsResult matches.
     */
    private void requestStoragePermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> userDeniedPermissions = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();
            boolean allowed = true;

            // Whether a permission is requested depends only on permissionsList; allowed decides
            // just the label added to userDeniedPermissions.
            allowed = checkPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!allowed)
                userDeniedPermissions.add("Write Storage");

            allowed = checkPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!allowed)
                userDeniedPermissions.add("Read Storage");

            // When both permissions are already granted nothing is requested, so no result
            // callback follows.
            if (permissionsList.size() > 0) {

                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
                requestPermissions(permissions, 111);

            }
        }
    }

    /**
     * Appends the permission to permissionsList when it is not granted. Returns false only when it
     * is not granted and no rationale should be shown. Returns true when it is granted or a
     * rationale is expected. Below API 23 it returns true and leaves the list untouched.
     */
    private boolean checkPermission(List<String> permissionsList, String permission) {
        boolean allowed = true;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // If we don't have the permission to access ...
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);

                // No rationale to show: first request, or "Never ask again" was checked
                if (!shouldShowRequestPermissionRationale(permission))
                    allowed = false;
            }
        }
        return allowed;
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code go to the superclass.
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Both entries start as GRANTED so a permission missing from the result arrays counts as
        // granted. For example, if only READ was requested because WRITE was already held, WRITE
        // keeps its seeded value.
        Map<String, Integer> map = new HashMap<>();
        // Initial
        map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Fill with results
        for (int i = 0; i < permissions.length; i++) {
            // grantResults is index-aligned with permissions. If the dialog is cancelled both
            // arrays are empty, both seeded values stay GRANTED, and the screen stays open.
            map.put(permissions[i], grantResults[i]);
        }

        // If either permission is denied, the user is shown a toast and the activity finishes.
        if ((map.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\n" +
                    "Relaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * onClick dispatches on these view ids: R.id.ivCamera opens the store rating page and
     * R.id.ivStart opens the converter.
     */
    private void initViews() {
        appHelper = new AppDataHelper();
        adContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        appListView = (RecyclerView) findViewById(R.id.applist);
        newAppListView = (RecyclerView) findViewById(R.id.appnewlist);

        appListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        newAppListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        gridManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        startLayout = (LinearLayout) findViewById(R.id.ivStart);
        startLayout.setOnClickListener(this);

        adImage = (ImageView) findViewById(R.id.ivAd);
        adImage.setOnClickListener(this);

        rateLayout = (LinearLayout) findViewById(R.id.ivCamera);
        rateLayout.setOnClickListener(this);

        myCreationLayout = (LinearLayout) findViewById(R.id.ivMyCreation);
        myCreationLayout.setOnClickListener(this);

        privacyPolicyImage = (ImageView) findViewById(R.id.ivPrivacyPolicy);
        privacyPolicyImage.setOnClickListener(this);

        moreApp1Layout = (LinearLayout) findViewById(R.id.more_app1);
        moreApp1Layout.setOnClickListener(this);

        moreAppLayout = (LinearLayout) findViewById(R.id.more_app);
        moreAppLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once and loadData runs on every resume, not only on actual network changes.
        networkReceiver = new NetworkChangeReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume; the receiver is registered
        // only while the activity is in the foreground.
        unregisterReceiver(networkReceiver);
    }

    /**
     * Called by NetworkChangeReceiver on each broadcast. Online, any main list already held in
     * SharedPrefs is shown at once while fresh natives and banners are requested. Offline, the ad
     * container is hidden and both lists are rebuilt from cached JSON.
     */
    public void loadData() {
        if (SharedPrefs.isNetworkAvailable(this)) {
            if (SharedPrefs.appList.size() > 0) {
                showAppList(SharedPrefs.appList);
            }
            loadNatives(false);
            loadBanners(false);

            // The exit list is fetched only while it is empty; once onAppsLoaded stores it, later
            // broadcasts skip this request.
            if (SharedPrefs.exitAppList.size() <= 0) {
                loadNatives(true);
            }
        } else {
            adContainer.setVisibility(View.GONE);

            loadConfigFromCache();
            loadCachedAppList();
        }
    }

    /**
     * The isExit flag passes through to AppDataHelper along with this activity as the listener
     * that receives the results.
     */
    private void loadBanners(final boolean isExit) {
        appHelper.loadBanners(this, isExit);
    }

    private void loadNatives(final boolean isExit) {
        appHelper.loadNatives(this, isExit);
    }

    /**
     * Reads the cached "data1" JSON. Its app_data object sets the static privacy and account URLs
     * and the approval flag, and copies each ad unit id into prefs under the same key. Its
     * app_list fills the first RecyclerView. getJSONObject throws rather than returning null, so a
     * missing app_data jumps to the catch and the app list is skipped as well.
     */
    private void loadConfigFromCache() {
        String data = SharedPrefs.getString(this, "data1");
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject response = new JSONObject(data);
                JSONObject obj = response.getJSONObject("app_data");
                if (obj != null) {

                        SharedPrefs.privacyUrl = obj.getString(SecureEnvironment.getString("privacy"));
                        SharedPrefs.accountUrl = obj.getString(SecureEnvironment.getString("account"));


                        // isApproved becomes true only when the value is exactly "1"; "0", an
                        // empty string or any other value gives false.
                        if (obj.getString(SecureEnvironment.getString("approve")) != null && !obj.getString(SecureEnvironment.getString("approve")).equals("") && obj.getString(SecureEnvironment.getString("approve")).equals("1")) {
                            SharedPrefs.isApproved = true;
                        } else {
                            SharedPrefs.isApproved = false;
                        }

                        // Each ad unit id is stored under the same SecureEnvironment key it has in
                        // the JSON, and a missing key throws into the catch.
                        SharedPrefs.putString(this, SecureEnvironment.getString("fb_banner"), obj.getString(SecureEnvironment.getString("fb_banner")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("fb_inter"), obj.getString(SecureEnvironment.getString("fb_inter")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("fb_native"), obj.getString(SecureEnvironment.getString("fb_native")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("admob_inter"), obj.getString(SecureEnvironment.getString("admob_inter")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("admob_native"), obj.getString(SecureEnvironment.getString("admob_native")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("admob_banner"), obj.getString(SecureEnvironment.getString("admob_banner")));
                        SharedPrefs.putString(this, SecureEnvironment.getString("admob_video"), obj.getString(SecureEnvironment.getString("admob_video")));
                }

                JSONArray appList = response.getJSONArray("app_list");
                // An empty cached array leaves whatever list is already displayed.
                if (appList.length() != 0) {
                    ArrayList<AppItem> appLists = appHelper.parseAppList(appList);
                    showAppList(appLists);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the cached "data3" JSON, which feeds only the second, "new apps" list. A missing or
     * empty cache does nothing.
     */
    private void loadCachedAppList() {
        String data = SharedPrefs.getString(this, "data3");
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject response = new JSONObject(data);
                JSONArray appList = response.getJSONArray("app_list");
                if (appList.length() != 0) {
                    ArrayList<AppItem> appLists = appHelper.parseAppList(appList);
                    showNewAppList(appLists);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first call creates the adapter and attaches the layout manager. Later calls hand the new
     * list to the existing adapter through updateList, so the manager is attached only once.
     */
    private void showAppList(ArrayList<AppItem> appItems) {
        if (appListAdapter == null) {
            appListAdapter = new AppListAdapter(this, appItems, false,0);
            appListView.setLayoutManager(appListManager);
            appListView.setAdapter(appListAdapter);
        } else {
            appListAdapter.updateList(appItems);
        }
    }

    private void showNewAppList(ArrayList<AppItem> appItems) {
        if (newAppListAdapter == null) {
            newAppListAdapter = new NewAppListAdapter(this, appItems, false);
            newAppListView.setLayoutManager(newAppListManager);
            newAppListView.setAdapter(newAppListAdapter);
        } else {
            newAppListAdapter.updateList(appItems);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCamera:
                openPlayStoreRating();
                break;

            case R.id.ivMyCreation:
                startActivity(new Intent(this, MyCreation.class));
                break;

            case R.id.ivPrivacyPolicy:
                openPrivacyPolicy();
                break;

            case R.id.more_app:
            case R.id.more_app1:
                openMoreApps();
                break;

            // The converter screen is started first and the start ad is shown on top of it.
            case R.id.ivStart:
                startActivity(new Intent(this, Totalvideoconverter.class));

                MyApplication.showStartAd();
                break;

            case R.id.ivAd:
                MyApplication.showInterstitialAd();
                break;
        }

    }

    public void openPrivacyPolicy() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    /**
     * An ACTION_VIEW on this https store URL opens whichever app handles it.
     * ActivityNotFoundException is thrown only when no app can handle it.
     */
    public void openPlayStoreRating() {
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * accountUrl comes from the cached config and may still be null; Uri.parse(null) throws
     * NullPointerException. The broad catch turns that or any launch failure into the same toast.
     */
    private void openMoreApps() {
        try {
            Uri marketUri = Uri.parse(SharedPrefs.accountUrl);
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(myAppLinkToMarket);
        } catch (Exception e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * A null list is stored as an empty one so the size checks in loadData never hit null. The
     * exit list is only stored. The main list is also shown, and a native ad is placed in
     * adContainer.
     */
    @Override
    public void onAppsLoaded(ArrayList<AppItem> appItems, boolean isExit) {
        if (isExit) {
            if (appItems != null) {
                SharedPrefs.exitAppList = appItems;
            } else {
                SharedPrefs.exitAppList = new ArrayList<AppItem>();
            }
        } else {
            if (appItems != null) {
                SharedPrefs.appList = appItems;
            } else {
                SharedPrefs.appList = new ArrayList<AppItem>();
            }
            showAppList(SharedPrefs.appList);

            MyApplication.showNativeAd(this, adContainer);
        }
    }

    /**
     * Null becomes an empty list before display, matching onAppsLoaded.
     */
    @Override
    public void onNewAppsLoaded(ArrayList<AppItem> items, boolean isFB) {
        if (items != null) {
            SharedPrefs.newAppList = items;
        } else {
            SharedPrefs.newAppList = new ArrayList<AppItem>();
        }
        showNewAppList(SharedPrefs.newAppList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1010 matches the request from onBackPressed; only an OK result from ExitActivity closes
        // this screen.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            finish();
        }
    }

    /**
     * Back never closes this screen directly: ExitActivity is opened for result and an
     * interstitial is shown.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(StartActivity.this, ExitActivity.class);
        startActivityForResult(i, 1010);
        MyApplication.showInterstitialAd();
    }
}
