package ui;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeActivity;

/**
 * Listener die reageert op verschillende lifecycle states van de interstitial ad.
 */
public class RtoOfficeAdmobListener extends t2.b_2 {
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final RtoVehiclesOfficeActivity activity;

    public RtoOfficeAdmobListener(final RtoVehiclesOfficeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a() {

        // a() and a(int) both drop admobInterstitial.
        this.activity.admobInterstitial = null;
    }

    @Override
    public void a(final int code) {
        this.activity.admobInterstitial = null;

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
