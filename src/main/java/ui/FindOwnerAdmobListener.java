package ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.tool.rtovehicalinfo.activity.FindOwnerNameDisplayActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class FindOwnerAdmobListener extends AdListener {
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final FindOwnerNameDisplayActivity activity;

    public FindOwnerAdmobListener(final FindOwnerNameDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // onAdClosed() and onAdFailedToLoad(int) both drop admobInterstitial.
        this.activity.admobInterstitial = null;
    }

    @Override
    public void onAdFailedToLoad(final int code) {
        // A failure code such as 3 is logged as "onAdFailedToLoad: 3".
        this.activity.admobInterstitial = null;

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
