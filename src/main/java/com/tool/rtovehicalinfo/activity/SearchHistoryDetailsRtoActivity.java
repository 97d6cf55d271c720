/*
 * Shows the stored details of one earlier vehicle lookup and surrounds them with ads. onCreate
 * makes the window full screen and builds a non-cancelable progress dialog, with a
 * HistoryDismissTask posted 5 s later. It also starts loading a Facebook interstitial and defers
 * both AdMob adaptive banners to runnables posted on their containers. It then copies nine fields
 * of the OwnerDetails passed as extra "OWNER_DETAILS_SEARCH_OBJ" into string fields and text
 * views. The lifecycle overrides pause, resume and destroy whichever banners exist, and back
 * presses go through AppState.onBack and then DialogUtils.handleBackPress.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.DialogUtils;

import model.OwnerDetails;

import ui.HistoryAdListener;
import ui.HistoryDismissTask;

import util.ViewUtils;

public class SearchHistoryDetailsRtoActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before DialogUtils.prepare; onBackPressed later hands the
     * same reference to DialogUtils.handleBackPress.
     */
    public Activity activity;

    public TextView vehicleNumberView;
    public TextView ownerNameView;
    public TextView makerModelView;
    public TextView registrationDateView;
    public TextView fuelTypeView;
    public TextView vehicleClassView;
    public TextView registrationAuthorityView;
    public TextView engineNumberView;
    public TextView chassisNumberView;

    /**
     * Copies of the incoming OwnerDetails fields; they stay null when the intent carries no such
     * extra.
     */
    public String vehicleNumber;
    public String ownerName;
    public String makerModel;
    public String registrationDate;
    public String fuelType;
    public String vehicleClass;
    public String registrationAuthority;
    public String engineNumber;
    public String chassisNumber;


    /**
     * Each banner stays null until its posted runnable runs, so every lifecycle method checks for
     * null before using it.
     */
    public AdView topBanner;
    public FrameLayout topBannerContainer;
    public AdView bottomBanner;
    public FrameLayout bottomBannerContainer;

    /**
     * Set to null after destroy in onDestroy, so a second destroy cannot reach the same ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * The dialog is not cancelable, so the back key cannot close it. Its message is set here, and
     * the delayed HistoryDismissTask is tied to it.
     */
    public ProgressDialog loadingDialog;

    public ImageView backButton;

    /**
     * Reacts only when the clicked view has id ibtnBack, so attaching it to another view does
     * nothing.
     */
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ibtnBack)
                SearchHistoryDetailsRtoActivity.this.onBackPressed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is applied before setContentView, so the layout is inflated into a window with
        // no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_history_details_rto);
        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        // The task goes to the handler that ViewUtils.handlerFor returns for the dialog. It runs
        // 5000 ms after onCreate whether or not the interstitial has loaded by then.
        ViewUtils.handlerFor(loadingDialog).postDelayed(new HistoryDismissTask(this), 5000L);
        loadingDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        // The listener is attached before loadAd, so HistoryAdListener receives every callback of
        // this load.
        interstitialAd.setAdListener(new HistoryAdListener(this));
        interstitialAd.loadAd();
        // The completion callback is empty, and the banner loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        topBannerContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bottomBannerContainer = (FrameLayout) findViewById(R.id.ad_view_container1);
        // Posting runs the load after the container has been attached and measured, so getWidth
        // usually gives a real width. The fallback in loadTopBanner covers a width of zero.
        topBannerContainer.post(new Runnable() {
            @Override
            public void run() {
                SearchHistoryDetailsRtoActivity.postTopBanner(SearchHistoryDetailsRtoActivity.this);
            }
        });

        bottomBannerContainer.post(new Runnable() {
            @Override
            public void run() {
                SearchHistoryDetailsRtoActivity.postBottomBanner(SearchHistoryDetailsRtoActivity.this);
            }
        });
        // Must be set before DialogUtils.prepare and before any back press, because both use it.
        activity = SearchHistoryDetailsRtoActivity.this;
        DialogUtils.prepare(activity);
        backButton = (ImageView) findViewById(R.id.ibtnBack);
        ownerNameView = (TextView) findViewById(R.id.tvOwnerName);
        vehicleNumberView = (TextView) findViewById(R.id.tvVehicleNumber);
        makerModelView = (TextView) findViewById(R.id.tvMakerModel);
        registrationDateView = (TextView) findViewById(R.id.tvRegistrationDate);
        fuelTypeView = (TextView) findViewById(R.id.tvFuelType);
        vehicleClassView = (TextView) findViewById(R.id.tvVehicleClass);
        registrationAuthorityView = (TextView) findViewById(R.id.tvRegistrationAuthority);
        engineNumberView = (TextView) findViewById(R.id.tvEngineNumber);
        chassisNumberView = (TextView) findViewById(R.id.tvChasisNumber);
        backButton.setOnClickListener(onBackClickListener);

        // If the intent has no OwnerDetails extra, the views keep their layout text and the string
        // fields stay null.
        Intent intent = getIntent();
        if (intent != null) {
            OwnerDetails ownerSearchObj = (OwnerDetails) intent.getSerializableExtra("OWNER_DETAILS_SEARCH_OBJ");
            if (ownerSearchObj != null) {
                String.valueOf(ownerSearchObj.id);
                ownerName = ownerSearchObj.ownerName;
                vehicleNumber = ownerSearchObj.vehicleNumber;
                makerModel = ownerSearchObj.makerModel;
                registrationDate = ownerSearchObj.registrationDate;
                fuelType = ownerSearchObj.fuelType;
                vehicleClass = ownerSearchObj.vehicleClass;
                registrationAuthority = ownerSearchObj.registrationAuthority;
                engineNumber = ownerSearchObj.engineNumber;
                chassisNumber = ownerSearchObj.chassisNumber;
                // A field that is null in the OwnerDetails shows as empty text.
                ownerNameView.setText(ownerName);
                vehicleNumberView.setText(vehicleNumber);

                makerModelView.setText(makerModel);
                registrationDateView.setText(registrationDate);
                fuelTypeView.setText(fuelType);
                vehicleClassView.setText(vehicleClass);
                registrationAuthorityView.setText(registrationAuthority);
                engineNumberView.setText(engineNumber);
                chassisNumberView.setText(chassisNumber);
            }
        }
    }

    /**
     * Builds a new AdView on every call. removeAllViews clears the container first, so repeated
     * calls never stack banners. The width is converted from pixels to dp and truncated. For
     * example, a 1080 px container at density 2.75 gives 392.7, which becomes 392.
     */
    public final void loadTopBanner() {
        topBanner = new AdView(this);
        topBanner.setAdUnitId(getString(R.string.Admob_Banner));
        topBannerContainer.removeAllViews();
        topBannerContainer.addView(topBanner);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float displayDensity = displayMetrics.density;
        float displayWidth = topBannerContainer.getWidth();
        // before layout the container has no width yet, so the screen width is used
        if (displayWidth == 0)
            displayWidth = displayMetrics.widthPixels;
        int adWidthPx = (int) (displayWidth / displayDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthPx);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(topBanner, adSize);
        // Marks one device as a test device, so ad requests from that device get test ads.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        topBanner.loadAd(adRequest);
    }

    /**
     * Same steps as loadTopBanner, applied to the lower container and bottomBanner.
     */
    public final void loadBottomBanner() {
        bottomBanner = new AdView(this);
        bottomBanner.setAdUnitId(getString(R.string.Admob_Banner));
        bottomBannerContainer.removeAllViews();
        bottomBannerContainer.addView(bottomBanner);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float displayDensity = displayMetrics.density;
        float displayWidth = bottomBannerContainer.getWidth();
        // before layout the container has no width yet, so the screen width is used
        if (displayWidth == 0)
            displayWidth = displayMetrics.widthPixels;
        int adWidthPx = (int) (displayWidth / displayDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthPx);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(bottomBanner, adSize);
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        bottomBanner.loadAd(adRequest);
    }

    /**
     * Static entry points called by the runnables posted in onCreate; each only forwards to the
     * instance loader.
     */
    public static void postTopBanner(final SearchHistoryDetailsRtoActivity context) {
        context.loadTopBanner();
    }

    public static void postBottomBanner(final SearchHistoryDetailsRtoActivity context) {
        context.loadBottomBanner();
    }


    @Override
    public void onBackPressed() {
        // The framework's default back handling is not called here. What happens after
        // AppState.onBack is left to DialogUtils.handleBackPress.
        AppState.onBack();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onDestroy() {
        // The banners are destroyed before super.onDestroy and the interstitial after it. Each one
        // is skipped when it was never created.
        BaseAdView topAdView = topBanner;
        if (topAdView != null)
            topAdView.destroy();
        BaseAdView bottomAdView = bottomBanner;
        if (bottomAdView != null)
            bottomAdView.destroy();
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

    }

    @Override
    public void onPause() {
        // The banners are paused before super.onPause. onResume does the reverse, calling super
        // first and then resuming the banners.
        BaseAdView topAdView = topBanner;
        if (topAdView != null)
            topAdView.pause();
        BaseAdView bottomAdView = bottomBanner;
        if (bottomAdView != null)
            bottomAdView.pause();
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

        BaseAdView topAdView = topBanner;
        if (topAdView != null)
            topAdView.resume();
        BaseAdView bottomAdView = bottomBanner;
        if (bottomAdView != null)
            bottomAdView.resume();
    }
}
