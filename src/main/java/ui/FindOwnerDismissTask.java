/*
 * Runnable that stops waiting for the ad: if progressDialog2 is still showing, it hides it and
 * clears interstitialAd, so a later onAdLoaded shows nothing.
 */
package ui;

import com.tool.rtovehicalinfo.activity.FindOwnerNameDisplayActivity;

public class FindOwnerDismissTask implements Runnable
{
    public final FindOwnerNameDisplayActivity activity;
    public FindOwnerDismissTask(FindOwnerNameDisplayActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (activity.progressDialog2.isShowing())
        {// Hide progress dialog
            activity.progressDialog2.dismiss();// Reset ad
            activity.interstitialAd = null;
        }
    }

}
