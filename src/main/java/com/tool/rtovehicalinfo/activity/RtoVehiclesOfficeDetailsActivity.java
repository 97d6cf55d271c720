/*
 * Shows the fields of one RTO office passed in by the list screen, with banner ads above and
 * below. onCreate reads the RtoOffice from the intent under "RTO_DETAILS_OBJ" and copies each
 * non-empty field into its TextView, taking the PIN code from the end of the address. The two
 * banners load through posted runnables once the containers are laid out, and the lifecycle
 * callbacks pause, resume and destroy them.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import util.ViewUtils;

import model.RtoOffice;

import dialogs.DialogUtils;

public class RtoVehiclesOfficeDetailsActivity extends AppCompatActivity {

    public Activity activity;
    public FrameLayout topAdContainer;
    public AdView topBannerAd;
    public FrameLayout bottomAdContainer;
    public AdView bottomBannerAd;

    public ImageView backButton;
    public TextView cityText, stateText, districtText, rtoCodeText, addressText,pincodeText, phoneText;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ibtnBack) {
                onBackPressed();
            }
        }
    };
    /**
     * Stays empty unless the address has at least six characters; onCreate sets pincodeText only
     * when it is non-empty.
     */
    public String pincode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rto_vehicles_office_details);

        activity = this;
        DialogUtils.prepare(activity);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);

        // Posted so the container has been laid out before loadTopBanner reads its width.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshTopBanner(RtoVehiclesOfficeDetailsActivity.this);
            }
        });
        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshBottomBanner(RtoVehiclesOfficeDetailsActivity.this);
            }
        });
        backButton = (ImageView) findViewById(R.id.ibtnBack);

        cityText = findViewById(R.id.txtCityName);
        stateText = findViewById(R.id.tvStateName);
        districtText = findViewById(R.id.tvDistractName);
        rtoCodeText = findViewById(R.id.tvRtoCode);
        addressText = findViewById(R.id.tvRtoAddress);
        pincodeText = findViewById(R.id.tvPincode);
        phoneText = findViewById(R.id.tvPhoneNo);

        backButton.setOnClickListener(clickListener);

        Intent intent = getIntent();
        // Reads the office under "RTO_DETAILS_OBJ", the key the list screen uses in onOfficeClick.
        if (intent != null) {
            RtoOffice office = (RtoOffice) intent.getSerializableExtra("RTO_DETAILS_OBJ");
            // Each view is filled only for a non-empty field, so an empty field leaves the
            // layout's own text; district fills both the city and the district views.
            if (!office.district.equalsIgnoreCase("")) {
                cityText.setText(office.district);
            }
            if (!office.state.equalsIgnoreCase("")) {
                stateText.setText(office.state);
            }
            if (!office.district.equalsIgnoreCase("")) {
                districtText.setText(office.district);
            }
            if (!office.code.equalsIgnoreCase("")) {
                rtoCodeText.setText(office.code);
            }
            if (!office.address.equalsIgnoreCase("") && office.address.length() > 0) {
                // With an address of four characters the start index is 4 - 6 = -2, so substring
                // throws, the catch logs it and pincode stays empty, which leaves pincodeText
                // unset below.
                try {
                    // the last six characters of the address hold the PIN code
                    pincode = office.address.substring(office.address.length() - 6);
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                String address = office.address;
                addressText.setText(address);
            }
            if (!pincode.equalsIgnoreCase("")) {
                pincodeText.setText(pincode);
            }
            if (!office.phone.equalsIgnoreCase("")) {
                phoneText.setText(office.phone);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no search to close here, back goes straight to AppState.onBack and then
        // DialogUtils.handleBackPress.
        AppState.onBack();
        DialogUtils.handleBackPress(activity);
    }

    /**
     * Builds a new banner and replaces the container's content. It then loads the banner at an
     * adaptive dp width: the container width in px divided by density, or the screen width if the
     * container still measures zero.
     */
    public final void loadTopBanner() {

        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager()
                .getDefaultDisplay());
        float density = displayMetrics.density;

        float adWidthPixels = topAdContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        topBannerAd.loadAd(adRequest);
    }

    /**
     * Same steps as loadTopBanner, for the bottom container and bottomBannerAd.
     */
    public final void loadBottomBanner() {

        bottomBannerAd = new AdView(this);
        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager()
                .getDefaultDisplay());
        float density = displayMetrics.density;

        float adWidthPixels = bottomAdContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        bottomBannerAd.loadAd(adRequest);
    }

    /**
     * Static entry called from the runnable posted in onCreate.
     */
    public static void refreshTopBanner(RtoVehiclesOfficeDetailsActivity mainActivity) {
        mainActivity.loadTopBanner();
    }

    public static void refreshBottomBanner(RtoVehiclesOfficeDetailsActivity mainActivity) {
        mainActivity.loadBottomBanner();
    }

    @Override
    public void onDestroy() {
        // Banners are null until the posted runnables have run, hence the checks here and in
        // onPause and onResume.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause, while onResume resumes them only after super.onResume.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topBannerAd != null) {
            topBannerAd.resume();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }
}
