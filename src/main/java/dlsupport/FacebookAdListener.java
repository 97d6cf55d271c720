/*
 * Reacts to the Facebook interstitial on MainActivityDL: it closes the loading dialog on load or
 * error and clears facebookInterstitial once the ad is finished with.
 */
package dlsupport;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

public class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {
    public final MainActivityDL activity;

    public FacebookAdListener(MainActivityDL activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.facebookInterstitial = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The dialog is closed on error too, so the user is not left waiting.
        activity.facebookInterstitial = null;
        activity.adLoadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad only if the field still holds it; after DismissAdDialogTask has cleared it,
        // a late load is ignored.
        if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded()) {
            activity.adLoadingDialog.dismiss();
            activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
