/*
 * Lets the user pick a time range of one video, preview it, and choose an output container, audio
 * codec and sample rate; it then runs an FFmpeg command that writes the converted clip. Intent
 * extras supply the source path, name, duration and size, and the IBAR range listener keeps
 * leftTime and rightTime in milliseconds. The done button opens a name dialog whose OK path calls
 * convertVideo. PlaybackHandler polls the VideoView every 50 ms and stops playback at the right
 * edge of the range. After a successful run the output is media-scanned and MyCreation is started
 * with request 101, which onActivityResult answers by finishing with RESULT_OK.
 */
package ultron.video.editor.total.videoconverter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

import java.io.File;
import java.util.ArrayList;

import ultron.video.editor.total.videoconverter.splash.utils.MyApplication;

import unnamed.VideoItem;
import unnamed.CursorIdHelper;
import unnamed.CustomTypefaceSpan;

public class AnyVideoConvert extends Activity {

    TextView videoFile, videoDuration, fileSize;
    Typeface typeface;
    IBAR seekBar;
    ImageView screenView;
    VideoView videoView;
    ImageView playButton, backButton, doneButton;
    /**
     * Built at field initialisation with this activity, so its polling reads and updates this
     * instance's seekBar, videoView and playButton.
     */
    public PlaybackHandler handler = new PlaybackHandler(this);
    int index = 0;
    public Boolean isPlaying = false;

    /**
     * Range edges in milliseconds, written only by the range listener set up in onPrepared;
     * convertVideo truncates both to whole seconds.
     */
    int leftTime = 0;
    int rightTime = 0;
    String videoUri, videoPath, videoName;
    String fileName, outputPath, timeSuffix;
    String outputName;
    String duration, size;
    Bundle extras;
    TextView leftPointer, rightPointer;
    String leftTimeText = "00", endTimeText;
    /**
     * Static, so one value is shared by every instance; onCreate replaces it with a new item whose
     * title is the source path.
     */
    public static VideoItem trimState = new VideoItem();
    ProgressDialog progressDialog;
    public String channels = "2";

    /**
     * Extension with its dot, such as ".mp4"; an empty value means no format is chosen, and the OK
     * button then shows a toast instead of converting.
     */
    String outputExtension = "";
    /**
     * audioCodec is passed as-is after "-acodec" and audioRate after "-ar"; both are set by the
     * spinners in onCreate.
     */
    private String audioCodec = "aac", audioRate = "44100";
    private String pendingValue = "";
    private Spinner rateSpinner, audioFormatSpinner, videoFormatSpinner;
    private Dialog renameDialog;
    /**
     * Entry 0 of each array is a hint row: the adapters disable it and colour it gray, and the
     * listeners map it to a default.
     */
    private String[] audioFormats = {"Select Format", "AAC", "MP3"};
    private String[] rates = {"Select Rate", "8000 Hz", "11025 Hz", "16000 Hz", "22050 Hz", "24000 Hz", "32000 Hz", "44100 Hz", "48000 Hz"};
    /**
     * Filled in onCreate; the order matters because the selected position is lowercased and
     * prefixed with a dot to form outputExtension.
     */
    private ArrayList<String> videoFormats = new ArrayList<>();


    private FrameLayout adContainer;

