/*
 * Drives the converter end to end under Robolectric, running this machine's real ffmpeg and
 * ffprobe on a 3-second clip made before each test. The clip is picked from the home screen or the
 * video list, then trimmed on the range bar and converted. The output file, the logged ffmpeg
 * arguments, the toasts and the started activities are then checked. Helpers open the converter
 * with a prepared player, pick spinner entries, fill in and confirm the name dialog, and read back
 * the logged command. Each step idles the main looper so that posted work runs before the next
 * assertion.
 */
package ultron.video.editor.total.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoLists;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    /**
     * The 3-second, 160x120 clip with sound at Movies/holiday.mp4, made afresh before each test.
     */
    private File input;

    @Before
    public void setUp() throws Exception {
        // Storage is granted and the media store provider registered before the clip is made, so
        // any screen built later can read and scan it.
        Fixtures.grantStorage();
        Fixtures.registerMediaStore();
        input = Fixtures.makeVideo(new File(Environment.getExternalStorageDirectory(), "Movies/holiday.mp4"), 3);
    }

    /**
     * Builds the converter from the intent and reports its player as prepared, which sets the trim
     * bar's length. addMediaInfo registers the given length for the intent's path, so the shadow
     * player can take that source and be prepared. The prepared player is then passed to the
     * VideoView's own listener.
     */
    private static AnyVideoConvert openConverter(Intent intent, int lengthMillis) throws Exception {
        AnyVideoConvert convert = Robolectric.buildActivity(AnyVideoConvert.class, intent).setup().get();
        // The phone's player reports the length once prepared.
        String path = intent.getStringExtra("videopath");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(lengthMillis, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        shadowOf((VideoView) convert.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player);
        return convert;
    }

    /**
     * Carries only the path and name extras, without the uri, duration or size extras that the
     * video list adds.
     */
    private static Intent converterIntent(String path) {
        return new Intent(Fixtures.app(), AnyVideoConvert.class).putExtra("videopath", path).putExtra("videoname", "holiday.mp4");
    }

    /**
     * After the selection, waiting on an always-true condition just idles the main looper once, so
     * the spinner's selection listener runs before the caller goes on.
     */
    private static void choose(Activity activity, int spinnerId, int position) throws InterruptedException {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        Fixtures.waitFor("layout", () -> true);
    }

    /** Taps done, types the name and taps OK; returns the progress dialog if ffmpeg started. */
    private static ProgressDialog convertAs(AnyVideoConvert convert, String name) throws InterruptedException {
        // Cleared first so that loggedCommand sees only the arguments of this attempt.
        ShadowLog.clear();
        convert.findViewById(R.id.imgbtn_done).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_name)).setText(name);
        rename.findViewById(R.id.txt_ok).performClick();
        // When the name or format is rejected, only a toast appears and no progress dialog opens,
        // so null means ffmpeg never started.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (!(latest instanceof ProgressDialog)) {
            return null;
        }
        // The progress dialog closes when ffmpeg ends, whether it succeeds or fails, so waiting
        // for it to close covers both outcomes.
        Fixtures.waitFor("ffmpeg to finish", () -> !latest.isShowing());
        return (ProgressDialog) latest;
    }

    /** The ffmpeg arguments that convertVideo logged, one a line. */
    private static List<String> loggedCommand() {
        // Arguments keep their logged order, so the value of an option is at indexOf(option) + 1,
        // for example the codec after "-vcodec".
        List<String> command = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("print")) {
            if (item.msg.startsWith("argument: ")) {
                command.add(item.msg.substring("argument: ".length()));
            }
        }
        return command;
    }

    /**
     * Sends one touch at height / 2 and at the given x, with the same down time and event time.
     */
    private static void touch(IBAR bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Covers the path from the home screen's folder card through the system picker, trimming,
     * format choice and conversion to My Creation.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the legacy image decoder can't read the thumbnail's descriptor
    public void pickedVideoIsTrimmedAndConvertedThenMyCreationOpens() throws Exception {
        // Scanning puts the clip in the media store, and the returned content uri is what the
        // picker hands back.
        Uri picked = MediaStore.scanFile(Fixtures.app().getContentResolver(), input);
        Totalvideoconverter home = Robolectric.buildActivity(Totalvideoconverter.class).setup().get();
        home.findViewById(R.id.cardview_folder).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The home screen maps the picked content uri back to the file path and the name before
        // starting the converter.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(input.getAbsolutePath(), open.getStringExtra("videopath"));
        assertEquals("holiday.mp4", open.getStringExtra("videoname"));

        AnyVideoConvert convert = openConverter(open, 3000);
        // Before Play, the preview shows the video's frame, which the media store made for it.
        Bitmap frame = ((BitmapDrawable) ((ImageView) convert.findViewById(R.id.ivScreen)).getDrawable()).getBitmap();
        assertNotNull(frame);
        // 160x120 is the size that makeVideo gives the clip.
        assertEquals("160x120", frame.getWidth() + "x" + frame.getHeight());
        IBAR bar = convert.findViewById(R.id.seek_bar);
        // Once the player is prepared, the right handle sits at the clip's full length of 3000 ms.
        assertEquals(3000, bar.getRightProgress());
        // Drag the left handle to the middle: the cut starts at second 1 and lasts 2 seconds.
        touch(bar, MotionEvent.ACTION_DOWN, 0);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        // Half the width of a 3000 ms bar is about 1500 ms; the tolerance of 60 ms absorbs the
        // rounding from pixels to values.
        assertEquals(1500, bar.getLeftProgress(), 60);
        choose(convert, R.id.spinVideo, 2);   // AVI
        choose(convert, R.id.spinner, 2);     // MP3
        choose(convert, R.id.spinRate, 4);    // 22050 Hz

        assertNotNull(convertAs(convert, "trip"));
        // The conversion finishes off the main thread, so the looper is idled until My Creation is
        // started.
        Fixtures.waitFor("MyCreation", () -> shadowOf(convert).peekNextStartedActivity() != null);
        Intent started = shadowOf(convert).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), started.getComponent().getClassName());

        File[] made = new File(Environment.getExternalStorageDirectory(), "TotalVideoConverter").listFiles();
        // Exactly one file is written, named after the typed name with digits appended and an
        // extension matching the container.
        assertEquals(1, made.length);
        assertTrue(made[0].getName().matches("trip_\\d+\\.avi"));
        // My Creation opens from the started intent, as the host creates it, and lists the new file.
        MyCreation creation = Robolectric.buildActivity(MyCreation.class, started).setup().get();
        Fixtures.waitFor("the list", () -> ((RecyclerView) creation.findViewById(R.id.rv_videolist)).getAdapter() != null);
        // VideoLists.videoList is static, so after loading it holds just the new file.
        assertEquals(Arrays.asList(made[0].getAbsolutePath()), VideoLists.videoList);
        String probe = Fixtures.probe(made[0]);
        assertTrue(probe, probe.contains("format_name=avi"));
        assertTrue(probe, probe.contains("codec_name=h264"));
        assertTrue(probe, probe.contains("codec_name=mp3"));
        assertTrue(probe, probe.contains("sample_rate=22050"));
        // The greedy leading .* takes the last duration= value that ffprobe prints; for example
        // "duration=2.002000" gives 2.002, which lies within 0.25 of the 2-second cut.
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        assertEquals(2.0, seconds, 0.25);
    }

    /**
     * Checks that a row shows the scanned clip's name and length, that a tap passes its path,
     * name, uri, duration and size to the converter, and that a successful result closes the list.
     */
    @Test
    public void videoListHandsTheTappedVideoToTheConverter() throws Exception {
        Uri scanned = MediaStore.scanFile(Fixtures.app().getContentResolver(), input);
        VideoSelectionActivity select = Robolectric.buildActivity(VideoSelectionActivity.class).setup().get();
        ListView list = select.findViewById(R.id.lv_videos);
        // The rows appear only after the looper has run the list's loading, so this waits for
        // exactly one row.
        Fixtures.waitFor("the rows", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("holiday.mp4", ((TextView) row.findViewById(R.id.tv_videoName)).getText().toString());
        assertEquals("Time : 00:00:03", ((TextView) row.findViewById(R.id.fileduration)).getText().toString());

        row.performClick();
        Intent open = shadowOf(select).getNextStartedActivity();
        assertEquals(AnyVideoConvert.class.getName(), open.getComponent().getClassName());
        assertEquals(input.getAbsolutePath(), open.getStringExtra("videopath"));
        assertEquals("holiday.mp4", open.getStringExtra("videoname"));
        assertEquals(scanned.toString(), open.getStringExtra("videouri"));
        assertEquals("00:00:03", open.getStringExtra("duration"));
        // The row shows the size extra's text with "Size : " in front of it.
        assertEquals("Size : " + open.getStringExtra("size"), ((TextView) row.findViewById(R.id.filesize)).getText().toString());

        // A RESULT_OK coming back from the converter makes the list set RESULT_OK itself and
        // finish.
        shadowOf(select).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
    }

    /**
     * Spinner position 0 means no format, so the containers start at position 1; each row gives
     * the extension and the -vcodec value for that position.
     */
    @Test
    public void eachContainerGetsItsCodecs() throws Exception {
        AnyVideoConvert convert = openConverter(converterIntent(input.getAbsolutePath()), 3000);
        String[][] expected = {{"mp4", "copy"}, {"avi", "libx264"}, {"mpg", "mpeg2video"}, {"mov", "libx264"},
                {"mpeg", "mpeg2video"}, {"flv", "copy"}, {"wmv", "wmv2"}, {"mkv", "copy"}, {"3gp", "copy"}};
        choose(convert, R.id.spinRate, 8);  // 48000 Hz
        for (int i = 0; i < expected.length; i++) {
            choose(convert, R.id.spinVideo, i + 1);
            // The returned dialog is not needed here, because the command is read from the log.
            convertAs(convert, "out" + i);
            List<String> command = loggedCommand();
            assertEquals(expected[i][1], command.get(command.indexOf("-vcodec") + 1));
            // The audio spinner's hint stands for aac, which every container gets.
            assertEquals("aac", command.get(command.indexOf("-acodec") + 1));
            assertEquals("48000", command.get(command.indexOf("-ar") + 1));
            // The output path is the last argument, and it ends with the container's extension.
            assertTrue(command.get(command.size() - 1).endsWith("." + expected[i][0]));
        }
    }

    @Test
    public void emptyNameOrNoFormatConvertsNothing() throws Exception {
        AnyVideoConvert convert = openConverter(converterIntent(input.getAbsolutePath()), 3000);
        choose(convert, R.id.spinVideo, 1);
        // An empty name with a format chosen is rejected with a toast and never starts ffmpeg.
        assertEquals(null, convertAs(convert, ""));
        assertEquals("Please Enter valid name..", ShadowToast.getTextOfLatestToast());

        choose(convert, R.id.spinVideo, 0);
        assertEquals(null, convertAs(convert, "clip"));
        assertEquals("Please Select video format!", ShadowToast.getTextOfLatestToast());
        // convertAs clears the log on each call, so this checks only the attempt with no format
        // chosen.
        assertTrue(loggedCommand().isEmpty());
    }

    /**
     * A missing input file makes ffmpeg fail: the dialog still closes, nothing is written, a
     * failure toast appears, and My Creation is not opened.
     */
    @Test
    public void failingFfmpegSaysSoAndOpensNoList() throws Exception {
        File missing = new File(input.getParentFile(), "missing.mp4");
        File folder = new File(Environment.getExternalStorageDirectory(), "TotalVideoConverter");
        // The folder is made beforehand so that folder.list() gives an empty array to count.
        folder.mkdirs();
        AnyVideoConvert convert = openConverter(converterIntent(missing.getAbsolutePath()), 3000);
        choose(convert, R.id.spinVideo, 1);
        ProgressDialog progress = convertAs(convert, "broken");
        assertNotNull(progress);
        assertFalse(progress.isShowing());
        assertEquals(0, folder.list().length);
        assertEquals("Video conversion failed!", ShadowToast.getTextOfLatestToast());
        // After a second's wait and one idle of the looper, no activity may have been started.
        Thread.sleep(1000);   // time for a scan, which must not start
        Fixtures.waitFor("the main thread", () -> true);
        assertEquals(null, shadowOf(convert).peekNextStartedActivity());
    }

    /**
     * Done pauses the playing video, so after the name dialog is cancelled Play starts it again
     * and hides the still frame.
     */
    @Test
    public void doneWhilePlayingPausesSoTheNextTapPlaysAgain() throws Exception {
        AnyVideoConvert convert = openConverter(converterIntent(input.getAbsolutePath()), 3000);
        VideoView video = convert.findViewById(R.id.videoView);
        View play = convert.findViewById(R.id.btnPlayVideo);
        play.performClick();
        assertTrue(video.isPlaying());
        convert.findViewById(R.id.imgbtn_done).performClick();
        assertFalse(video.isPlaying());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();

        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, convert.findViewById(R.id.ivScreen).getVisibility());
    }

    /**
     * The handles travel 200 px for a maximum of 1000, so each pixel is worth 5; for example x 110
     * gives (110 - 10) * 5 = 500.
     */
    @Test
    public void rangeBarKeepsBoundsAndMinimumAndTouchMovesTheNearerHandle() {
        IBAR bar = new IBAR(Fixtures.app());
        bar.layout(0, 0, 220, 40);   // the handles travel from x 10 to x 210
        List<String> heard = new ArrayList<>();
        bar.setSeekBarChangeListener((left, right) -> heard.add(left + "-" + right));
        bar.setMaxValue(1000);
        bar.setRightProgress(5000);
        bar.setLeftProgress(-5);
        // Values outside 0..max are clamped: right 5000 becomes 1000 and left -5 becomes 0.
        assertEquals("0-1000", heard.get(heard.size() - 1));

        bar.setProgressMinDiff(200);
        bar.setLeftProgress(950);
        // With a minimum gap of 200, left 950 stops at 1000 - 200 = 800, and right 100 stays at
        // 800 + 200 = 1000.
        assertEquals(800, bar.getLeftProgress());
        bar.setRightProgress(100);
        assertEquals(1000, bar.getRightProgress());
        bar.setLeftProgress(0);

        // With the handles at x 10 and x 210, the touch at x 195 picks the right handle, and
        // dragging it to x 110 gives 500.
        touch(bar, MotionEvent.ACTION_DOWN, 195);   // nearer the right handle
        touch(bar, MotionEvent.ACTION_MOVE, 110);
        touch(bar, MotionEvent.ACTION_UP, 110);
        assertEquals("0-500", heard.get(heard.size() - 1));
        // The right handle now sits at x 110, so x 30 is nearer the left one; dragging toward 950
        // stops at 500 - 200 = 300.
        touch(bar, MotionEvent.ACTION_DOWN, 30);    // nearer the left handle
        touch(bar, MotionEvent.ACTION_MOVE, 200);   // stops 200 before the right handle
        assertEquals("300-500", heard.get(heard.size() - 1));

        // After updatePlayingProgress, a touch reports nothing until setSliceBlocked(false) is
        // called; then x 10 moves the left handle back to 0.
        bar.updatePlayingProgress(400);
        int before = heard.size();
        touch(bar, MotionEvent.ACTION_DOWN, 10);
        assertEquals(before, heard.size());
        bar.setSliceBlocked(false);
        touch(bar, MotionEvent.ACTION_DOWN, 10);
        assertEquals("0-500", heard.get(heard.size() - 1));
    }

    /**
     * 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s; 90,000,000 ms is 25 h, which wraps to 01
     * once hours are taken modulo 24.
     */
    @Test
    public void formatTimeGivesHoursMinutesSecondsWrappingAtADay() {
        assertEquals("01:02:05", AnyVideoConvert.formatTime(3_725_000, true));
        assertEquals("01:00:00", AnyVideoConvert.formatTime(90_000_000, true));
    }
}
