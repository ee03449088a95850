package ultron.video.editor.total.videoconverter.splash.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ultron.video.editor.total.videoconverter.R;

import unnamed.SharedPrefs;

/**
 * Shows the privacy policy from the address the server's app_data gives.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = (WebView) findViewById(R.id.webview);
        // Links inside the policy open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(SharedPrefs.privacyUrl)) {
            webView.loadUrl(SharedPrefs.privacyUrl);
        }
    }
}
