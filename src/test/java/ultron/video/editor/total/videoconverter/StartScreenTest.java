/*
 * Robolectric tests of the start screen, its exit and privacy screens, driven against a local
 * AppServer. setUp clears the static SharedPrefs fields and re-sends the connectivity broadcast,
 * so a test can call it again to act as a fresh process while the kept preference strings survive.
 * serve starts a server and points the SecureEnvironment address keys at it through system
 * properties, and tearDown clears those properties and stops the server. A test may call tearDown
 * itself between rounds, then serve again.
 */
package ultron.video.editor.total.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import appserver.AppServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ultron.video.editor.total.videoconverter.splash.activity.ExitActivity;
import ultron.video.editor.total.videoconverter.splash.activity.PrivacyPolicyActivity;
import ultron.video.editor.total.videoconverter.splash.activity.StartActivity;

import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * serve sets "securekeys.<key>" for each of these, and SecureEnvironment.getString reads that
     * property. So "applist" reads as baseUrl + "/applist", which AppServer answers with
     * applist.json.
     */
    private static final String[] ADDRESS_KEYS = {"apicount", "applist", "newapplist", "exitapplist"};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AppServer server;
    private final Context app = Fixtures.app();

    @Before
    public void setUp() {
        Fixtures.grantStorage();
        // The phone has connectivity's sticky broadcast, which each registered receiver hears at once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A new process: nothing loaded yet.
        SharedPrefs.appList = new ArrayList<>();
        SharedPrefs.newAppList = new ArrayList<>();
        SharedPrefs.exitAppList = new ArrayList<>();
        // The tests assert these fields after loading, so resetting them means an assertion passes
        // only if the start screen filled them again.
        SharedPrefs.isApproved = false;
        SharedPrefs.privacyUrl = null;
        SharedPrefs.accountUrl = null;
    }

    @After
    public void tearDown() {
        // With the properties cleared, a later test that never calls serve gets each key's own
        // name as its address, not a stopped server's.
        for (String key : ADDRESS_KEYS) {
            System.clearProperty("securekeys." + key);
        }
        // Tests that run offline never call serve, so server stays null.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the server stand-in on this machine and points SecureEnvironment's addresses at it. */
    private void serve(File dataDir) throws Exception {
        // Port 0 takes a free port, and baseUrl reads the real one, so the properties can only be
        // set after start.
        server = AppServer.start(dataDir, 0);
        for (String key : ADDRESS_KEYS) {
            System.setProperty("securekeys." + key, server.baseUrl() + "/" + key);
        }
    }

    /**
     * It returns -1 when no adapter was ever set, so "never filled" differs from an empty list,
     * which gives 0.
     */
    private static int shown(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) Fixtures.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, connectivity reads as none for the rest of the test.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void firstStartOnlineThenOfflineFromWhatWasKept() throws Exception {
        // The data files beside AppServer: token.json and the list documents.
        serve(new File("stubs/appserver"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Fixtures.waitFor("the token", () -> SharedPrefs.getBoolean(app, "isToken"));
        assertEquals(1, server.tokenRequests().size());
        // AppServer records the "<aid>/<package>" of /apicount/<aid>/<package>. No
        // "securekeys.aid" property is set, so the aid reads as its own key name, "aid".
        assertEquals("aid/" + app.getPackageName(), server.tokenRequests().get(0));
        Fixtures.waitFor("both lists", () -> shown(start, R.id.applist) == 3 && shown(start, R.id.appnewlist) == 2);
        Fixtures.waitFor("the exit list", () -> SharedPrefs.exitAppList.size() == 2);
        assertTrue(SharedPrefs.getString(app, "data1").contains("app_data"));
        assertTrue(SharedPrefs.getString(app, "data2").contains("Audio Cutter"));
        assertTrue(SharedPrefs.getString(app, "data3").contains("GIF Maker"));
        // AppServer replaces "{server}" in its JSON documents with baseUrl, so the kept privacy
        // address points at this server's /files/privacy.html.
        assertEquals(server.baseUrl() + "/files/privacy.html", SharedPrefs.privacyUrl);
        assertTrue(SharedPrefs.isApproved);
        assertEquals("admob-inter-unit", SharedPrefs.getString(app, "admob_inter"));

        // The taps: a listed app, rate, more apps, the privacy policy.
        RecyclerView apps = start.findViewById(R.id.applist);
        // Position 1 of the app list opens that app's store page.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicplayer"),
                shadowOf(start).getNextStartedActivity().getData());
        start.findViewById(R.id.ivCamera).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.more_app).performClick();
        assertEquals(SharedPrefs.accountUrl, shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.ivPrivacyPolicy).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals(SharedPrefs.privacyUrl, shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());

        // The next start is offline, in a new process: everything comes back from what was kept.
        setUp();
        offline();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        Fixtures.waitFor("layout", () -> true);
        // Still one request: the kept isToken stays true, so the offline start does not ask again.
        assertEquals(1, server.tokenRequests().size());
        assertEquals(View.GONE, again.findViewById(R.id.nativeAdContainer).getVisibility());
        assertEquals(3, shown(again, R.id.applist));
        assertEquals(2, shown(again, R.id.appnewlist));
        assertEquals(server.baseUrl() + "/files/privacy.html", SharedPrefs.privacyUrl);
        assertTrue(SharedPrefs.isApproved);
    }

    @Test
    public void tokenAnsweredFalseOrFailingIsAskedAgainNextStart() throws Exception {
        // Two rounds: a token.json that answers false, and null, where no token.json is written,
        // so AppServer answers 404.
        for (String answer : new String[]{"{\"response\": false}", null}) {
            File data = temp.newFolder();
            if (answer != null) {
                Files.write(new File(data, "token.json").toPath(), answer.getBytes());
            }
            serve(data);
            Robolectric.buildActivity(StartActivity.class).setup();
            Fixtures.waitFor("the token request", () -> server.tokenRequests().size() == 1);
            // Nothing marks the moment the answer is handled, so the test waits one second of wall
            // clock before checking isToken.
            long settle = System.currentTimeMillis() + 1000;
            Fixtures.waitFor("the answer", () -> System.currentTimeMillis() > settle);
            assertFalse(SharedPrefs.getBoolean(app, "isToken"));
            Robolectric.buildActivity(StartActivity.class).setup();
            Fixtures.waitFor("the second token request", () -> server.tokenRequests().size() == 2);
            // Stops this round's server and clears its addresses before the next round starts a
            // new one on a fresh folder.
            tearDown();
        }
    }

    private void keep(String approve, String appList) {
        // The kept "data1" document, built from the two arguments; every ad unit id is empty.
        SharedPrefs.putString(app, "data1", "{\"app_data\": {\"privacy\": \"p\", \"account\": \"a\", \"approve\": \"" + approve
                + "\", \"fb_banner\": \"\", \"fb_inter\": \"\", \"fb_native\": \"\", \"admob_inter\": \"\","
                + " \"admob_native\": \"\", \"admob_banner\": \"\", \"admob_video\": \"\"}, \"app_list\": " + appList + "}");
    }

    @Test
    public void offlineApprovalIsOnlyTheString1AndAnEmptyListLeavesTheShownOne() {
        offline();
        String twoApps = "[{\"app_name\": \"A\", \"app_link\": \"https://a\"}, {\"app_name\": \"B\", \"app_link\": \"https://b\"}]";
        // An approve of "1" should give isApproved true.
        keep("1", twoApps);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(SharedPrefs.isApproved);
        assertEquals(2, shown(start, R.id.applist));

        // "true" is not the string "1", so approval becomes false, and the empty list should leave
        // the two shown apps in place.
        keep("true", "[]");
        start.loadData();
        assertFalse(SharedPrefs.isApproved);
        assertEquals(2, shown(start, R.id.applist));
    }

    @Test
    public void backAsksOnTheExitScreenAndOnlyYesLeaves() throws Exception {
        offline();
        SharedPrefs.putString(app, "data2", "{\"app_list\": [{\"app_name\": \"Exit App\", \"app_link\": \"https://e\"}]}");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The same start activity handles a "no" first, then a "yes", and only the "yes" round
        // should finish it.
        for (int button : new int[]{R.id.ll_no, R.id.ll_yes}) {
            start.onBackPressed();
            Intent exitIntent = shadowOf(start).getNextStartedActivity();
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, exitIntent).setup().get();
            assertEquals(1, shown(exit, R.id.exit_applist));
            exit.findViewById(button).performClick();
            assertTrue(exit.isFinishing());
            // Hands the exit screen's result code back to the start screen, as the platform would
            // after ExitActivity finishes.
            shadowOf(start).receiveResult(exitIntent, shadowOf(exit).getResultCode(), null);
            assertEquals(button == R.id.ll_yes, start.isFinishing());
        }
    }

    @Test
    public void aDeniedStoragePermissionClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Write is granted but read is denied, so one denied result is enough to close the app.
        start.onRequestPermissionsResult(111,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(start.isFinishing());
    }

    @Test
    public void rateAndMoreAppsToastWhenNothingOpensThem() {
        offline();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With activity checking on, startActivity throws when no activity resolves the intent,
        // which sends the taps down their toast path.
        shadowOf(Fixtures.app()).checkActivities(true);
        start.findViewById(R.id.ivCamera).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the next assertion can only pass on the toast from more_app1.
        ShadowToast.reset();
        start.findViewById(R.id.more_app1).performClick();   // no account address kept
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
