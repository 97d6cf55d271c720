package viewutil;

import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static AdLoadRequest.Builder prepareRequest(BannerAdView adView, BannerSize adSize) {
        return sizedRequestBuilder(adView, adSize);
    }
}
