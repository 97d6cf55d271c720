/*
 * Interstitial ad callbacks for SearchHistoryDetailsRtoActivity. When the ad loads it hides
 * loadingDialog and shows the ad; on an error it logs the code and message and hides the dialog.
 * Dismissal or error clears activity.interstitialAd, which HistoryDismissTask also clears.
 */
package ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.tool.rtovehicalinfo.activity.SearchHistoryDetailsRtoActivity;

public class HistoryAdListener implements com.facebook.ads.InterstitialAdListener
{
    /**
     * Referentie naar de parent activity, zodat deze kan worden aangepast vanuit deze listener
     */
    public final SearchHistoryDetailsRtoActivity activity;
    public HistoryAdListener(final SearchHistoryDetailsRtoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(final Ad ad)
    {
    }
    @Override
    public void onInterstitialDismissed(final Ad ad)
    {
        activity.interstitialAd = null;
    }
    @Override
    public void onError(final Ad ad, final AdError adError)
    {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        activity.interstitialAd = null;
        // Closed here because an ad that failed will not reach onAdLoaded to close it.
        activity.loadingDialog.dismiss();
    }
    @Override
    public void onAdLoaded(final Ad ad)
    {

        // Checks the activity's field, not the ad argument: if HistoryDismissTask already cleared
        // it, the ad is not shown.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {


            activity.loadingDialog.dismiss();

            activity.interstitialAd.show();
        }

    }
    @Override
    public void onAdClicked(final Ad ad) { }

    @Override
    public void onLoggingImpression(final Ad ad) { }
}
