package ui;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.FindOwnerNameDisplayActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class FindOwnerAdmobListener extends t2.b_2 {
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final FindOwnerNameDisplayActivity activity;

    public FindOwnerAdmobListener(final FindOwnerNameDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // a() and a(int) both drop mInterstitialAdWrapper.
        this.activity.mInterstitialAdWrapper = null;
    }

    @Override
    public void a(final int code) {
        // A failure code such as 3 is logged as "onAdFailedToLoad: 3".
        this.activity.mInterstitialAdWrapper = null;

        Log.i("dsityadmobintr", "onAdFailedToLoad: " + code);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
    }

    @Override
    public void c() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }
}
