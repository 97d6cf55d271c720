/*
 * Runnable that stops waiting for the ad: if loadingDialog is still showing, it hides it and
 * clears fbInterstitial, so a later onAdLoaded shows nothing.
 */
package ui;

import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeActivity;

public class RtoOfficeDismissTask implements Runnable
{
    public final RtoVehiclesOfficeActivity activity;
    public RtoOfficeDismissTask(RtoVehiclesOfficeActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (activity.loadingDialog.isShowing())
        {
            activity.loadingDialog.dismiss();
            activity.fbInterstitial = null;
        }
    }
}
