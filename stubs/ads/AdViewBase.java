package ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AdMob banner view (BaseAdView). It loads nothing and shows nothing; the other
 * banner names (ads.BannerAdView, admob.BannerAdView, t2.AdView, t2.g_2, t2.f_2) extend it.
 */
public class AdViewBase extends View {
    public AdViewBase(Context context) {
        super(context);
    }

    /** Shows nothing, so it takes no room in its container. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {}

    public void destroy() {}

    public void pause() {}

    public void resume() {}
}
