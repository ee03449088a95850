/*
 * Connectivity receiver: when a network is available it sets up and preloads MyApplication ads,
 * then in every case tells its host screen to reload data.
 */
package ultron.video.editor.total.videoconverter.splash.reciever;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import ultron.video.editor.total.videoconverter.splash.activity.ExitActivity;
import ultron.video.editor.total.videoconverter.splash.activity.StartActivity;
import ultron.video.editor.total.videoconverter.splash.utils.MyApplication;

import unnamed.SharedPrefs;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * onReceive only handles ads.
     */
    Context host;

    public NetworkChangeReceiver(Context context) {
        this.host = context;
    }

    public NetworkChangeReceiver() {

    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (SharedPrefs.isNetworkAvailable(context)) {
            MyApplication.initAds(context);
            MyApplication.loadInterstitialAds();
            MyApplication.loadNativeAds(context);
            MyApplication.loadVideoAd();
        }

        // instanceof is false for a null host, so only a StartActivity or ExitActivity host has
        // its loadData called.
        if (host instanceof StartActivity) {
            ((StartActivity) host).loadData();
        } else if (host instanceof ExitActivity) {
            ((ExitActivity) host).loadData();
        }
    }
}
