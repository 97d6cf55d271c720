package helper;

import android.app.ProgressDialog;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Same as util.ViewUtils. */
public class ViewUtils extends util.ViewUtils {

    public static Handler createHandler(ProgressDialog dialog) {
        return dialogHandler(dialog);
    }

    public static AdRequest.Builder applyAdSize(AdView adView, AdSize adSize) {
        return new AdRequest.Builder();
    }
}
