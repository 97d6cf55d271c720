// Stand-in for AdMob's BaseAdView: a banner that loads nothing, shows nothing and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public abstract class BaseAdView extends View {
    BaseAdView(Context context) {
        super(context);
    }

    /** Shows nothing, so it takes no room in its container. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {}

    /**
     * Ignored here; AdMob throws IllegalStateException on a load without an ad size and unit id.
     */
    public void loadAd(AdRequest adRequest) {}

    public void destroy() {}

    public void pause() {}

    public void resume() {}
}
