/*
 * Main menu screen: nine icons share one click listener that starts the screen matching each view
 * id. Four of those launches also call showInterstitial. A single adaptive AdMob banner is loaded
 * after layout through a posted runnable. onResume creates and loads a new AdMob interstitial each
 * time, and showInterstitial shows it only once it has loaded. The vehicle-info icon also steps a
 * static counter in AppConfig that lives beyond this activity.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;
import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;
import com.tool.rtovehicalinfo.activity.scannumberplate.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import data.AppConfig;

import dialogs.DialogUtils;

import ui.SelectionAdmobListener;

import util.ViewUtils;

public class SelectionActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. Most intents below use it as their context.
     */
    public Activity activity;

    public AdView bannerAd;
    /**
     * The AdMob interstitial, replaced on every onResume and null before the first one.
     * showInterstitial reads it.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialLoader;
    public FrameLayout bannerContainer;

    public InterstitialAd interstitialAd;
    public ImageView vehicleInfoIcon;
    public ImageView searchHistoryIcon;
    public ImageView questionBankIcon;
    public ImageView trafficSignalsIcon;
    public ImageView rtoOfficeIcon;
    public ImageView fuelPriceIcon;
    public ImageView numberGenerateIcon;
    public ImageView scanNumberIcon;
    public ImageView dlSearchIcon;

    /**
     * One listener serves all nine icons and branches on the view id. Ids it does not handle fall
     * through to the default branch and do nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.ibtnBack) {
                SelectionActivity.this.onBackPressed();
                return;
            }
            switch (viewId) {
                case R.id.ivDLSearch:
                    // The DL search, number generate, question bank and RTO office branches only
                    // start their screen. They make no interstitial call.
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this, MainActivityDL.class));
                    return;
                case R.id.ivFuelPrice:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, StateActivity.class));
                    // The fuel price, scan number, search history and traffic signals branches
                    // call showInterstitial right after startActivity.
                    SelectionActivity.showInterstitial(SelectionActivity.this);
                    return;
                case R.id.ivNumberGenerate:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, NumberGenerateActivity.class));
                    return;
                case R.id.ivQuestionBank:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, QuestionBankActivity.class));
                    return;
                case R.id.ivRtoOffice:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, RtoVehiclesOfficeActivity.class));
                    return;
                case R.id.ivScanNumber:
                    SelectionActivity selectionActivity = SelectionActivity.this;
                    selectionActivity.startActivity(new Intent(selectionActivity, MainActivity.class));
                    SelectionActivity.showInterstitial(SelectionActivity.this);
                    return;
                case R.id.ivSearchHistory:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, SearchHistoryRtoActivity.class));
                    SelectionActivity.showInterstitial(SelectionActivity.this);
                    return;
                case R.id.ivTrafficSignals:
                    SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, TraficSignExamActivity.class));
                    SelectionActivity.showInterstitial(SelectionActivity.this);
                    return;
                case R.id.ivVihicalInfo:
                    // the shared counter cycles between 1 and 2 on each open
                    if (AppConfig.vehicleInfoClicks == 2) {
                        AppConfig.vehicleInfoClicks = 1;
                        // Both branches start FindOwnerNameDisplayActivity, and only the counter
                        // update differs. A value of 2 is reset to 1, and any other value is
                        // incremented, so 1 becomes 2.
                        SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, FindOwnerNameDisplayActivity.class));
                        return;
                    } else {
                        AppConfig.vehicleInfoClicks++;
                        SelectionActivity.this.startActivity(new Intent(SelectionActivity.this.activity, FindOwnerNameDisplayActivity.class));
                        return;
                    }
                default:
                    return;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selection);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        // Only the container with id ad_view_container1 holds a banner on this screen.
        bannerContainer = (FrameLayout) findViewById(R.id.ad_view_container1);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the container has been measured, so loadBannerAd usually sees a real
                // width.
                SelectionActivity.postBannerAd(SelectionActivity.this);
            }
        });
        activity = SelectionActivity.this;
        DialogUtils.prepare(activity);
        ImageView bannerImg = (ImageView) findViewById(R.id.bannerImg);
        vehicleInfoIcon = (ImageView) findViewById(R.id.ivVihicalInfo);
        searchHistoryIcon = (ImageView) findViewById(R.id.ivSearchHistory);
        questionBankIcon = (ImageView) findViewById(R.id.ivQuestionBank);
        trafficSignalsIcon = (ImageView) findViewById(R.id.ivTrafficSignals);
        rtoOfficeIcon = (ImageView) findViewById(R.id.ivRtoOffice);
        fuelPriceIcon = (ImageView) findViewById(R.id.ivFuelPrice);
        numberGenerateIcon = (ImageView) findViewById(R.id.ivNumberGenerate);
        scanNumberIcon = (ImageView) findViewById(R.id.ivScanNumber);
        dlSearchIcon = (ImageView) findViewById(R.id.ivDLSearch);


        // All nine icons get the same listener. Adding an icon requires both a listener here and a
        // case in the switch above.
        vehicleInfoIcon.setOnClickListener(clickListener);
        searchHistoryIcon.setOnClickListener(clickListener);
        questionBankIcon.setOnClickListener(clickListener);
        trafficSignalsIcon.setOnClickListener(clickListener);
        rtoOfficeIcon.setOnClickListener(clickListener);
        fuelPriceIcon.setOnClickListener(clickListener);
        numberGenerateIcon.setOnClickListener(clickListener);
        scanNumberIcon.setOnClickListener(clickListener);
        dlSearchIcon.setOnClickListener(clickListener);

    }

    /**
     * Builds a new AdView and replaces the container's contents with it. The pixel width divided
     * by density gives dp, truncated; for example, 1080 px at density 3.0 gives 360.
     */
    public final void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAd);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float displayDensity = displayMetrics.density;
        float displayWidth = bannerContainer.getWidth();
        // before layout the container has no width yet, so the screen width is used
        if (displayWidth == 0)
            displayWidth = displayMetrics.widthPixels;
        int adWidthPx = (int) (displayWidth / displayDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthPx);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(bannerAd, adSize);
        // Requests from this registered test device get test ads.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Static entry point used by the runnable posted in onCreate. It only forwards to
     * loadBannerAd.
     */
    public static void postBannerAd(final SelectionActivity context) {
        context.loadBannerAd();
    }

    /**
     * Does nothing before the first onResume, when no interstitial exists yet, or while the ad is
     * not loaded. An early tap therefore opens the screen without an ad.
     */
    public static void showInterstitial(SelectionActivity activity) {
        if (activity.interstitialLoader != null && activity.interstitialLoader.isLoaded()) {
            activity.interstitialLoader.show();
        }
    }


    @Override
    public void onResume() {
        // Resume the AdView.
        BaseAdView adViewBase = bannerAd;
        if (adViewBase != null) {
            adViewBase.resume();
        }
        // Here the banner is resumed before super.onResume, unlike the history screens, which call
        // super first.
        super.onResume();
        // A new interstitial is created and loaded on every resume, replacing the previous
        // reference. Returning to the menu starts a fresh interstitial load.
        interstitialLoader = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialLoader.setAdUnitId(this.getResources().getString(R.string.admob_inter));
        // This request is built directly with AdRequest.Builder and registers no test device,
        // unlike the banner request.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialLoader.loadAd(adRequest);
        interstitialLoader.setAdListener(new SelectionAdmobListener(this));

    }

    @Override
    public void onDestroy() {
        // The banner and the Facebook interstitial are each destroyed only when not null, and both
        // before super.onDestroy.
        BaseAdView adViewBase = bannerAd;
        if (adViewBase != null) {
            adViewBase.destroy();
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only the banner is paused. The interstitial is left as it is until the next onResume
        // replaces it.
        BaseAdView adViewBase = bannerAd;
        if (adViewBase != null) {
            adViewBase.pause();
        }
        super.onPause();
    }

}
