package ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.tool.rtovehicalinfo.activity.NumberGenerateActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class NumberAdmobListener extends AdListener
{
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final NumberGenerateActivity activity;

    public NumberAdmobListener(final NumberGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        // onAdClosed() and onAdFailedToLoad(int) both drop interstitialAd.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(final int code) {
        this.activity.interstitialAd = null;

        // A failure code such as 3 is logged as "onAdFailedToLoad: 3".
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + code);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }
}
