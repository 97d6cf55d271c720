/*
 * Handles interstitial ad events for CropImageActivity and shares that activity's interstitialAd
 * and loadingDialog fields with CropImageDismissTask. A loaded ad is shown only while the activity
 * still holds it. The reference is cleared when the ad is dismissed or fails.
 */
package listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.tool.rtovehicalinfo.activity.scannumberplate.CropImageActivity;

public class CropImageAdListener implements InterstitialAdListener{
    public final CropImageActivity activity;

     public CropImageAdListener(CropImageActivity activity){
        this.activity = activity;
     }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.interstitialAd = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the error code and message under the tag "hr", then clears the ad and closes the
        // dialog so the screen does not stay waiting.
        Log.i("hr","onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
        activity.interstitialAd = null;
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // interstitialAd may already be null if CropImageDismissTask or onError ran first, and in
        // that case nothing is shown.
        if(activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.loadingDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
