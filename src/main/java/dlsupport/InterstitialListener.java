/*
 * Clears MainActivityDL's interstitialAd2 when the AdMob interstitial closes or fails to load, and
 * logs failures and leave-app events under the tag "dladmobintr".
 */
package dlsupport;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

public class InterstitialListener extends AdListener {
    public final MainActivityDL activity;

    public InterstitialListener(MainActivityDL activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // onAdClosed() and onAdFailedToLoad(int) both drop interstitialAd2.
        activity.interstitialAd2 = null;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        activity.interstitialAd2 = null;
        // The code is AdMob's load error code, logged as it is.
        Log.i("dladmobintr", "onAdFailedToLoad: " + code);
    }

    @Override
    public void onAdLeftApplication() {
        Log.i("dladmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
