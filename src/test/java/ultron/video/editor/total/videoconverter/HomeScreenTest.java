/*
 * Checks the home screen: where each card leads, the Settings screen's folder path and privacy
 * link, how a card looks while pressed, and the storage permission request. A granted write
 * permission makes the TotalVideoConverter folder on external storage. Which activity opened is
 * read from the next intent each tap starts.
 */
package ultron.video.editor.total.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ultron.video.editor.total.videoconverter.settings.Settings;
import ultron.video.editor.total.videoconverter.splash.activity.PrivacyPolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The app's output folder, which the home screen makes once the write permission is granted.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "TotalVideoConverter");

    private static String next(Totalvideoconverter home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getType();
    }

    @Test
    public void eachCardOpensItsScreenAndSettingsShowTheFolderAndPolicy() {
        // The permission is granted before the screen is built, so the folder already exists after
        // setup.
        Fixtures.grantStorage();
        Totalvideoconverter home = Robolectric.buildActivity(Totalvideoconverter.class).setup().get();
        assertTrue(folder.isDirectory());
        home.findViewById(R.id.videos).performClick();
        assertEquals(VideoSelectionActivity.class.getName(), next(home));
        home.findViewById(R.id.video_converted).performClick();
        assertEquals(MyCreation.class.getName(), next(home));
        home.findViewById(R.id.cardview_folder).performClick();
        assertEquals(Intent.ACTION_PICK + " video/*", next(home));
        home.findViewById(R.id.cardview_settings).performClick();
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.class.getName(), settingsIntent.getComponent().getClassName());

        // Settings is built from the intent the card started, as the system would build it.
        Settings settings = Robolectric.buildActivity(Settings.class, settingsIntent).setup().get();
        assertEquals(folder.getAbsolutePath(), ((TextView) settings.findViewById(R.id.tv_folder)).getText().toString());
        settings.findViewById(R.id.ll_privacy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends one touch at (10, 10) inside the view.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void aPressedCardTurnsWhiteOnItsBackgroundAndTheTapStillOpens() throws Exception {
        Fixtures.grantStorage();
        Totalvideoconverter home = Robolectric.buildActivity(Totalvideoconverter.class).setup().get();
        View card = home.findViewById(R.id.videos);
        ImageView icon = home.findViewById(R.id.ivVideo);
        TextView label = home.findViewById(R.id.txt_videos);
        int darkgray = home.getResources().getColor(R.color.darkgray);

        // Pressing sets the bg_splash1 background and makes the icon and label white.
        touch(card, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.bg_splash1, shadowOf(card.getBackground()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        assertEquals(Color.WHITE, label.getCurrentTextColor());

        // Release removes the background and turns both back to darkgray; the click itself comes
        // through the looper, so the test waits for the started activity.
        touch(card, MotionEvent.ACTION_UP);
        assertNull(card.getBackground());
        assertEquals(new PorterDuffColorFilter(darkgray, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        assertEquals(darkgray, label.getCurrentTextColor());
        Fixtures.waitFor("the click", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(VideoSelectionActivity.class.getName(), next(home));
    }

    /**
     * Without the grant, building the screen requests the permission with request code 23.
     */
    @Test
    public void withoutWritePermissionItAsksAndMakesTheFolderOnceGranted() {
        Totalvideoconverter home = Robolectric.buildActivity(Totalvideoconverter.class).setup().get();
        assertEquals(23, shadowOf(home).getLastRequestedPermission().requestCode);
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The folder is deleted first, so its presence later can only come from the granted
        // result.
        folder.delete();
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED; only a grant
        // makes the folder, and a denial shows a toast.
        home.onRequestPermissionsResult(23, write, new int[]{-1});
        assertFalse(folder.exists());
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        home.onRequestPermissionsResult(23, write, new int[]{0});
        assertTrue(folder.isDirectory());
        assertNull(ShadowToast.getLatestToast());
        // Empty result arrays, as from an interrupted request, count as a denial.
        home.onRequestPermissionsResult(23, new String[0], new int[0]);
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }
}
