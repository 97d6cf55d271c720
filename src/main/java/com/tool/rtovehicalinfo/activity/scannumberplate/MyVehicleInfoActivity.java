/*
 * Shows the JPEG photos found in a folder named after the app on external storage as a grid, each
 * cell with share and delete buttons, alongside one interstitial ad and two adaptive banner ads.
 * onCreate starts the ad loads, then builds and initialises the shared ImageLoader with a weak
 * memory cache and RGB_565 fade-in display defaults, and finally starts LoadPhotosTask. That task
 * fills photoPaths off the main thread; back on the main thread it hands the list to a new
 * PhotoAdapter, which copies it, and binds that adapter to gridView. The banner views are created
 * after their containers are laid out, and they are paused, resumed and destroyed along with the
 * activity lifecycle.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import imageloader.DisplayOptions;
import imageloader.LoaderConfiguration;

import listeners.MyVehicleInfoAdListener;
import listeners.MyVehicleInfoDismissTask;

import util.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MyVehicleInfoActivity extends AppCompatActivity {
    /**
     * Destroyed and set to null in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public AdView bottomBannerAd;
    public ProgressDialog adLoadingDialog;

    public ImageView backButton;

    public Context context;
    public ImageLoader imageLoader;
    /**
     * Replaced with a new list on each LoadPhotosTask run. It is written in doInBackground and
     * read in onPostExecute, and the adapter keeps its own copy.
     */
    public ArrayList<String> photoPaths;

    public GridView gridView;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    public AdView topBannerAd;
    /**
     * Set in onCreate before LoadPhotosTask starts, because the PhotoAdapter constructor reads it
     * to pick the thumbnail size.
     */
    public int screenWidth;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applied before setContentView so the layout is inflated into a window that already has
        // no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_vehicle_info);
        this.adLoadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        this.adLoadingDialog.setMessage("Loading Ads..");
        // Schedules MyVehicleInfoDismissTask 5000 ms ahead on the handler that ViewUtils returns
        // for the dialog.
        ViewUtils.handlerFor(this.adLoadingDialog).postDelayed(new MyVehicleInfoDismissTask(this), 5000);
        this.adLoadingDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        // The listener is attached before loadAd so it is already in place when load callbacks
        // arrive.
        interstitialAd.setAdListener(new MyVehicleInfoAdListener(this));
        interstitialAd.loadAd();
        // The completion callback is empty, so the banner requests below do not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        this.topAdContainer = findViewById(R.id.ad_view_container);
        this.bottomAdContainer = findViewById(R.id.ad_view_container1);
        // Posting defers the load until the container has been laid out, so getWidth can return a
        // measured width. If it still reads 0, loadTopBanner falls back to the screen width.
        this.topAdContainer.post(new Runnable() {
            public void run() {
                MyVehicleInfoActivity.requestTopBanner(MyVehicleInfoActivity.this);
            }
        });
        this.bottomAdContainer.post(new Runnable() {
            public void run() {
                MyVehicleInfoActivity.requestBottomBanner(MyVehicleInfoActivity.this);
            }
        });
        // The steps below fill each loader default only where the builder field is still null or
        // zero, then wrap the builder in a LoaderConfiguration.
        LoaderConfiguration.Builder builder = new LoaderConfiguration.Builder(getApplicationContext());
        WeakMemoryCache memoryCache = new WeakMemoryCache();
        if (builder.memoryCacheSize != 0) {
            L.w("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        // Setting the memory cache here makes builder.memoryCache non-null, so the heap-sized
        // cache built further down is never used for this loader.
        builder.memoryCache = memoryCache;
        DisplayOptions.Builder optionsBuilder = new DisplayOptions.Builder();
        // With these defaults, every displayImage call that passes no options of its own caches
        // the decoded bitmap in memory and the file on disk.
        optionsBuilder.cacheInMemory = true;
        optionsBuilder.cacheOnDisk = true;
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves the memory
        // taken by decoded thumbnails.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        optionsBuilder.decodingOptions.inPreferredConfig = config;
        // Each loaded image fades in over 400 ms.
        optionsBuilder.displayer = new FadeInBitmapDisplayer(400);
        builder.defaultDisplayImageOptions = optionsBuilder.build();
        // Two pools are built from the same size, priority and processing type: one for images
        // that must be loaded and one for images already cached. The custom flags record when a
        // caller supplied its own executor.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context builderContext = builder.context;
            FileNameGenerator fileNameGenerator = builder.diskCacheFileNameGenerator;
            long sizeLimit = builder.diskCacheSize;
            int countLimit = builder.diskCacheFileCount;
            // With preferExternal set to false this is the app's internal cache directory. It is
            // passed as the reserve directory of the disk cache below.
            File cacheDirectory = StorageUtils.getCacheDirectory(builderContext, false);
            File file = new File(cacheDirectory, "uil-images");
            // The uil-images subfolder is used when it exists or can be created; otherwise the
            // cache directory itself is used.
            if(file.exists() || file.mkdir()) {
                cacheDirectory = file;
            }
            DiskCache diskCache = null;
            // A limited disk cache is used only when a size or file count limit is set
            if (sizeLimit > 0 || countLimit > 0) {
                // The one-argument overload chooses the primary cache directory, which may lie on
                // external storage.
                File limitedCacheDirectory = StorageUtils.getCacheDirectory(builderContext);
                File file2 = new File(limitedCacheDirectory, "uil-images");
                if(file2.exists() || file2.mkdir()) {
                    limitedCacheDirectory = file2;
                }
                // If construction throws, diskCache stays null and the unlimited cache below is
                // used instead.
                try {
                    diskCache = new LruDiskCache(limitedCacheDirectory, cacheDirectory, fileNameGenerator, sizeLimit, countLimit);
                } catch(IOException e) {
                    L.e(e);
                }
            }
            if (diskCache == null) {
                diskCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(builderContext), cacheDirectory, fileNameGenerator);
            }
            builder.diskCache = diskCache;
        }
        if (builder.memoryCache == null) {
            Context builderContext = builder.context;
            int cacheSize = builder.memoryCacheSize;
            if (cacheSize == 0) {
                // An eighth of the heap, taking the large heap class when the app requests a large heap
                ActivityManager activityManager = (ActivityManager) builderContext.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                boolean hasLargeHeap = true;
                if ((builderContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) == 0) {
                    hasLargeHeap = false;
                }
                // For example, a memory class of 192 gives 192 * 1048576 / 8 = 25165824 bytes,
                // which is 24 MB.
                cacheSize = (hasLargeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            builder.memoryCache = new LruMemoryCache(cacheSize);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // The fuzzy key comparator treats keys for the same image at different sizes as equal,
            // so storing one size replaces any other size held for that image.
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder(builder.writeLogs);
        }
        if (builder.defaultDisplayImageOptions == null) {
            builder.defaultDisplayImageOptions = new DisplayOptions.Builder().build();
        }
        LoaderConfiguration imageLoaderConfiguration = new LoaderConfiguration(builder);
        // getInstance returns a process-wide singleton, so other code using ImageLoader shares
        // whichever configuration init applies.
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(imageLoaderConfiguration.configuration);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        // Stored in the field for the PhotoAdapter constructor.
        this.screenWidth = displayMetrics.widthPixels;
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            new File(getFilesDir(), "temp_photo.jpg");
        } else {
            new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        }
        // LoadPhotosTask uses this field as the context for its loading dialog.
        this.context = this;
        this.gridView = (GridView) findViewById(R.id.gridview);
        this.backButton = findViewById(R.id.imageViewBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                MyVehicleInfoActivity.this.onBackPressed();
            }
        });
        // Started last, because onPostExecute reads imageLoader, gridView and screenWidth, which
        // are set above.
        new LoadPhotosTask().execute(new Void[0]);
    }

    /**
     * Each call builds a fresh AdView and clears the container first, so repeated calls replace
     * the banner rather than stacking banners.
     */
    public final void loadTopBanner() {
        this.topBannerAd = new AdView(this);
        this.topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        this.topAdContainer.removeAllViews();
        this.topAdContainer.addView(this.topBannerAd);
        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.topAdContainer.getWidth();
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(this.topBannerAd, adSize);
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.topBannerAd.loadAd(requestBuilder.build());
    }

    /**
     * Same steps as loadTopBanner, applied to the bottom container and field.
     */
    public final void loadBottomBanner() {
        this.bottomBannerAd = new AdView(this);
        this.bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        this.bottomAdContainer.removeAllViews();
        this.bottomAdContainer.addView(this.bottomBannerAd);
        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.bottomAdContainer.getWidth();
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(this.bottomBannerAd, adSize);
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.bottomBannerAd.loadAd(requestBuilder.build());
    }

    /**
     * Called from the Runnable posted in onCreate. scannedDocumentActivity is the activity
     * instance whose banner gets loaded.
     */
    public static void requestTopBanner(MyVehicleInfoActivity scannedDocumentActivity) {
        scannedDocumentActivity.loadTopBanner();
    }

    public static void requestBottomBanner(MyVehicleInfoActivity scannedDocumentActivity) {
        scannedDocumentActivity.loadBottomBanner();
    }

    /**
     * Finishes directly without calling super.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Both banners are destroyed before super.onDestroy and the interstitial after it. Setting the
     * interstitial to null makes a repeat call skip it.
     */
    public void onDestroy() {
        BaseAdView topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.destroy();
        }
        BaseAdView bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.destroy();
        }
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * Pauses whichever banners exist; a banner is still null if its posted load has not run yet.
     */
    public void onPause() {
        BaseAdView topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.pause();
        }
        BaseAdView bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.pause();
        }
        super.onPause();
    }

    /**
     * On return from the stopped state, this instance finishes and the same intent is started
     * again. The new instance runs onCreate from the start, rescanning the folder and requesting
     * fresh ads.
     */
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    /**
     * Resumes the banners after super.onResume, the reverse of the order used in onPause.
     */
    public void onResume() {
        super.onResume();
        BaseAdView topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.resume();
        }
        BaseAdView bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.resume();
        }
    }



    /**
     * Scans the photo folder in doInBackground while a loading dialog shows, then binds a new
     * PhotoAdapter in onPostExecute. The Boolean result is always true and is not read.
     */
    public class LoadPhotosTask extends AsyncTask<Void, Integer, Boolean> {
        public PhotoAdapter adapter;
        public ProgressDialog loadingDialog = null;

        public LoadPhotosTask() {
        }

        public Boolean doInBackground(Void... voidArr) {
            // The path is the external storage root, a slash, then the app_name string, read on
            // the background thread.
            String str = Environment.getExternalStorageDirectory().getPath() + "/" + MyVehicleInfoActivity.this.getResources().getString(R.string.app_name);
            MyVehicleInfoActivity.this.photoPaths = new ArrayList<String>();
            File file = new File(str);
            // list() is null where the folder can't be read, e.g. without the storage permission.
            if (file.exists() && file.list() != null) {
                // Each listed name is joined to the folder path to form the absolute path stored
                // in photoPaths.
                for (String str2 : file.list()) {
                    File file2 = new File(file.getPath() + "/" + str2);
                    // This is a plain suffix test: "a.jpg" and "xjpg" match, while "a.JPG" and
                    // "a.jpeg" do not. Paths keep the order that list() returns.
                    if (file2.getName().endsWith("jpg")) {
                        MyVehicleInfoActivity.this.photoPaths.add(file2.getPath());
                    }
                }
            }
            return Boolean.valueOf(true);
        }

        public void onPreExecute() {
            // No dialog is created for an activity that is already finishing, which leaves
            // loadingDialog null.
            if (!MyVehicleInfoActivity.this.isFinishing()) {
                this.loadingDialog = new ProgressDialog(MyVehicleInfoActivity.this.context);
                this.loadingDialog.setMessage("Loading...");
                this.loadingDialog.setCancelable(false);
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.show();
            }
        }

        public void onPostExecute(Boolean bool) {
            ProgressDialog progressDialog = this.loadingDialog;
            // The null check covers the case where onPreExecute skipped creating the dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            MyVehicleInfoActivity myVehiclePhotoActivity = MyVehicleInfoActivity.this;
            // A new adapter is built on every run, from the photoPaths list just filled.
            this.adapter = new PhotoAdapter(myVehiclePhotoActivity, myVehiclePhotoActivity.photoPaths, MyVehicleInfoActivity.this.imageLoader);
            MyVehicleInfoActivity.this.gridView.setAdapter(this.adapter);
        }
    }

    /**
     * Works on its own copy of the paths, so deletes change the grid but not the activity's
     * photoPaths. Each cell shows a fixed-size thumbnail with share and delete buttons.
     */
    public class PhotoAdapter extends BaseAdapter {
        public final Context context;
        public LayoutInflater inflater;
        public ImageLoader imageLoader;
        public ArrayList<String> photoPaths = new ArrayList<String>();
        public int thumbHeight;
        public int thumbWidth;

        @SuppressLint("WrongConstant")
        public PhotoAdapter(Context context, ArrayList<String> arrayList, ImageLoader imageLoader) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.photoPaths.addAll(arrayList);
            this.imageLoader = imageLoader;
            // Wider screens get a larger margin. At 1080 px, 1080 - 250 gives 830 wide and 1180
            // tall; at 720 px, 720 - 150 gives 570 wide and 820 tall.
            if (MyVehicleInfoActivity.this.screenWidth > 720) {
                this.thumbWidth = context.getResources().getDisplayMetrics().widthPixels - 250;
                this.thumbHeight = this.thumbWidth + 350;
                return;
            }
            this.thumbWidth = context.getResources().getDisplayMetrics().widthPixels - 150;
            this.thumbHeight = this.thumbWidth + 250;
        }

        public int getCount() {
            return this.photoPaths.size();
        }

        public Object getItem(int i) {
            return this.photoPaths.get(i);
        }

        /**
         * The position doubles as the id, so ids shift when an earlier item is deleted.
         */
        public long getItemId(int i) {
            return (long) i;
        }

        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A cell is inflated only when the grid has no view to recycle. Its child views are
            // cached in a ViewHolder tag so rebinding skips findViewById.
            if (view == null) {
                // Inflated with no parent, so the root layout params from the XML are not applied,
                // and the GridView supplies its own.
                view = this.inflater.inflate(R.layout.vehicle_photo_item, null);
                viewHolder = new ViewHolder();
                viewHolder.thumbImage = (ImageView) view.findViewById(R.id.ivImageThumb);
                viewHolder.shareButton = (ImageView) view.findViewById(R.id.share_btn);
                viewHolder.deleteButton = (ImageView) view.findViewById(R.id.delete_btn);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            StringBuilder uriBuilder = new StringBuilder("file://");
            uriBuilder.append(this.photoPaths.get(i));
            this.imageLoader.displayImage(Uri.parse(uriBuilder.toString()).toString(), viewHolder.thumbImage);
            // The size computed in the constructor is reapplied on every bind, since a recycled
            // cell may come from any position.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.thumbWidth, this.thumbHeight);
            // Centres the thumbnail in its row.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            viewHolder.thumbImage.setLayoutParams(layoutParams);
            // Listeners are set again on each bind so that a recycled cell's buttons act on the
            // position it now shows.
            viewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Uri fromFile = Uri.fromFile(new File(PhotoAdapter.this.photoPaths.get(i)));
                    // The caption is the part of the file name between the first and second
                    // underscore, so "photo_AB12_1.jpg" shares "AB12 Vehicle Information"; a
                    // name with no underscore is shared whole.
                    String[] split = fromFile.getLastPathSegment().split("_");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", split[split.length > 1 ? 1 : 0] + " Vehicle Information");
                    // The image is attached as a file URI alongside the text caption, with an
                    // image MIME type.
                    intent.putExtra("android.intent.extra.STREAM", fromFile);
                    intent.setType("image/*");
                    MyVehicleInfoActivity.this.startActivity(Intent.createChooser(intent, "Share"));
                }
            });
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Deletes the file, drops its path from the adapter's list and notifies the
                    // grid. Visible cells are then rebound, which gives their listeners the new
                    // positions.
                    new File(PhotoAdapter.this.photoPaths.get(i)).delete();
                    PhotoAdapter.this.photoPaths.remove(i);
                    PhotoAdapter.this.notifyDataSetChanged();
                }
            });
            return view;
        }

        /**
         * Holds the three ImageViews of one grid cell, stored as the cell's tag.
         */
        public class ViewHolder {
            public ImageView deleteButton;
            public ImageView thumbImage;
            public ImageView shareButton;

            ViewHolder() {
            }
        }
    }
}
