package t2;

import android.content.Context;

/** Stand-in for the AdMob banner AdView: t2.g_2; a(request) loads. */
public class f_2 extends g_2 {
    public f_2(Context context) {
        super(context);
    }

    public void a(d_2 request) {
        loadAd(request);
    }
}
