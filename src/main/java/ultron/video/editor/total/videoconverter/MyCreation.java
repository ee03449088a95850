/*
 * Lists the videos in the media store whose file path contains the app folder name, and opens a
 * tapped one in an external video player, while showing a banner ad and an interstitial ad.
 * onCreate sets up the ads and then the views. initViews runs the storage permission check, which
 * reaches loadVideos either directly or through the permission callback. loadVideos empties the
 * shared static list in VideoLists and starts LoadVideosTask, which fills that list off the main
 * thread and then binds a VideoListAdapter to the RecyclerView. Taps come back through
 * onItemAction as positions into that same shared list.
 */
package ultron.video.editor.total.videoconverter;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ultron.video.editor.total.videoconverter.splash.utils.MyApplication;

import unnamed.CursorIdHelper;
import unnamed.SharedPrefs;
import unnamed.VideoListAdapter;
import unnamed.VideoLists;

public class MyCreation extends AppCompatActivity implements VideoListAdapter.VideoActionListener {
    private ImageView backButton;
    private RecyclerView videoList;
    private FrameLayout adContainer;
    /**
     * Created in onPreExecute and dismissed in refreshList, so only one load runs its dialog at a
     * time.
     */
    private ProgressDialog progressDialog;
    /**
     * Created by initAds; its listener shows the ad as soon as it finishes loading.
     */
    private InterstitialAd adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Extend the layout into the system bar areas
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_images);
        // initAds must run before loadAd, because loadAd does nothing while adManager is null.
        initAds(this);
        loadAd();
        adContainer = (FrameLayout) findViewById(R.id.adMobView);
        MyApplication.showBannerAd(this, adContainer, 1);
        initViews();
    }

    private void initViews() {
        this.backButton = (ImageView) findViewById(R.id.ivBtnBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreation.this.onBackPressed();
            }
        });
        this.videoList = (RecyclerView) findViewById(R.id.rv_videolist);
        // This is called after videoList is bound, because the load this starts ends by setting an
        // adapter on it.
        checkPermissionAndLoad();
    }

    private void checkPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both branches request or load with code 5, which onRequestPermissionsResult matches.
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 5);
            }
        } else {
            // Below M, permissions are granted at install time, so the list loads at once.
            loadVideos();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 5) {
            // On denial the same prompt is raised again with the same code, unless the user has
            // blocked further prompts. An interrupted request delivers no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
            } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 5);
            }
        }
    }

    private void loadVideos() {
        // The list is static, so it is cleared first; otherwise each load would append the same
        // paths again, for example after a second grant.
        VideoLists.videoList.clear();
        new LoadVideosTask().execute();
    }

    @Override
    public void onItemAction(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Allow handing a file:// URI to the external video player
            try {
                // The method is looked up by reflection because it is not in the public SDK; any
                // failure is only logged.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(new File(VideoLists.videoList.get(position))), "video/*");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // This finishes directly and does not call super.onBackPressed().
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initAds(Context context) {
        this.adManager = new InterstitialAd(context);
        // The ad unit id is read from SharedPrefs under the key that SecureEnvironment.a returns.
        this.adManager.setAdUnitId(SharedPrefs.getString(context, SecureEnvironment.a("admob_inter")));
        this.adManager.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown the moment it loads, so each successful load on this screen
                // tries to display it once.
                MyCreation.this.showAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public void loadAd() {
        // A request is made only when the ad exists and is not already loaded.
        if (this.adManager != null && !this.adManager.isLoaded()) {
            this.adManager.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAd() {
        // The global flag in SharedPrefs gates every interstitial display, even when an ad is
        // loaded.
        if (SharedPrefs.showInterstitial) {
            if (this.adManager != null && this.adManager.isLoaded()) {
                this.adManager.show();
            }
        }
    }

    /**
     * onPreExecute shows the dialog on the main thread, doInBackground queries and fills the
     * shared list, and onPostExecute binds the result on the main thread.
     */
    class LoadVideosTask extends AsyncTask<Void, Boolean, Boolean> {
        Cursor cursor = null;

        LoadVideosTask() {
        }

        @Override
        protected void onPreExecute() {
            MyCreation.this.progressDialog = new ProgressDialog(MyCreation.this);
            MyCreation.this.progressDialog.setMessage("Loading My Video...");
            // The dialog cannot be cancelled, so it stays until refreshList dismisses it.
            MyCreation.this.progressDialog.setCancelable(false);
            MyCreation.this.progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            String folderName = MyCreation.this.getResources().getString(R.string.app_folder_name);
            // The LIKE pattern matches the folder name anywhere in the path. For a folder name of
            // Clips, it matches /sdcard/Clips/a.mp4 and also /sdcard/OldClips/b.mp4. Rows come
            // newest first by date_added.
            this.cursor = MyCreation.this.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_display_name", "_size", "duration", "date_added"}, "_data like ? ", new String[]{"%" + folderName + "%"}, "date_added DESC");
            // With no matching rows the loop is skipped; the list stays empty and an empty adapter
            // is still bound.
            if (this.cursor.moveToFirst()) {
                do {
                    Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorIdHelper.getIdString(this.cursor));
                    String fileName = this.cursor.getString(this.cursor.getColumnIndexOrThrow("_display_name"));
                    String filePath = this.cursor.getString(this.cursor.getColumnIndex("_data"));
                    long length = this.cursor.getLong(this.cursor.getColumnIndexOrThrow("duration"));
                    String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(length)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(length) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(length)))});
                    // Rows with zero size, or whose file is gone from disk, are dropped, because
                    // media store rows can outlive deleted files.
                    if (this.cursor.getLong(this.cursor.getColumnIndexOrThrow("_size")) > 0 && new File(filePath).exists()) {
                        VideoLists.videoList.add(filePath);
                    }
                } while (this.cursor.moveToNext());
            }
            // The result is always true, and onPostExecute does not read it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean data) {
            refreshList();
        }

        protected void refreshList() {
            // The check lets refreshList run even if the dialog was never shown or was already
            // dismissed.
            if (MyCreation.this.progressDialog != null && MyCreation.this.progressDialog.isShowing()) {
                MyCreation.this.progressDialog.dismiss();
            }
            Log.e("oncreation", "videos: " + VideoLists.videoList.size());
            // A new adapter is built for each load, with this activity as the listener so that
            // taps reach onItemAction.
            VideoListAdapter videoListAdapter = new VideoListAdapter(MyCreation.this, VideoLists.videoList, MyCreation.this);
            MyCreation.this.videoList.setLayoutManager(new LinearLayoutManager(MyCreation.this.getApplicationContext()));
            MyCreation.this.videoList.setAdapter(videoListAdapter);
        }
    }
}
