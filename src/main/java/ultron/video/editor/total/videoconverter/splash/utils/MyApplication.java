package ultron.video.editor.total.videoconverter.splash.utils;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.u.securekeys.SecureEnvironment;

import unnamed.SharedPrefs;

/**
 * The application. Its static ad calls serve every screen: the interstitial and the video ad go
 * to the ad SDK's InterstitialAd with the unit ids kept from the server's app_data; a
 * container for a native or banner ad stays gone while no ad fills it.
 */
public class MyApplication extends Application {

    private static InterstitialAd interstitialAd;
    private static InterstitialAd videoAd;

    public static void initAds(Context context) {
        if (interstitialAd == null) {
            interstitialAd = newAd(context, "admob_inter");
            videoAd = newAd(context, "admob_video");
        }
    }

    private static InterstitialAd newAd(Context context, String unitKey) {
        InterstitialAd ad = new InterstitialAd(context.getApplicationContext());
        ad.setAdUnitId(SharedPrefs.getString(context, SecureEnvironment.getString(unitKey)));
        return ad;
    }

    private static void load(InterstitialAd ad) {
        if (ad != null && !ad.isLoaded()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void loadInterstitialAds() {
        load(interstitialAd);
    }

    public static void loadVideoAd() {
        load(videoAd);
    }

    /** Native ads come from the same SDK; none fills here, so there is nothing to keep. */
    public static void loadNativeAds(Context context) {
    }

    public static void showInterstitialAd() {
        if (SharedPrefs.showInterstitial && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** The start screen's ad is the interstitial. */
    public static void showStartAd() {
        showInterstitialAd();
    }

    public static void showNativeAd(Context context, ViewGroup container) {
        container.setVisibility(View.GONE);
    }

    public static void loadAd(Context context, ViewGroup container, int type) {
        container.setVisibility(View.GONE);
    }

    public static void showBannerAd(Context context, ViewGroup container, int type) {
        container.setVisibility(View.GONE);
    }
}
