package helper;

import admob.AdRequest;
import admob.AdSize;
import admob.BannerAdView;

import android.app.ProgressDialog;
import android.os.Handler;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static Handler createHandler(ProgressDialog dialog) {
        return dialogHandler(dialog);
    }

    public static ads.AdRequest.AdRequestBuilder applyAdSize(ads.BannerAdView adView, ads.AdSize adSize) {
        return new ads.AdRequest.AdRequestBuilder();
    }

    public static AdRequest.AdRequestBuilder newBannerRequest(BannerAdView adView, AdSize adSize) {
        return new AdRequest.AdRequestBuilder();
    }
}
