/*
 * Shows a driving-licence record as a two-column table of labels and values, with adaptive banner
 * ads above and below it. onCreate reads fifteen string extras from the launching Intent and pairs
 * each with its label as a two-element array. It hands that list to the inner TextCellAdapter,
 * which builds one bold TextView per cell. Each banner is loaded only after its container's first
 * layout pass, so the container width is known. The lifecycle overrides then pause, resume and
 * destroy whichever banners exist, and the back button, back key and home item all finish the
 * activity.
 */
package com.tool.rtovehicalinfo.activity.dl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.model.TableColumnWeightModel;
import de.codecrafters.tableview.toolkit.SimpleTableDataAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;
import dlsupport.NetworkHelper;

public class Result extends AppCompatActivity {
    public ImageView backButton;
    public AdView topAdView;
    /**
     * Holds the top banner; its measured width decides the banner size in loadTopAd.
     */
    public FrameLayout topAdContainer;
    public AdView bottomAdView;
    public FrameLayout bottomAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result);

        // The completion callback is empty, so the banner loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(Result.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);
        // post() runs the load after the container has been laid out, so getWidth() in loadTopAd
        // returns its real width instead of 0.
        topAdContainer.post(() -> loadTopAdOnLayout(Result.this));
        bottomAdContainer.post(() -> loadBottomAdOnLayout(Result.this));

        this.backButton = (ImageView) findViewById(R.id.btnBackResult);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Result.this.finish();
            }
        });

        Intent intent = getIntent();

        // Each row is {label, value}; getStringExtra returns null for an extra the caller did not
        // put, so that row's value cell gets null.
        List<String[]> carNum = new ArrayList<>();
        carNum.add(new String[]{"DL Number", intent.getStringExtra("DL Number")});
        carNum.add(new String[]{"Date of Birth", intent.getStringExtra("Date of Birth")});
        carNum.add(new String[]{"Current Status", intent.getStringExtra("Current Status")});
        carNum.add(new String[]{"Name", intent.getStringExtra("Name")});
        carNum.add(new String[]{"Date Of Issue", intent.getStringExtra("Date Of Issue")});
        carNum.add(new String[]{"Last Transaction At", intent.getStringExtra("Last Transaction At")});
        carNum.add(new String[]{"Non-Transport Fr", intent.getStringExtra("Non-Transport Fr")});
        carNum.add(new String[]{"Non-Transport To", intent.getStringExtra("Non-Transport To")});
        carNum.add(new String[]{"Transport From", intent.getStringExtra("Transport From")});
        carNum.add(new String[]{"Transport To", intent.getStringExtra("Transport To")});
        carNum.add(new String[]{"Hazardous Valid Till", intent.getStringExtra("Hazardous Valid Till")});
        carNum.add(new String[]{"Hill Valid Till", intent.getStringExtra("Hill Valid Till")});
        carNum.add(new String[]{"COV Category", intent.getStringExtra("COV Category")});
        carNum.add(new String[]{"Class Of Vehicle", intent.getStringExtra("Class Of Vehicle")});
        carNum.add(new String[]{"COV Issue Date", intent.getStringExtra("COV Issue Date")});

        // No reference to the helper is kept; it receives this activity as both arguments.
        new NetworkHelper(this, this);

        TableView tableView = findViewById(R.id.tableView);
        TextCellAdapter textCellAdapter = new TextCellAdapter(Result.this, carNum);
        // Overrides the adapter's default of 18 before it is attached, so every cell is built at
        // 16.
        textCellAdapter.textSize = 16;
        tableView.setDataAdapter(textCellAdapter);
        // The label column takes the place of a header row, so the header is hidden.
        tableView.setHeaderVisible(false);
        // Weights 1 and 2 give the label column one third of the table width and the value column
        // two thirds.
        TableColumnWeightModel columnModel = new TableColumnWeightModel(2);
        columnModel.setColumnWeight(0, 1);
        columnModel.setColumnWeight(1, 2);
        tableView.setColumnModel(columnModel);
    }

    /**
     * Builds a fresh AdView on every call and replaces whatever the container held. The width is
     * converted to dp for the adaptive size: a 1080 px container at density 2.75 gives (int) 392.7
     * = 392 dp.
     */
    public final void loadTopAd() {
        topAdView = new AdView(Result.this);
        topAdView.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topAdView);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();
        // Width 0 means the container has not been measured yet; the full screen width is used
        // instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) displayMetrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (adWidthPixels / density));
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(topAdView, adSize);
        // Registers a test device for the request
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        topAdView.loadAd(adRequest);
    }


    /**
     * Same sizing steps as loadTopAd, applied to the bottom container and bottomAdView.
     */
    public final void loadBottomAd() {
        bottomAdView = new AdView(Result.this);
        bottomAdView.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomAdView);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = bottomAdContainer.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) displayMetrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (adWidthPixels / density));
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(bottomAdView, adSize);
        // Registers a test device for the request
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        bottomAdView.loadAd(adRequest);
    }

    /**
     * Static entry points used by the posted lambdas in onCreate; each forwards to the instance's
     * load method.
     */
    public static void loadTopAdOnLayout(Result result) {
        result.loadTopAd();
    }

    public static void loadBottomAdOnLayout(Result result) {
        result.loadBottomAd();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onDestroy() {
        // The banner fields are set only once the posted loads have run, so they can still be null
        // if the activity is destroyed first.
        BaseAdView topBanner = this.topAdView;
        if (topBanner != null) {
            topBanner.destroy();
        }
        BaseAdView bottomBanner = this.bottomAdView;
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, mirroring each
        // other.
        BaseAdView topBanner = this.topAdView;
        if (topBanner != null) {
            topBanner.pause();
        }
        BaseAdView bottomBanner = this.bottomAdView;
        if (bottomBanner != null) {
            bottomBanner.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView topBanner = this.topAdView;
        if (topBanner != null) {
            topBanner.resume();
        }
        BaseAdView bottomBanner = this.bottomAdView;
        if (bottomBanner != null) {
            bottomBanner.resume();
        }
    }

    /**
     * The styling fields are public and read on every getCellView call, so a change made after the
     * adapter is attached affects only cells built afterwards.
     */
    public final class TextCellAdapter extends TableDataAdapter<String[]> {
        /**
         * The log tag is taken from SimpleTableDataAdapter rather than this class.
         */
        public final String tag = SimpleTableDataAdapter.class.getName();
        /**
         * setPadding takes pixels, so these paddings do not scale with screen density.
         */
        public int paddingBottom = 15;
        public int paddingLeft = 20;
        public int paddingRight = 20;
        public int paddingTop = 15;
        public int textColor = -1728053248;
        /**
         * Passed to setTextSize(float), which treats the value as scaled pixels (sp).
         */
        public int textSize = 18;

        public TextCellAdapter(Context context, List<String[]> data) {
            super(context, data);
        }

        @Override
        public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
            TextView textView = new TextView(getContext());
            textView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setTextSize(this.textSize);
            textView.setTextColor(this.textColor);
            // getItem or the array index throws when the row is missing or has fewer entries than
            // columnIndex + 1. In that case the cell stays empty and a warning is logged. Rows
            // built in Result always have two entries.
            try {
                textView.setText(getItem(rowIndex)[columnIndex]);
            } catch (IndexOutOfBoundsException ex) {
                Log.w(this.tag, "No Sting given for row " + rowIndex + ", column " + columnIndex + ". Caught exception: " + ex.toString());
            }
            return textView;
        }
    }
}
