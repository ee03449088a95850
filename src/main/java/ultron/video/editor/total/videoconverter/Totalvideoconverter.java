/*
 * Home screen whose four cards open video selection, the converted-videos list, the system video
 * picker and settings, alongside interstitial and native ads. onCreate sets up the ads, creates
 * the app folder on external storage and wires the cards, then asks for write permission if it is
 * missing; a grant runs createFolder again. A video picked under code 230 has its file path and
 * name resolved through the content resolver, and these are passed with its URI to AnyVideoConvert
 * under code 101. A RESULT_OK from that screen finishes this one with RESULT_OK. One shared
 * onTouch handler recolours each card while it is pressed.
 */
package ultron.video.editor.total.videoconverter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.u.securekeys.SecureEnvironment;

import java.io.File;

import ultron.video.editor.total.videoconverter.settings.Settings;
import ultron.video.editor.total.videoconverter.splash.utils.MyApplication;

import unnamed.SharedPrefs;

public class Totalvideoconverter extends AppCompatActivity implements View.OnTouchListener {

    /**
     * This is the request code for the write-permission prompt, compared in
     * onRequestPermissionsResult. Parameters named requestCode shadow it in the callbacks.
     */
    private int requestCode = 23;
    private LinearLayout nativeAdContainer;
    private InterstitialAd adManager;
    LinearLayout videosCard, convertedCard, foldersCard, settingsCard;
    TextView videosLabel, convertedLabel, foldersLabel, settingsLabel;
    ImageView videosIcon, convertedIcon, foldersIcon, settingsIcon;
    Boolean pending = false;
    SharedPreferences prefs;

    private boolean hasStoragePermission() {
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestStoragePermission() {
        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Below M, ActivityCompat reports the result through onRequestPermissionsResult without
        // showing a prompt.
        ActivityCompat.requestPermissions(this, perm, requestCode);
    }

    public void createFolder() {
        // The path is built by plain concatenation, for example /storage/emulated/0 plus "/" plus
        // the folder name.
        String storage = String.valueOf(Environment.getExternalStorageDirectory());
        String folderName = getResources().getString(R.string.app_folder_name);
        File folder = new File(storage + "/" + folderName);
        if (!folder.exists()) {
            // Without write permission mkdirs returns false, which is why createFolder is called
            // again once the permission is granted.
            folder.mkdirs();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent originalData) {
        super.onActivityResult(requestCode, resultCode, originalData);
        // Code 230 is the system picker started from the folders card. Results for 102 match
        // neither branch and are ignored.
        if (resultCode == RESULT_OK && requestCode == 230) {
            Uri selectedVideoUri = originalData.getData();
            // Only the path and display name columns are requested. moveToFirst places the cursor
            // on the single row for the picked item.
            Cursor returnCursor = getContentResolver().query(selectedVideoUri, new String[]{"_data", "_display_name"}, null, null, null);
            int nameIndex = returnCursor.getColumnIndex("_display_name");
            returnCursor.moveToFirst();
            String filePath = returnCursor.getString(returnCursor.getColumnIndex("_data"));
            String videoName = returnCursor.getString(nameIndex);
            returnCursor.close();
            Log.e("", "path " + filePath);
            Log.e("", "uri " + selectedVideoUri);
            Log.e("", "name " + videoName);
            Intent intent = new Intent(this, AnyVideoConvert.class);
            Bundle bundle = new Bundle();
            bundle.putString("videopath", filePath);
            bundle.putString("videoname", videoName);
            bundle.putString("videouri", selectedVideoUri.toString());
            intent.putExtras(bundle);
            // The converter is started for a result under code 101, so that its RESULT_OK comes
            // back to the second branch.
            startActivityForResult(intent, 101);
            // The interstitial is shown right after the converter is launched, but only if one is
            // already loaded.
            showAd();
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            // Finishing here as well passes RESULT_OK on to whatever started this screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Extend the layout into the system bar areas
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_home);

        // initAds has to come before loadAd, because loadAd skips the request while adManager is
        // null.
        initAds(this);
        loadAd();

        nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        // When ads are not allowed, the container is set to GONE so it takes up no layout space.
        if (SharedPrefs.canShowAds(this)) {
            MyApplication.showNativeAd(this, nativeAdContainer);
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }

        prefs = getSharedPreferences("MyPrefs_Exit", Context.MODE_PRIVATE);
        // This runs before the permission check, so on a first launch without permission it can
        // fail; it is retried from the grant callback.
        createFolder();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        videosIcon = (ImageView) findViewById(R.id.ivVideo);
        convertedIcon = (ImageView) findViewById(R.id.ivCreation);
        foldersIcon = (ImageView) findViewById(R.id.ivFolder);
        settingsIcon = (ImageView) findViewById(R.id.ivSetting);

        videosLabel = (TextView) findViewById(R.id.txt_videos);
        convertedLabel = (TextView) findViewById(R.id.txt_creation);
        foldersLabel = (TextView) findViewById(R.id.txt_folder);
        settingsLabel = (TextView) findViewById(R.id.txt_setting);


        videosCard = (LinearLayout) findViewById(R.id.videos);
        convertedCard = (LinearLayout) findViewById(R.id.video_converted);
        foldersCard = (LinearLayout) findViewById(R.id.cardview_folder);
        settingsCard = (LinearLayout) findViewById(R.id.cardview_settings);

        videosCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VideoSelectionActivity is started under code 102, which onActivityResult does
                // not act on.
                Totalvideoconverter.this.startActivityForResult(new Intent(Totalvideoconverter.this, VideoSelectionActivity.class), 102);
                showAd();
            }
        });
        // The touch listener only changes the pressed look. The click listener still fires as long
        // as onTouch returns false.
        videosCard.setOnTouchListener(this);

        convertedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Totalvideoconverter.this.startActivity(new Intent(Totalvideoconverter.this, MyCreation.class));
            }
        });
        convertedCard.setOnTouchListener(this);

        foldersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("video/*");
                Totalvideoconverter.this.startActivityForResult(intent, 230);
            }
        });
        foldersCard.setOnTouchListener(this);

        settingsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Totalvideoconverter.this.startActivity(new Intent(Totalvideoconverter.this, Settings.class));
                showAd();
            }
        });
        settingsCard.setOnTouchListener(this);

        // The permission request is made last, after the UI is built.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // this.requestCode is needed here because the parameter hides the field.
        if (requestCode == this.requestCode) {
            // A denial, or an empty result array, which the platform delivers when the request is
            // interrupted, shows the toast.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createFolder();
                    return;
                }
            }
            Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each card takes a white icon, white label and its own background on ACTION_DOWN, and goes
     * back to dark gray with no background on ACTION_UP. The videos card uses bg_splash1 and the
     * settings card bg_splash2, while the folders and converted cards share bg_splash. Other
     * actions, such as ACTION_MOVE, leave the current look unchanged.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        final int action = ev.getActionMasked();

        switch (v.getId()) {
            case R.id.cardview_folder:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        foldersCard.setBackgroundResource(R.drawable.bg_splash);
                        foldersIcon.setColorFilter(Color.WHITE);
                        foldersLabel.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        foldersCard.setBackgroundResource(0);
                        foldersIcon.setColorFilter(getResources().getColor(R.color.darkgray));
                        foldersLabel.setTextColor(getResources().getColor(R.color.darkgray));
                        break;
                }
                break;
            case R.id.cardview_settings:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        settingsCard.setBackgroundResource(R.drawable.bg_splash2);
                        settingsIcon.setColorFilter(Color.WHITE);
                        settingsLabel.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        settingsCard.setBackgroundResource(0);
                        settingsIcon.setColorFilter(getResources().getColor(R.color.darkgray));
                        settingsLabel.setTextColor(getResources().getColor(R.color.darkgray));
                        break;
                }
                break;
            case R.id.video_converted:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        convertedCard.setBackgroundResource(R.drawable.bg_splash);
                        convertedIcon.setColorFilter(Color.WHITE);
                        convertedLabel.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        convertedCard.setBackgroundResource(0);
                        convertedIcon.setColorFilter(getResources().getColor(R.color.darkgray));
                        convertedLabel.setTextColor(getResources().getColor(R.color.darkgray));
                        break;
                }
                break;
            case R.id.videos:
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        videosCard.setBackgroundResource(R.drawable.bg_splash1);
                        videosIcon.setColorFilter(Color.WHITE);
                        videosLabel.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        videosCard.setBackgroundResource(0);
                        videosIcon.setColorFilter(getResources().getColor(R.color.darkgray));
                        videosLabel.setTextColor(getResources().getColor(R.color.darkgray));
                        break;
                }
                break;
        }
        // The activity's own onTouchEvent result is returned. When it is false, the view goes on
        // to handle the touch, and its click listener runs on release.
        return super.onTouchEvent(ev);
    }

    /**
     * Unlike the listener in MyCreation, this one does not show the ad when it loads. onAdClosed
     * requests a new ad, so one is ready for the next card click that calls showAd.
     */
    public void initAds(Context context) {
        this.adManager = new InterstitialAd(context);
        this.adManager.setAdUnitId(SharedPrefs.getString(context, SecureEnvironment.a("admob_inter")));
        this.adManager.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Totalvideoconverter.this.loadAd();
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
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void loadAd() {

        // A request is skipped while an ad is already loaded, so repeated calls do not replace a
        // ready ad.
        if (this.adManager != null && !this.adManager.isLoaded()) {
            this.adManager.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAd() {
        // The global flag in SharedPrefs gates every interstitial, even when an ad is loaded.
        if (SharedPrefs.showInterstitial) {
            if (this.adManager != null && this.adManager.isLoaded()) {
                this.adManager.show();
            }
        }
    }
}
