package ui;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.NumberGenerateActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class NumberAdmobListener extends t2.b_2
{
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final NumberGenerateActivity activity;

    public NumberAdmobListener(final NumberGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

        // a() and a(int) both drop interstitialAd.
        this.activity.interstitialAd = null;
    }

    @Override
    public void a(final int code) {
        this.activity.interstitialAd = null;

        // A failure code such as 3 is logged as "onAdFailedToLoad: 3".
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
