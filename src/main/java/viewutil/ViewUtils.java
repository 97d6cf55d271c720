package viewutil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static AdRequest.Builder prepareRequest(AdView adView, AdSize adSize) {
        return sizedRequestBuilder(adView, adSize);
    }
}
