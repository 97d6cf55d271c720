/*
 * Runnable that stops waiting for the ad: when progressDialog3 is still showing it hides it and
 * clears interstitialAd, so an ad loading afterwards is never shown.
 */
package ui;

import com.tool.rtovehicalinfo.activity.FuelDetailsRtoActivity;

/**
 * Dismiss fuel progress dialog
 */
public class FuelDismissTask implements Runnable
{
    public final FuelDetailsRtoActivity activity;
    public FuelDismissTask(FuelDetailsRtoActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (activity.progressDialog3.isShowing())
        {// Hide progress dialog
            activity.progressDialog3.dismiss();// Reset ad
            activity.interstitialAd = null;
        }
    }

}
