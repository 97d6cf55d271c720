package utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static AdRequest.Builder newRequestBuilder(AdView adView, AdSize adSize) {
        return helper.ViewUtils.applyAdSize(adView, adSize);
    }
}
