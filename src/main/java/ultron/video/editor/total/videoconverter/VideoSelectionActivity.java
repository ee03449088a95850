/*
 * Reads every video row of the external media store into two parallel lists, shows the display
 * data through a list adapter, and hands a chosen video's path, name, content uri, duration and
 * size to the converter screen. loadVideos runs in onCreate before the adapter is made, so the
 * adapter is built over the filled list. onVideoSelected reads both lists with one position, so
 * they must keep the same length and order.
 */
package ultron.video.editor.total.videoconverter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.VideoData;
import unnamed.VideoSelectAdapter;

/**
 * Lists the device's videos from the media store, newest first. A tapped video opens in
 * AnyVideoConvert; when that returns RESULT_OK this screen ends with RESULT_OK too.
 */
public class VideoSelectionActivity extends AppCompatActivity {

    /**
     * onActivityResult matches this code, so results of any other request are ignored.
     */
    private static final int CONVERT_REQUEST = 101;

    /**
     * Entry i of videoUris is the content uri of entry i of videos; both are filled together in
     * loadVideos.
     */
    private final ArrayList<VideoData> videos = new ArrayList<VideoData>();
    private final ArrayList<Uri> videoUris = new ArrayList<Uri>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_select);
        findViewById(R.id.ivBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadVideos();
        ((ListView) findViewById(R.id.lv_videos)).setAdapter(new VideoSelectAdapter(this, videos));
    }

    private void loadVideos() {
        // The projection order fixes the column indexes read below: 0 id, 1 path, 2 display name,
        // 3 size in bytes, 4 duration.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "_display_name", "_size", "duration"}, null, null, "date_added DESC");
        // A null cursor leaves both lists empty, so the screen shows an empty list.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // The size in bytes is turned into a short readable string by the platform
                // formatter; the duration goes through the converter's own formatTime.
                videos.add(new VideoData(cursor.getString(2),
                        AnyVideoConvert.formatTime(cursor.getInt(4), false),
                        Formatter.formatShortFileSize(this, cursor.getLong(3)),
                        cursor.getString(1)));
                // The row id is appended to the collection uri, so id "42" gives the collection
                // uri followed by "/42".
                videoUris.add(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getString(0)));
            }
        } finally {
            // Closing in finally frees the cursor even when a getter throws.
            cursor.close();
        }
    }

    /** Opens the video at this list position in the converter. */
    public void onVideoSelected(int position) {
        // A position outside the lists throws IndexOutOfBoundsException.
        VideoData video = videos.get(position);
        Intent intent = new Intent(this, AnyVideoConvert.class);
        intent.putExtra("videopath", video.getPath());
        intent.putExtra("videoname", video.getName());
        intent.putExtra("videouri", videoUris.get(position).toString());
        intent.putExtra("duration", video.getDuration());
        intent.putExtra("size", video.getSize());
        startActivityForResult(intent, CONVERT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONVERT_REQUEST && resultCode == RESULT_OK) {
            // The OK result is passed up to whoever started this screen before it closes.
            setResult(RESULT_OK);
            finish();
        }
    }
}