    /**
     * Integer division splits the milliseconds, and the result never has a fractional part.
     * Example: 3723500 ms gives 3723 % 60 = 3 s, 62 % 60 = 2 min, 1 h, so "01:02:03". Hours wrap
     * at 24.
     */
    public static String formatTime(int timeMillis, boolean milliseconds) {


        long second = (timeMillis / 1000) % 60;
        long minute = (timeMillis / (1000 * 60)) % 60;
        long hour = (timeMillis / (1000 * 60 * 60)) % 24;


        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Builds and runs one FFmpeg command for the selected range. Start and length are whole
     * seconds: leftTime 12500 and rightTime 20400 give "-ss 12" and "-t 8" (20 - 12). The range
     * ends are truncated before subtracting, so the clip can be up to a second shorter or longer
     * than selected.
     */
    private void convertVideo(String outputFileName) {


        // "copy" keeps a stream as it is; MP4, FLV, MKV and 3GP match none of the checks below, so
        // both streams stay "copy" unless audioCodec replaces the audio.
        String outputAudioCodec = "copy", outputVideoCodec = "copy";

        String startTime = (leftTime / 1000) + "";
        String durationTime = ((rightTime / 1000) - (leftTime / 1000)) + "";

        // Each container check sets codecs that the container can hold; MPG and MPEG share the
        // MPEG-2 video encoder, and AVI and MOV share libx264.
        if (outputExtension.equalsIgnoreCase(".avi")) {
            outputAudioCodec = "mp2";
            outputVideoCodec = "libx264";
        }

        if (outputExtension.equalsIgnoreCase(".mov")) {
            outputAudioCodec = "mp2";
            outputVideoCodec = "libx264";
        }

        if (outputExtension.equalsIgnoreCase(".mpg")) {
            outputVideoCodec = "mpeg2video";
            outputAudioCodec = "mp2";
        }

        if (outputExtension.equalsIgnoreCase(".mpeg")) {
            outputVideoCodec = "mpeg2video";
            outputAudioCodec = "mp2";
        }
        if (outputExtension.equalsIgnoreCase(".wmv")) {

            outputAudioCodec = "mp2";
            outputVideoCodec = "wmv2";
        }


        // A non-empty audioCodec replaces any audio codec picked above. Its default is "aac", and
        // the audio spinner maps its hint row back to "aac", so the per-format audio choice only
        // takes effect after an onNothingSelected callback empties it.
        if (audioCodec != null && !audioCodec.isEmpty())
            outputAudioCodec = audioCodec;


        fileName = outputFileName;
        // A millisecond timestamp suffix, so two runs with the same typed name write different
        // files.
        timeSuffix = "_" + String.valueOf(System.currentTimeMillis());


        // The output goes directly under the external storage root, in the folder named by the
        // app_folder_name string, as name + suffix + extension.
        outputPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_folder_name) + "/" + fileName + timeSuffix + outputExtension;


        // "-ss" comes before "-i", so ffmpeg seeks in the input before decoding. "-y" overwrites
        // an existing output without asking. The chosen sample rate goes in right after "-ar".
        String[] complexCommand = {"-y", "-ss", startTime, "-t", durationTime, "-i", videoPath, "-vcodec", outputVideoCodec, "-acodec", outputAudioCodec, "-b:a", "192k", "-ac", "2", "-ar", audioRate, "-preset", "ultrafast", outputPath};

        // Logs every argument so the exact command can be checked in logcat.
        for (String argument : complexCommand) {
            Log.e("print", "argument: " + argument);
        }


        Typeface labelTypeface = Typeface.createFromAsset(getAssets(), "appfonts.ttf");

        Spannable outputLabel = new SpannableStringBuilder(getString(R.string.progress_txt));
        // The span covers the whole label, so the progress message is drawn in the bundled font.
        outputLabel.setSpan(new CustomTypefaceSpan("appfonts.ttf", labelTypeface), 0, outputLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        FFmpeg ffmpeg = FFmpeg.getInstance(this);
        try {
            // execute runs the command asynchronously and reports through the callbacks below;
            // onStart comes first and onFinish comes after either onSuccess or onFailure.
            ffmpeg.execute(complexCommand, new FFmpegExecuteResponseHandler() {
                // Set by onFailure and read in onFinish, so the media scan and the move to
                // MyCreation happen only when the command did not fail.
                boolean failed;

                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onProgress(String message) {
                    Log.e("==message====", "===" + message);
                }

                @Override
                public void onFailure(String message) {
                    failed = true;
                    Toast.makeText(AnyVideoConvert.this, "Video conversion failed!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onStart() {
                    // The dialog is not cancelable, so the user stays on this screen until
                    // onFinish dismisses it.
                    progressDialog = new ProgressDialog(AnyVideoConvert.this);
                    progressDialog.setMessage(outputLabel);
                    progressDialog.setCancelable(false);

                    progressDialog.show();
                    Log.e("======", "===onStart");

                }

                @Override
                public void onFinish() {
                    Log.e("======", "===finish");
                    progressDialog.dismiss();
                    if (failed) {
                        return;
                    }

                    // The scan broadcast and scanFile both make the new file visible to the media
                    // store; the next screen opens only from the scanFile callback, once the path
                    // is indexed.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(outputPath)));
                    sendBroadcast(intent);
                    MediaScannerConnection.scanFile(AnyVideoConvert.this, new String[]{outputPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.e("", "update ...........image..path" + path);
                            // Request code 101 is the one onActivityResult checks before finishing
                            // this activity.
                            Intent in = new Intent(AnyVideoConvert.this, MyCreation.class);
                            startActivityForResult(in, 101);
                        }
                    });


                }

            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Thrown when the shared FFmpeg instance is already running a command; the user gets
            // the same failure toast and nothing is written.
            Toast.makeText(AnyVideoConvert.this, "Video conversion failed!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Chooses by the player's real state, not by isPlaying. Pausing unblocks the slider and hides
     * the play marker. Starting always seeks back to the left edge, so playback restarts the range
     * instead of resuming, and it starts the handler's polling.
     */
    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            seekBar.setSliceBlocked(false);
            seekBar.hidePlayingProgress();

        } else {
            videoView.seekTo(seekBar.getLeftProgress());
            videoView.start();
            seekBar.updatePlayingProgress(seekBar.getLeftProgress());

            // scheduleUpdate posts only when nothing is queued, so repeated taps do not stack
            // polling loops.
            handler.scheduleUpdate();
        }
    }

    public void initVideoPlayer() {

        videoView.setVideoPath(videoPath);

        // Positions the player 200 ms into the file before any playback.
        videoView.seekTo(200);

        // At the end of the file the button returns to the play icon and isPlaying is cleared, so
        // the next tap starts playback again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                videoView.pause();
                playButton.setBackgroundResource(R.drawable.ic_play);
                isPlaying = false;

            }
        });

        // The slider is configured here because the duration is known only once the player is
        // prepared: max and right edge equal the duration in ms, left edge is 0, and a minimum gap
        // of 0 lets the edges meet.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                videoView.requestFocus();

                seekBar.setSeekBarChangeListener(new IBAR.RangeChangeListener() {
                    @Override
                    public void onRangeChanged(int leftProgress, int rightProgress) {
                        Log.e("print", "Left " + leftProgress);
                        Log.e("print", "Right " + rightProgress);

                        Log.e("print", "Video View Seekbar seek " + seekBar.getLeftProgress());

                        videoView.seekTo(seekBar.getLeftProgress());
                        Log.e("print", "==running ");

                        leftPointer.setText(formatTime(leftProgress, true));
                        rightPointer.setText(formatTime(rightProgress, true));

                        leftTimeText = formatTime(leftProgress, true);
                        trimState.setDuration(leftProgress);

                        endTimeText = formatTime(rightProgress, true);
                        trimState.setFileSize(rightProgress);

                        leftTime = leftProgress;
                        rightTime = rightProgress;
                    }
                });
                // Overwrites the value set at the end of initVideoPlayer with the prepared
                // player's duration.
                endTimeText = formatTime(mp.getDuration(), true);

                seekBar.setMaxValue(mp.getDuration());
                seekBar.setLeftProgress(0);
                seekBar.setRightProgress(mp.getDuration());
                seekBar.setProgressMinDiff(0);
            }
        });

        playButton.setOnClickListener
                (new
                         View.OnClickListener() {
                             public void onClick(View v) {

                                 // isPlaying is flipped before togglePlayback runs; it only drives
                                 // the thumbnail and icon, while togglePlayback decides by
                                 // videoView.isPlaying(). The thumbnail is hidden while playing
                                 // and shown again on pause.
                                 isPlaying = !isPlaying;
                                 if (isPlaying) {
                                     screenView.setVisibility(View.GONE);
                                     playButton.setBackgroundResource(R.drawable.ic_pause);
                                 } else {
                                     screenView.setVisibility(View.VISIBLE);
                                     playButton.setBackgroundResource(R.drawable.ic_play);
                                 }
                                 togglePlayback();


                             }
                         });


        // Read right after setVideoPath, before onPrepared; onPrepared later replaces this value.
        endTimeText = formatTime(videoView.getDuration(), true);
    }

    /**
     * Queries the media store for videos whose DATA column contains the given path (LIKE with % on
     * both sides), newest _id first, and shows the MINI_KIND thumbnail of the first row in
     * screenView. With no matching row, screenView is left unchanged.
     */
    public void loadThumbnail(Context context, String originalPath) {
        Cursor cursor = managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.ALBUM
                },
                MediaStore.Video.Media.DATA + "  like ?",
                new String[]{"%" + originalPath + "%"},
                " _id DESC");


        if (cursor.moveToFirst()) {
            Uri contentUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorIdHelper.getIdString(cursor));
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            long videoId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

            Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), videoId, MediaStore.Video.Thumbnails.MINI_KIND, null);

            screenView.setImageBitmap(bitmap);


        }
    }

    /**
     * Drives the playing-position marker. scheduleUpdate queues message 0 at most once at a time;
     * handleMessage clears the flag, moves the marker, and while the video plays before the right
     * edge posts the runnable again after 50 ms, which calls scheduleUpdate and closes the loop.
     */
    public class PlaybackHandler extends Handler {
        /**
         * True from the moment a message is queued until handleMessage runs; it keeps at most one
         * update pending.
         */
        private boolean scheduled = false;
        private Runnable updater = new UpdateRunnable(this);
        class UpdateRunnable implements Runnable {

            final PlaybackHandler handler;

            UpdateRunnable(PlaybackHandler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                handler.scheduleUpdate();
            }
        }

        final AnyVideoConvert activity;

        public PlaybackHandler(AnyVideoConvert activity) {
            this.activity = activity;
        }

        /**
         * Calling it while an update is already pending has no effect.
         */
        private void scheduleUpdate() {
            if (!scheduled) {
                scheduled = true;
                sendEmptyMessage(0);
            }

        }


        @Override
        public void handleMessage(Message msg) {
            // Cleared first, so a scheduleUpdate from the posted runnable can queue the next
            // message.
            scheduled = false;
            activity.seekBar.updatePlayingProgress(activity.videoView.getCurrentPosition());
            // Example with a right edge of 20000 ms: at 19980 the loop continues after 50 ms; at
            // 20010 the else branch pauses and resets the button.
            if (activity.videoView.isPlaying() && (activity.videoView.getCurrentPosition() < activity.seekBar.getRightProgress())) {
                postDelayed(updater, 50);
            } else {
                // The pause happens only if the video is still playing; the slider is unblocked
                // and the marker hidden in either case.
                if (activity.videoView.isPlaying()) {
                    activity.videoView.pause();
                    activity.isPlaying = false;
                    activity.playButton.setBackgroundResource(R.drawable.ic_play);
                }
                activity.seekBar.setSliceBlocked(false);
                activity.seekBar.hidePlayingProgress();

            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is requested only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_captureinterval);

        adContainer = (FrameLayout) findViewById(R.id.adMobView);

        MyApplication.loadAd(this, adContainer, 1);


        // Keys read here are "videouri", "videopath", "videoname", "duration" and "size"; without
        // extras these fields stay null.
        extras = getIntent().getExtras();

        isPlaying = false;
        typeface = Typeface.createFromAsset(getAssets(), "appfonts.ttf");
        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        tv.setTypeface(typeface);
        tv.setText("Total Video Converter");

        videoFile = (TextView) findViewById(R.id.videofile);
        videoDuration = (TextView) findViewById(R.id.fileduration);
        fileSize = (TextView) findViewById(R.id.filesize);

        backButton = (ImageView) findViewById(R.id.ivBtnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (extras != null) {

            Log.e("print", "video path " + extras.getString("videopath"));

            Log.e("print", "video name " + extras.getString("videoname"));
            Log.e("print", "video uri " + extras.getString("videouri"));
            videoUri = extras.getString("videouri");
            videoPath = extras.getString("videopath");
            videoName = extras.getString("videoname");
            duration = extras.getString("duration");
            size = extras.getString("size");

        }

        videoFile.setTypeface(typeface);
        // String concatenation turns a null name, duration or size into the text "null" in these
        // labels.
        videoFile.setText("Filename : " + videoName);

        videoDuration.setTypeface(typeface);
        fileSize.setTypeface(typeface);
        videoDuration.setText("Time : " + duration);

        fileSize.setText("Size : " + size);

        Log.e("File ===", duration + size);

        outputName = savedInstanceState + "_Capture_" +
                System.currentTimeMillis();

        seekBar = (IBAR) findViewById(R.id.seek_bar);

        videoView = (VideoView) findViewById(R.id.videoView);
        screenView = (ImageView) findViewById(R.id.ivScreen);
        playButton = (ImageView) findViewById(R.id.btnPlayVideo);
        leftPointer = (TextView) findViewById(R.id.left_pointer);
        rightPointer = (TextView) findViewById(R.id.right_pointer);

        leftPointer.setTypeface(typeface);
        rightPointer.setTypeface(typeface);

        doneButton = (ImageView) findViewById(R.id.imgbtn_done);

        if (getLastNonConfigurationInstance() == null) {
            trimState = (VideoItem) getLastNonConfigurationInstance();
        }

        // A new item is created here whatever was assigned above, and its title is the source
        // path.
        trimState = new VideoItem();
        trimState.setTitle(videoPath);

        trimState.setTitle(videoPath);
        // The thumbnail is loaded before the player is set up; screenView covers the video until
        // playback hides it.
        loadThumbnail(this, videoPath);

        initVideoPlayer();

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback is paused and the icon reset before the dialog opens, so the preview
                // does not keep playing behind it.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setBackgroundResource(R.drawable.ic_play);
                    isPlaying = false;
                }

                renameDialog = new Dialog(AnyVideoConvert.this);
                renameDialog.setContentView(R.layout.rename_dialog);
                renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


                TextView ttle = (TextView) renameDialog.findViewById(R.id.ttle);
                ttle.setTypeface(typeface);

                TextView txt_ok, txt_cancel;
                final EditText ed_name;
                ed_name = (EditText) renameDialog.findViewById(R.id.ed_name);
                ed_name.setTypeface(typeface);

                txt_cancel = (TextView) renameDialog.findViewById(R.id.txt_cancel);
                txt_cancel.setTypeface(typeface);
                txt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        renameDialog.dismiss();
                    }
                });

                txt_ok = (TextView) renameDialog.findViewById(R.id.txt_ok);
                txt_ok.setTypeface(typeface);
                txt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String name = ed_name.getText().toString();
                        // An empty name shows one toast and a missing format another; in every
                        // branch the dialog is dismissed after OK.
                        if (name.length() > 0) {

                            if (outputExtension != null && !outputExtension.isEmpty())
                                convertVideo(name);
                            else
                                Toast.makeText(AnyVideoConvert.this, "Please Select video format!", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(AnyVideoConvert.this, "Please Enter valid name..", Toast.LENGTH_LONG).show();
                        }

                        renameDialog.dismiss();
                    }
                });


                renameDialog.show();


                // Copying the current attributes keeps the dialog's other window settings while
                // only width and height change.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = renameDialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());


                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;

                // The dialog is six sevenths of the screen width: on a 1080 px screen, 1080 / 7 =
                // 154, so the width is 926 px. This replaces the MATCH_PARENT size set before
                // show.
                layoutParams.width = width - (width / 7);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);


            }
        });

        // Index 0 is the hint; each other label becomes the extension, such as "3GP" becoming
        // ".3gp".
        videoFormats.add("Select format");
        videoFormats.add("MP4");
        videoFormats.add("AVI");
        videoFormats.add("MPG");
        videoFormats.add("MOV");
        videoFormats.add("MPEG");
        videoFormats.add("FLV");
        videoFormats.add("WMV");
        videoFormats.add("MKV");
        videoFormats.add("3GP");

        videoFormatSpinner = (Spinner) findViewById(R.id.spinVideo);
        ArrayAdapter<String> videoFormatSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.layout_spin_simple, videoFormats) {
            @Override
            public boolean isEnabled(int position) {
                // Disables the hint row so it cannot be picked from the dropdown.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(typeface);

                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.darkgray));
                }
                return view;
            }
        };


        videoFormatSpinnerAdapter.setDropDownViewResource(R.layout.layout_spin_drop);
        videoFormatSpinner.setAdapter(videoFormatSpinnerAdapter);


        videoFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the hint clears the extension, so OK shows the format toast instead of
                // converting.
                if (position == 0) {

                    outputExtension = "";

                } else
                    outputExtension = "." + videoFormats.get(position).toLowerCase();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                audioCodec = "";
            }
        });

        // Set after the listener is attached; this default holds until the spinner reports a
        // selection.
        outputExtension = ".mp4";


        audioFormatSpinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<String> audioFormatSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.layout_spin_simple, audioFormats) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(typeface);

                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.darkgray));
                }
                return view;
            }
        };


        audioFormatSpinnerAdapter.setDropDownViewResource(R.layout.layout_spin_drop);
        audioFormatSpinner.setAdapter(audioFormatSpinnerAdapter);


        audioFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint row maps to "aac"; otherwise the lowercased label ("aac" or "mp3") is
                // passed to "-acodec".
                if (position == 0) {

                    audioCodec = "aac";

                } else
                    audioCodec = audioFormats[position].toLowerCase();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An empty value stops audioCodec from overriding the per-container audio codec in
                // convertVideo.
                audioCodec = "";
            }
        });


        rateSpinner = (Spinner) findViewById(R.id.spinRate);
        ArrayAdapter<String> rateSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.layout_spin_simple, rates) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                tv.setTypeface(typeface);
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.darkgray));
                }
                return view;
            }
        };


        rateSpinnerAdapter.setDropDownViewResource(R.layout.layout_spin_drop);
        rateSpinner.setAdapter(rateSpinnerAdapter);


        rateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the rate row to the value after "-ar": position 4 ("22050 Hz") gives
                // "22050". The hint row, position 7 and any unknown position all give "44100".
                switch (position) {
                    case 0:
                        audioRate = "44100";
                        break;

                    case 1:
                        audioRate = "8000";
                        break;

                    case 2:
                        audioRate = "11025";
                        break;

                    case 3:
                        audioRate = "16000";
                        break;

                    case 4:
                        audioRate = "22050";
                        break;

                    case 5:
                        audioRate = "24000";
                        break;

                    case 6:
                        audioRate = "32000";
                        break;

                    case 7:
                        audioRate = "44100";
                        break;

                    case 8:
                        audioRate = "48000";
                        break;

                    default:
                        audioRate = "44100";
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                audioRate = "44100";
            }
        });
    }

    /**
     * Request 101 comes from the MyCreation launch after a successful conversion; when it returns
     * RESULT_OK this activity passes RESULT_OK to its caller and closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
