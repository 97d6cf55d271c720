package ui;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.SelectionActivity;

public class SelectionAdmobListener extends t2.b_2
{
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final SelectionActivity activity;

    public SelectionAdmobListener(final SelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {

        // a() and a(int) both drop interstitialLoader.
        this.activity.interstitialLoader = null;
    }

    @Override
    public void a(final int code)
    {
        this.activity.interstitialLoader = null;

        // A failure code such as 3 is logged as "onAdFailedToLoad: 3".
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + code);
    }

    @Override
    public void d() {}

    @Override
    public void e() {}

    @Override
    public void c()
    {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }
}
