package dlsupport;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

public class InterstitialListener extends t2.b_2 {
    public final MainActivityDL activity;

    public InterstitialListener(MainActivityDL activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // a() and a(int) both drop interstitialAd2.
        activity.interstitialAd2 = null;
    }

    @Override
    public void a(int code) {
        activity.interstitialAd2 = null;
        Log.i("dladmobintr", "onAdFailedToLoad: " + code);
    }

    @Override
    public void c() {
        Log.i("dladmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
