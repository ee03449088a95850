/*
 * Tests the My Creation screen, which lists the media store's videos in the TotalVideoConverter
 * folder, newest first, in a RecyclerView. Files are written and scanned into the media store
 * before the screen opens. The screen fills the static VideoLists.videoList with the paths and
 * sets the adapter once loading is done, so the helpers wait on the looper for the adapter and for
 * the row views. Row buttons play, delete with confirmation, and share. Loading needs the read
 * permission, which the screen requests with code 5.
 */
package ultron.video.editor.total.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.VideoListAdapter;
import unnamed.VideoLists;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /**
     * The app's output folder; only videos inside it are listed.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "TotalVideoConverter");

    @Before
    public void setUp() {
        // Only the media store is set up here; each test grants storage itself, so that one test
        // can run without the grant.
        Fixtures.registerMediaStore();
    }

    /**
     * Writes the given number of zero bytes so the file has a known size, then scans it so the
     * media store has a row for it.
     */
    private static File scanned(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        MediaStore.scanFile(Fixtures.app().getContentResolver(), file);
        return file;
    }

    /**
     * The adapter is set only after loading finishes, so null means the list is not ready yet.
     */
    private static MyCreation open() throws InterruptedException {
        MyCreation creation = Robolectric.buildActivity(MyCreation.class).setup().get();
        RecyclerView list = creation.findViewById(R.id.rv_videolist);
        Fixtures.waitFor("the list", () -> list.getAdapter() != null);
        return creation;
    }

    /**
     * A row's view holder exists only once the RecyclerView has laid out that position, so this
     * waits for it before finding the child view.
     */
    private static View row(MyCreation creation, int position, int id) throws InterruptedException {
        RecyclerView list = creation.findViewById(R.id.rv_videolist);
        Fixtures.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Counts the media store rows whose _data column equals the file's path; 0 means the row is
     * gone.
     */
    private static int rowsFor(File file) {
        try (Cursor cursor = Fixtures.app().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, "_data = ?", new String[]{file.getAbsolutePath()}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void listsTheAppFolderNewestFirstThenOpensDeletesAndShares() throws Exception {
        Fixtures.grantStorage();
        File older = scanned(new File(folder, "older_1.mp4"), 2048);
        // Waiting over a second gives the two files different dates, which fixes the newest-first
        // order.
        Thread.sleep(1100);   // the media store keeps whole seconds
        File newer = scanned(new File(folder, "newer_2.mp4"), 2048);
        // A video outside the app folder must not be listed.
        scanned(new File(Environment.getExternalStorageDirectory(), "Download/stray.mp4"), 2048);

        MyCreation creation = open();
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), VideoLists.videoList);
        assertEquals("newer_2.mp4", ((TextView) row(creation, 0, R.id.title)).getText().toString());
        // 2048 bytes are 2048 / 1024 = 2.00 KB.
        assertEquals("Size : 2.00 KB", ((TextView) row(creation, 0, R.id.filesize)).getText().toString());

        row(creation, 0, R.id.rippleview).performClick();
        Intent view = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(newer), view.getData());
        assertEquals("video/*", view.getType());

        // Cancelling the dialog keeps the file; confirming deletes it, drops it from the list, and
        // later removes its media store row.
        row(creation, 1, R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertTrue(older.exists());
        row(creation, 1, R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertFalse(older.exists());
        assertEquals(Arrays.asList(newer.getAbsolutePath()), VideoLists.videoList);
        Fixtures.waitFor("the media store row to go", () -> rowsFor(older) == 0);

        // Sharing shows the pressed share icon and starts a chooser around a SEND intent whose
        // stream is a content uri with the "media" authority.
        row(creation, 0, R.id.llShare).performClick();
        Fixtures.waitFor("the chooser", () -> shadowOf(creation).peekNextStartedActivity() != null);
        assertEquals(R.drawable.ic_share_press,
                shadowOf(((ImageView) row(creation, 0, R.id.ivShare)).getDrawable()).getCreatedFromResId());
        Intent chooser = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("Share Video", send.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Total Video Converter"));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("media", stream.getAuthority());
        assertEquals(1, rowsFor(newer));

        // Back sets RESULT_OK and finishes the screen.
        creation.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(creation).getResultCode());
        assertTrue(creation.isFinishing());
    }

    /**
     * Deleting the only video leaves the list empty and shows a toast saying none are left.
     */
    @Test
    public void deletingTheLastVideoSaysNoneAreLeft() throws Exception {
        Fixtures.grantStorage();
        scanned(new File(folder, "only.mp4"), 100);
        MyCreation creation = open();
        row(creation, 0, R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(VideoLists.videoList.isEmpty());
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * When the file was already deleted elsewhere, confirming closes the dialog but keeps the row
     * in the list.
     */
    @Test
    public void deletingAFileAlreadyGoneKeepsTheRow() throws Exception {
        Fixtures.grantStorage();
        File gone = scanned(new File(folder, "gone.mp4"), 100);
        MyCreation creation = open();
        assertTrue(gone.delete());
        row(creation, 0, R.id.llDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, VideoLists.videoList.size());
    }

    /**
     * Without the grant, nothing is loaded until a granted result for request code 5 arrives.
     */
    @Test
    public void asksForTheReadPermissionAndLoadsOnceGranted() throws Exception {
        scanned(new File(folder, "clip.mp4"), 100);
        MyCreation creation = Robolectric.buildActivity(MyCreation.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(creation).getLastRequestedPermission();
        assertEquals(5, asked.requestCode);
        assertEquals(null, ((RecyclerView) creation.findViewById(R.id.rv_videolist)).getAdapter());

        // An interrupted request, or a denial once prompts are blocked, asks no more.
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        creation.onRequestPermissionsResult(5, new String[0], new int[0]);
        creation.onRequestPermissionsResult(5, read, new int[]{-1});
        // The last request is the same object, so neither the empty result nor the denial asked
        // again.
        assertSame(asked, shadowOf(creation).getLastRequestedPermission());

        Fixtures.grantStorage();
        creation.onRequestPermissionsResult(5, read, new int[]{0});
        RecyclerView list = creation.findViewById(R.id.rv_videolist);
        Fixtures.waitFor("the list", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Values are divided by 1024 once per unit, for example 512 / 1024 = 0.50 KB and 1572864 /
     * 1048576 = 1.50 MB; 1 TiB, which is past gigabytes, gives an empty string.
     */
    @Test
    public void formatSizeStepsThroughKilobytesMegabytesGigabytes() {
        assertEquals("Size : 0.50 KB", VideoListAdapter.formatSize(512));
        assertEquals("Size : 1.50 MB", VideoListAdapter.formatSize(1572864));
        assertEquals("Size : 3.00 GB", VideoListAdapter.formatSize(3L * 1024 * 1024 * 1024));
        assertEquals("", VideoListAdapter.formatSize(1024L * 1024 * 1024 * 1024));
    }
}
