/*
 * Shows the absolute path of the app folder under the external storage root, named by the
 * app_folder_name string, and wires two taps: one opens the privacy policy screen, the back button
 * finishes.
 */
package ultron.video.editor.total.videoconverter.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import ultron.video.editor.total.videoconverter.R;
import ultron.video.editor.total.videoconverter.splash.activity.PrivacyPolicyActivity;

/**
 * Shows where conversions are saved and opens the privacy policy.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The File is built only for its path; nothing here creates the folder, so it may not
        // exist yet.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_folder_name));
        ((TextView) findViewById(R.id.tv_folder)).setText(folder.getAbsolutePath());

        findViewById(R.id.ll_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings.this is needed because inside the anonymous listener this is the
                // listener itself.
                startActivity(new Intent(Settings.this, PrivacyPolicyActivity.class));
            }
        });
        findViewById(R.id.ivBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
