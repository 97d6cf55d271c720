/*
 * Runnable that stops waiting for the ad: if loadingDialog is still showing, it hides it and
 * clears fbInterstitial, so a later onAdLoaded shows nothing.
 */
package ui;

import com.tool.rtovehicalinfo.activity.NumberGenerateActivity;

public class NumberDismissTask implements Runnable
{
    public final NumberGenerateActivity activity;
    public NumberDismissTask(NumberGenerateActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (activity.loadingDialog.isShowing())
        {// Hide progress dialog
            activity.loadingDialog.dismiss();// Reset ad
            activity.fbInterstitial = null;
        }
    }
}
