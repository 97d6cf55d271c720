package utils;

import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;

import t2.d_2;
import t2.e_2;
import t2.f_2;

/** Same as util.ViewUtils. */
public class ViewUtils extends d1.ViewUtils {

    public static AdRequest.Builder newRequestBuilder(BannerAdView adView, AdSize adSize) {
        return helper.ViewUtils.applyAdSize(adView, adSize);
    }

    public static d_2.a_2 requestBuilderFor(f_2 adView, e_2 adSize) {
        return a(adView, adSize);
    }
}
