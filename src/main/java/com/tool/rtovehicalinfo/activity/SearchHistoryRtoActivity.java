/*
 * Lists every saved vehicle lookup in a vertical RecyclerView, or shows an empty-state text when
 * there are none. The rows come from SearchHistoryDbHelper.getAllHistory. The activity acts as the
 * adapter's OnHistoryActionListener. A delete click asks for confirmation, then removes the row
 * from the in-memory list and deletes the matching rows of table "contacts" by OwnerId. A share
 * click builds a plain-text summary and opens a chooser. Two adaptive banners are loaded after
 * layout through posted runnables and follow the activity's pause, resume and destroy.
 */
package com.tool.rtovehicalinfo.activity;

import adapter.SearchHistoryAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import data.SearchHistoryDbHelper;

import dialogs.DialogUtils;

import java.util.ArrayList;

import model.OwnerDetails;

import ui.ProgressDialogHolder;

import util.ViewUtils;

public class SearchHistoryRtoActivity extends ProgressDialogHolder implements SearchHistoryAdapter.OnHistoryActionListener {

    public Activity activity;

    public RecyclerView historyList;
    public TextView emptyView;

    /**
     * Created once in onCreate. It serves both the initial read and every later delete.
     */
    public SearchHistoryDbHelper dbHelper;

    /**
     * Rebuilt on every share click. Only the latest text is kept.
     */
    public String shareText;
    /**
     * The adapter gets this same list, so removals made in deleteHistoryItem change what the
     * adapter shows.
     */
    public ArrayList<OwnerDetails> historyItems;
    public SearchHistoryAdapter historyAdapter;
    public ImageView backButton;
    public AdView adView;
    public FrameLayout adContainer;
    public AdView secondAdView;
    public FrameLayout secondAdContainer;


