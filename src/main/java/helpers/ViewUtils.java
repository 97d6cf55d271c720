package helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Same as util.ViewUtils. */
public class ViewUtils extends helper.ViewUtils {

    public static AdRequest.Builder newRequestBuilder(AdView adView, AdSize adSize) {
        return applyAdSize(adView, adSize);
    }

    /** Joins the parts of a vehicle number, e.g. "MH12", "AB", "1234" into "MH12AB1234". */
    public static String combineNumber(String first, String second, String third) {
        return combineNumber(first, second) + third;
    }

    public static String combineNumber(String first, String second) {
        return first + second;
    }

    public static StringBuilder createBuilder(String text) {
        return newBuilder(text);
    }
}
