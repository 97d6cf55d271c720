/*
 * Runnable that stops waiting for the ad: if loadingDialog is still showing, it hides it and
 * clears interstitialAd, so a later onAdLoaded shows nothing.
 */
package ui;

import com.tool.rtovehicalinfo.activity.SearchHistoryDetailsRtoActivity;

public class HistoryDismissTask implements Runnable
{
    public final SearchHistoryDetailsRtoActivity activity;
    public HistoryDismissTask(SearchHistoryDetailsRtoActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        if (activity.loadingDialog.isShowing())
        {// Hide progress dialog
            activity.loadingDialog.dismiss();// Reset ad
            activity.interstitialAd = null;
        }
    }
}
