package ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class RtoOfficeAdmobListener extends AdListener {
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final RtoVehiclesOfficeActivity activity;

    public RtoOfficeAdmobListener(final RtoVehiclesOfficeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {

        // onAdClosed() and onAdFailedToLoad(int) both drop admobInterstitial.
        this.activity.admobInterstitial = null;
    }

    @Override
    public void onAdFailedToLoad(final int code) {
        this.activity.admobInterstitial = null;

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