    /**
     * Reacts only to the view with id ibtnBack.
     */
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ibtnBack)
                SearchHistoryRtoActivity.this.onBackPressed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_history_rto);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        secondAdContainer = (FrameLayout) findViewById(R.id.ad_view_container1);
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                SearchHistoryRtoActivity.postTopBanner(SearchHistoryRtoActivity.this);
            }
        });
        secondAdContainer.post(new Runnable() {
            @Override
            public void run() {
                SearchHistoryRtoActivity.postBottomBanner(SearchHistoryRtoActivity.this);
            }
        });

        activity = SearchHistoryRtoActivity.this;
        DialogUtils.prepare(activity);
        dbHelper = new SearchHistoryDbHelper(activity);
        // This empty list is replaced a few lines below by the result of getAllHistory. That
        // result may be null, which is why the check after it tests for null.
        historyItems = new ArrayList<>();
        backButton = (ImageView) findViewById(R.id.ibtnBack);
        emptyView = (TextView) findViewById(R.id.tvHistoryEmpty);
        historyList = (RecyclerView) findViewById(R.id.rvSearchHistory);
        historyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        historyList.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that item changes do not change its own size.
        historyList.setHasFixedSize(true);
        historyItems = dbHelper.getAllHistory();
        // With zero rows or a null result, only the empty text is shown and historyAdapter stays
        // null. With one or more rows, the list is shown instead.
        if (historyItems != null && historyItems.size() > 0) {
            emptyView.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            historyAdapter = new SearchHistoryAdapter(activity, historyItems);
            // The listener is set before the adapter is attached, so delete and share taps reach
            // onDeleteClick and onShareClick.
            historyAdapter.listener = SearchHistoryRtoActivity.this;
            historyList.setAdapter(historyAdapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(onBackClickListener);
    }

    /**
     * Same banner steps as the other screens. A new AdView replaces the container's contents. The
     * pixel width divided by density gives dp, truncated; for example, 720 px at density 2.0 gives
     * 360.
     */
    public final void loadTopBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float displayDensity = displayMetrics.density;
        float displayWidth = adContainer.getWidth();
        // before layout the container has no width yet, so the screen width is used
        if (displayWidth == 0)
            displayWidth = displayMetrics.widthPixels;
        int adWidthPx = (int) (displayWidth / displayDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthPx);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(adView, adSize);
        // Requests from this registered test device get test ads.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
    }

    /**
     * Repeats loadTopBanner for the second container and secondAdView.
     */
    public final void loadBottomBanner() {
        secondAdView = new AdView(this);
        secondAdView.setAdUnitId(getString(R.string.Admob_Banner));
        secondAdContainer.removeAllViews();
        secondAdContainer.addView(secondAdView);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float displayDensity = displayMetrics.density;
        float displayWidth = secondAdContainer.getWidth();
        // before layout the container has no width yet, so the screen width is used
        if (displayWidth == 0)
            displayWidth = displayMetrics.widthPixels;
        int adWidthPx = (int) (displayWidth / displayDensity);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthPx);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(secondAdView, adSize);
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        secondAdView.loadAd(adRequest);
    }

    /**
     * Called from the runnables posted in onCreate. Each only forwards to the instance loader.
     */
    public static void postTopBanner(final SearchHistoryRtoActivity context) {
        context.loadTopBanner();
    }

    public static void postBottomBanner(final SearchHistoryRtoActivity context) {
        context.loadBottomBanner();
    }


    /**
     * pos must be a valid index into historyItems and must belong to the row that ownerId
     * identifies. The list entry and the database rows are removed separately. For example, with 3
     * items, deleting pos 1 leaves 2: a range change from 1 covering 2 items is signalled, then a
     * full refresh, and the list stays visible.
     */
    public void deleteHistoryItem(int pos, String ownerId) {
        if ((historyItems != null) && (historyItems.size() > 0)) {
            // remove throws IndexOutOfBoundsException when pos is outside 0 to size minus one.
            historyItems.remove(pos);
            // Deletes every row in "contacts" whose OwnerId equals ownerId, so all rows sharing
            // that id go at once.
            Integer sqlDeleted = dbHelper.getWritableDatabase().delete("contacts", "OwnerId = ? ", new String[]{ownerId});
            historyAdapter.notifyItemRangeChanged(pos, historyItems.size());
            historyAdapter.notifyDataSetChanged();
        }
        // Deleting the last remaining item leaves the list empty, which switches the screen to the
        // empty text.
        if ((historyItems == null) || (historyItems.size() <= 0)) {
            emptyView.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        historyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteClick(final int pos, final String ownerId) {
        try {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle("Confirm Delete?");
            alertDialog.setMessage("Are you sure you want to delete this details?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SearchHistoryRtoActivity.this.deleteHistoryItem(pos, ownerId);
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShareClick(final int pos, String ownerId, String ownerName, String vehicalNo, String
            modelMaker, String regnDate) {
        // Each value follows its fixed label on its own line. For example, owner "A", number "X1",
        // maker "M" and date "D" give lines OWNER NAME:A, VEHICAL NAME:X1, MODEL MAKER:M and REGN
        // DATE:D. A store address built from getPackageName follows on the last line.
        shareText = "\nOWNER NAME:" + ownerName
                + "\nVEHICAL NAME:" + vehicalNo + "\n MODEL MAKER:" + modelMaker + "\nREGN DATE:" + regnDate + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        shareIntent.setType("text/plain");
        // Wrapping in createChooser shows the app picker with this title on every share.
        startActivity(Intent.createChooser(shareIntent, "Share Details using"));
    }


    @Override
    public void onBackPressed() {
        // The framework's default back handling is not called. DialogUtils.handleBackPress decides
        // what follows AppState.onBack.
        AppState.onBack();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onDestroy() {
        // The local variable shadows the adView field. Both banners are destroyed, when present,
        // before super.onDestroy.
        BaseAdView adView = this.adView;
        if (adView != null)
            adView.destroy();
        BaseAdView bannerView = secondAdView;
        if (bannerView != null)
            bannerView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Both banners are paused before super.onPause, and onResume resumes them after super.
        BaseAdView adView = this.adView;
        if (adView != null)
            adView.pause();
        BaseAdView bannerView = secondAdView;
        if (bannerView != null)
            bannerView.pause();
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();
        BaseAdView adView = this.adView;
        if (adView != null)
            adView.resume();
        BaseAdView bannerView = secondAdView;
        if (bannerView != null)
            bannerView.resume();
    }
}
