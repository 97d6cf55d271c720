package d1;

import android.util.DisplayMetrics;
import android.view.Display;

import t2.AdRequest;
import t2.AdSize;
import t2.AdView;
import t2.d_2;
import t2.e_2;
import t2.f_2;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static DisplayMetrics a(Display display) {
        return getMetrics(display);
    }

    public static d_2.a_2 a(f_2 adView, e_2 adSize) {
        return new d_2.a_2();
    }

    public static AdRequest.Builder adRequestBuilder(AdView adView, AdSize adSize) {
        return new AdRequest.Builder();
    }
}
