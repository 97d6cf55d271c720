package t2;

import android.content.Context;

/** Stand-in for the AdMob BaseAdView: ads.AdViewBase; a() destroys, b() pauses, c() resumes. */
public class g_2 extends ads.AdViewBase {
    public g_2(Context context) {
        super(context);
    }

    public void a() {
        destroy();
    }

    public void b() {
        pause();
    }

    public void c() {
        resume();
    }
}
