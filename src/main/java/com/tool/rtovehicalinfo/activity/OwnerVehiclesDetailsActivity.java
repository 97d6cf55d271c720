/*
 * Shows one owner-vehicle record handed over by the launching screen and saves it to the local
 * VehicleDatabase unless a record with the same id is already stored. onCreate does this in order:
 * it cycles the shared AppConfig.clickCount, binds the nine text views and reads the OwnerVehicle
 * extra into them. It then scans the saved vehicles for a matching id and inserts only on no
 * match. Two anchored adaptive banners are loaded by runnables posted to their containers and
 * follow the pause, resume and destroy lifecycle. Each lifecycle method null-checks them because
 * the posted loads may not have run yet.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import java.util.ArrayList;

import data.AppConfig;
import data.VehicleDatabase;

import util.ViewUtils;

import model.SavedVehicle;

import response.OwnerVehicle;

import dialogs.DialogUtils;

public class OwnerVehiclesDetailsActivity extends AppCompatActivity {

    public Activity activity;
    /**
     * Starts as an empty list in onCreate and is then replaced by whatever getSavedVehicles
     * returns; the code allows that result to be null.
     */
    public ArrayList<SavedVehicle> savedVehicles;
    public ImageView backButton;
    /**
     * Copied from the OwnerVehicle extra; recordId is its id turned into text with String.valueOf
     * so it can be compared with stored ids.
     */
    public String ownerName, recordId, vehicleNumber, makerModel, registrationDate, fuelType, vehicleClass,
            registrationAuthority, engineNumber, chassisNumber;
    public TextView ownerNameView, vehicleNumberView, makerModelView, registrationDateView, fuelTypeView,
            vehicleClassView, registrationAuthorityView, engineNumberView, chassisNumberView;
    public VehicleDatabase vehicleDatabase;
    /**
     * Set to true only when a stored record with the same id turns up; while it stays false,
     * insertVehicle runs.
     */
    public boolean dataInserted = false;
    public AdView topBannerAd;
    public FrameLayout topAdContainer;
    public AdView bottomBannerAd;
    public FrameLayout bottomAdContainer;

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(); closing is left to DialogUtils.handleBackPress
        // after AppState.onBackNavigation has run.
        AppState.onBackNavigation();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_owner_vehicles_details);

        // The completion callback is empty, so the banner requests below do not wait on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        topAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container1);

        // Deferred through post() so the load runs later on the UI thread, when the container may
        // have a measured width; the load method uses the display width if it does not.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postTopBannerLoad(OwnerVehiclesDetailsActivity.this);
            }
        });

        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postBottomBannerLoad(OwnerVehiclesDetailsActivity.this);
            }
        });
        // cycle the shared click counter between 1 and 2
        if (AppConfig.clickCount >= 2) {
            // Worked through from 0: successive opens give 1, 2, 1, 2. Any value of 2 or more
            // resets to 1, and a negative value is just incremented. The field is static on
            // AppConfig, so every screen that changes it shares the sequence.
            AppConfig.clickCount = 1;
        } else {
            AppConfig.clickCount++;
        }
        activity = this;
        DialogUtils.prepare(activity);
        backButton = (ImageView) findViewById(R.id.ibtnBack);
        savedVehicles = new ArrayList<>();

        ownerNameView = (TextView) findViewById(R.id.tvOwnerName);
        vehicleNumberView = (TextView) findViewById(R.id.tvVehicleNumber);
        makerModelView = (TextView) findViewById(R.id.tvMakerModel);
        registrationDateView = (TextView) findViewById(R.id.tvRegistrationDate);
        fuelTypeView = (TextView) findViewById(R.id.tvFuelType);
        vehicleClassView = (TextView) findViewById(R.id.tvVehicleClass);
        registrationAuthorityView = (TextView) findViewById(R.id.tvRegistrationAuthority);
        engineNumberView = (TextView) findViewById(R.id.tvEngineNumber);
        chassisNumberView = (TextView) findViewById(R.id.tvChasisNumber);
        backButton.setOnClickListener(backClickListener);
        // Opened with this activity; the same instance both reads the saved vehicles and inserts
        // the new one.
        vehicleDatabase = new VehicleDatabase(activity);

        Intent intent = getIntent();

        // With no intent, or no OWNER_DETAILS_OBJ extra, every view keeps its layout text and
        // nothing is written to the database.
        if (intent != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            OwnerVehicle ownerImpl = (OwnerVehicle) intent.getSerializableExtra
                    ("OWNER_DETAILS_OBJ");
            if (ownerImpl != null) {
                recordId = String.valueOf(ownerImpl.id);
                ownerName = ownerImpl.ownerName;
                vehicleNumber = ownerImpl.vehicleNumber;
                makerModel = ownerImpl.makerModel;
                registrationDate = ownerImpl.registrationDate;
                fuelType = ownerImpl.fuelType;
                vehicleClass = ownerImpl.vehicleClass;
                registrationAuthority = ownerImpl.registrationAuthority;
                engineNumber = ownerImpl.engineNumber;
                chassisNumber = ownerImpl.chassisNumber;

                // The views are filled before the database is touched, so the details appear even
                // if the insert below fails.
                ownerNameView.setText(ownerName);
                vehicleNumberView.setText(vehicleNumber);
                makerModelView.setText(makerModel);
                registrationDateView.setText(registrationDate);
                fuelTypeView.setText(fuelType);
                vehicleClassView.setText(vehicleClass);
                registrationAuthorityView.setText(registrationAuthority);
                engineNumberView.setText(engineNumber);
                chassisNumberView.setText(chassisNumber);

                // A null or empty result skips the scan and goes straight to the insert.
                savedVehicles = vehicleDatabase.getSavedVehicles();
                if (savedVehicles != null && savedVehicles.size() > 0) {
                    Log.e("array_list", "" + savedVehicles.size());
                    // The scan stops at the first case-insensitive id match. Example: with records
                    // "7" and "12" saved, opening record 12 matches at the second element, sets
                    // dataInserted and skips the insert.
                    for (int i = 0; i < savedVehicles.size(); i++) {
                        if (savedVehicles.get(i).recordId
                                .equalsIgnoreCase(recordId)) {
                            dataInserted = true;
                            break;
                        }
                    }

                }
                if (dataInserted) {
                    Log.e("Is DataInserted", "Yes");
                } else {
                    try {
                        // Any exception from insertVehicle is printed and swallowed, so onCreate
                        // still completes and the details stay on screen.
                        vehicleDatabase.insertVehicle(recordId, ownerName, vehicleNumber, makerModel,
                                registrationDate, fuelType, vehicleClass, registrationAuthority,
                                engineNumber, chassisNumber);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Creates a new top AdView, puts it in place of the container's children and requests a banner
     * as wide as the container in dp. Example: 720 px at density 2.0 gives 720 / 2.0 = 360 dp,
     * with the int cast dropping any fraction.
     */
    public final void loadTopBannerAd() {
        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();
        // 0 means the container has no laid-out width yet, so the full display width in pixels is
        // used.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        topBannerAd.loadAd(adRequest);


    }

    /**
     * Same steps as loadTopBannerAd for the bottom container.
     */
    public final void loadBottomBannerAd() {
        bottomBannerAd = new AdView(this);
        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = bottomAdContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        bottomBannerAd.loadAd(adRequest);
    }

    /**
     * Static forwarder called from the runnable posted in onCreate; it only invokes the instance
     * method.
     */
    public static void postTopBannerLoad(OwnerVehiclesDetailsActivity activity) {
        activity.loadTopBannerAd();
    }

    public static void postBottomBannerLoad(OwnerVehiclesDetailsActivity activity) {
        activity.loadBottomBannerAd();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy(); a banner whose posted load never ran is still null
        // and is skipped.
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
        // Paused before super.onPause() here, and resumed after super.onResume() in onResume.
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
        // Can be null on the first resume if the posted banner load has not run yet.
        if (topBannerAd != null) {
            topBannerAd.resume();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }

    /**
     * Attached only to the back icon; the id check means any other view given this listener does
     * nothing.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ibtnBack) {
                onBackPressed();
            }

        }
    };

}
