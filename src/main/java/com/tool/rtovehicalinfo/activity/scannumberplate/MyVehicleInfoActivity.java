package com.tool.rtovehicalinfo.activity.scannumberplate;

import a1.y_2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import listeners.MyVehicleInfoAdListener;
import listeners.MyVehicleInfoDismissTask;

import s6.d_2;

import utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MyVehicleInfoActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public t2.f_2 bottomBannerAd;
    public ProgressDialog adLoadingDialog;

    public ImageView backButton;

    public Context context;
    public d_2 imageLoader;
    public ArrayList<String> photoPaths;

    public GridView gridView;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    public t2.f_2 topBannerAd;
    public int screenWidth;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_my_vehicle_info);
        this.adLoadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        this.adLoadingDialog.setMessage("Loading Ads..");
        ViewUtils.handlerFor(this.adLoadingDialog).postDelayed(new MyVehicleInfoDismissTask(this), 5000);
        this.adLoadingDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        interstitialAd.setAdListener(new MyVehicleInfoAdListener(this));
        interstitialAd.loadAd();
        y_2.a(this, new y2.c_2() {

            @Override
            public void a(y2.b_2 status) {
            }
        });

        this.topAdContainer = findViewById(R.id.ad_view_container);
        this.bottomAdContainer = findViewById(R.id.ad_view_container1);
        // Posting defers the banner request until the container has been laid out, so getWidth()
        // can report its real size.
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
        s6.e_2.b_2 builder = new s6.e_2.b_2(getApplicationContext());
        r6.c_2 memoryCache = new r6.c_2();
        if (builder.o != 0) {
            b7.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        // Setting the memory cache here makes builder.r non-null, so the heap-sized cache built
        // further down is never used for this loader.
        builder.r = memoryCache;
        s6.c_2.b_2 optionsBuilder = new s6.c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        optionsBuilder.k.inPreferredConfig = config;
        optionsBuilder.o = new w6.b_2(400);
        builder.w = optionsBuilder.a();
        if (builder.g == null) {
            builder.g = s6.a_2.a(builder.k, builder.l, builder.n);
        } else {
            builder.i = true;
        }
        if (builder.h == null) {
            builder.h = s6.a_2.a(builder.k, builder.l, builder.n);
        } else {
            builder.j = true;
        }
        if (builder.s == null) {
            if (builder.t == null) {
                builder.t = new p6.a_2();
            }
            Context builderContext = builder.a;
            p6.a_2 fileNameGenerator = builder.t;
            long sizeLimit = builder.p;
            int countLimit = builder.q;
            File cacheDirectory = s6.a_2.a(builderContext, false);
            File file = new File(cacheDirectory, "uil-images");
            // If the "uil-images" subfolder can neither be found nor created, the parent cache
            // directory is used as it is.
            if(file.exists() || file.mkdir()) {
                cacheDirectory = file;
            }
            m6.a_2 diskCache = null;
            // A limited disk cache is used only when a size or file count limit is set
            if (sizeLimit > 0 || countLimit > 0) {
                File limitedCacheDirectory = s6.a_2.a(builderContext);
                File file2 = new File(limitedCacheDirectory, "uil-images");
                if(file2.exists() || file2.mkdir()) {
                    limitedCacheDirectory = file2;
                }
                try {
                    diskCache = new o6.b_2(limitedCacheDirectory, cacheDirectory, fileNameGenerator, sizeLimit, countLimit);
                } catch(IOException e) {
                    b7.c_2.a(e);
                }
            }
            // The unlimited cache is used when no limits are set or when the limited cache could
            // not be opened.
            if (diskCache == null) {
                diskCache = new n6.b_2(s6.a_2.a(builderContext), cacheDirectory, fileNameGenerator);
            }
            builder.s = diskCache;
        }
        if (builder.r == null) {
            Context builderContext = builder.a;
            int cacheSize = builder.o;
            if (cacheSize == 0) {
                // An eighth of the heap, taking the large heap class when the app requests a large heap
                ActivityManager activityManager = (ActivityManager) builderContext.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                boolean hasLargeHeap = true;
                // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, set when the manifest asks for a
                // large heap.
                if ((builderContext.getApplicationInfo().flags & 1048576) == 0) {
                    hasLargeHeap = false;
                }
                // Size in bytes: a memory class of 192 MB gives 192 * 1048576 / 8 = 25165824, that
                // is 24 MB.
                cacheSize = (hasLargeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            builder.r = new r6.b_2(cacheSize);
        }
        if (builder.m) {
            builder.r = new r6.a_2(builder.r, new b7.d_2());
        }
        if (builder.u == null) {
            builder.u = new x6.a_2(builder.a);
        }
        if (builder.v == null) {
            builder.v = new v6.a_2(builder.x);
        }
        if (builder.w == null) {
            builder.w = new s6.c_2.b_2().a();
        }
        // The configuration is built from the builder after every unset part has been filled with
        // a default above.
        s6.e_2 imageLoaderConfiguration = new s6.e_2(builder, null);
        this.imageLoader = d_2.a();
        this.imageLoader.a(imageLoaderConfiguration);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            new File(getFilesDir(), "temp_photo.jpg");
        } else {
            new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        }
        this.context = this;
        this.gridView = (GridView) findViewById(R.id.gridview);
        this.backButton = findViewById(R.id.imageViewBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                MyVehicleInfoActivity.this.onBackPressed();
            }
        });
        // The folder scan runs off the main thread, and the grid adapter is set only when the scan
        // finishes.
        new LoadPhotosTask().execute(new Void[0]);
    }

    public final void loadTopBanner() {
        this.topBannerAd = new t2.f_2(this);
        this.topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        this.topAdContainer.removeAllViews();
        this.topAdContainer.addView(this.topBannerAd);
        DisplayMetrics metrics = ViewUtils.metricsOf(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.topAdContainer.getWidth();
        // Ad width in dp: the container's pixel width, or the screen width while the container is
        // still unmeasured, divided by density; 1080 px at density 3.0 gives 360.
        t2.e_2 adSize = t2.e_2.a(this, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        t2.d_2.a_2 requestBuilder = ViewUtils.requestBuilderFor(this.topBannerAd, adSize);
        requestBuilder.a.a("YOUR_TEST_DEVICE_ID");
        this.topBannerAd.a(requestBuilder.a());
    }

    public final void loadBottomBanner() {
        this.bottomBannerAd = new t2.f_2(this);
        this.bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        this.bottomAdContainer.removeAllViews();
        this.bottomAdContainer.addView(this.bottomBannerAd);
        DisplayMetrics metrics = ViewUtils.metricsOf(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = this.bottomAdContainer.getWidth();
        t2.e_2 adSize = t2.e_2.a(this, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        t2.d_2.a_2 requestBuilder = ViewUtils.requestBuilderFor(this.bottomBannerAd, adSize);
        requestBuilder.a.a("YOUR_TEST_DEVICE_ID");
        this.bottomBannerAd.a(requestBuilder.a());
    }

    public static void requestTopBanner(MyVehicleInfoActivity scannedDocumentActivity) {
        scannedDocumentActivity.loadTopBanner();
    }

    public static void requestBottomBanner(MyVehicleInfoActivity scannedDocumentActivity) {
        scannedDocumentActivity.loadBottomBanner();
    }

    public void onBackPressed() {
        finish();
    }

    public void onDestroy() {
        // Both banners are released before super.onDestroy(); either may still be null if its
        // posted request never ran.
        t2.g_2 topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.a();
        }
        t2.g_2 bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.a();
        }
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    public void onPause() {
        // Banners are paused before super.onPause() and resumed after super.onResume().
        t2.g_2 topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.b();
        }
        t2.g_2 bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.b();
        }
        super.onPause();
    }

    /**
     * The grid is filled only in onCreate, so coming back to this screen recreates it from the
     * same intent to rescan the folder.
     */
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    public void onResume() {
        super.onResume();
        t2.g_2 topAd = this.topBannerAd;
        if (topAd != null) {
            topAd.c();
        }
        t2.g_2 bottomAd = this.bottomBannerAd;
        if (bottomAd != null) {
            bottomAd.c();
        }
    }



    public class LoadPhotosTask extends AsyncTask<Void, Integer, Boolean> {
        public PhotoAdapter adapter;
        public ProgressDialog loadingDialog = null;

        public LoadPhotosTask() {
        }

        public Boolean doInBackground(Void... voidArr) {
            // The photos are read from a folder named after the app_name string at the root of
            // external storage.
            String str = Environment.getExternalStorageDirectory().getPath() + "/" + MyVehicleInfoActivity.this.getResources().getString(R.string.app_name);
            MyVehicleInfoActivity.this.photoPaths = new ArrayList<String>();
            File file = new File(str);
            // list() is null where the folder can't be read, e.g. without the storage permission.
            if (file.exists() && file.list() != null) {
                for (String str2 : file.list()) {
                    File file2 = new File(file.getPath() + "/" + str2);
                    // Matching is on the raw name suffix and is case-sensitive, so "x.JPG" is
                    // skipped and "xjpg" is kept.
                    if (file2.getName().endsWith("jpg")) {
                        MyVehicleInfoActivity.this.photoPaths.add(file2.getPath());
                    }
                }
            }
            return Boolean.valueOf(true);
        }

        public void onPreExecute() {
            // No dialog is made once the activity is finishing, which is why onPostExecute checks
            // it for null.
            if (!MyVehicleInfoActivity.this.isFinishing()) {
                this.loadingDialog = new ProgressDialog(MyVehicleInfoActivity.this.context);
                this.loadingDialog.setMessage("Loading...");
                this.loadingDialog.setCancelable(false);
                // The back key cannot close the dialog, but a touch outside it can.
                this.loadingDialog.setCanceledOnTouchOutside(true);
                this.loadingDialog.show();
            }
        }

        public void onPostExecute(Boolean bool) {
            ProgressDialog progressDialog = this.loadingDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            MyVehicleInfoActivity myVehiclePhotoActivity = MyVehicleInfoActivity.this;
            this.adapter = new PhotoAdapter(myVehiclePhotoActivity, myVehiclePhotoActivity.photoPaths, MyVehicleInfoActivity.this.imageLoader);
            MyVehicleInfoActivity.this.gridView.setAdapter(this.adapter);
        }
    }

    public class PhotoAdapter extends BaseAdapter {
        public final Context context;
        public LayoutInflater inflater;
        public d_2 imageLoader;
        public ArrayList<String> photoPaths = new ArrayList<String>();
        public int thumbHeight;
        public int thumbWidth;

        @SuppressLint("WrongConstant")
        public PhotoAdapter(Context context, ArrayList<String> arrayList, d_2 imageLoader) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // The adapter keeps its own copy, so deletions here leave the activity's photoPaths
            // unchanged.
            this.photoPaths.addAll(arrayList);
            this.imageLoader = imageLoader;
            // Thumbnails follow the screen width; 1080 px gives 830 x 1180, while 720 px or less
            // gives 570 x 820.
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

        public long getItemId(int i) {
            return (long) i;
        }

        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Row views are reused; a fresh view is inflated and its holder stored in the tag only
            // when none is passed in.
            if (view == null) {
                view = this.inflater.inflate(R.layout.vehicle_photo_item, null);
                viewHolder = new ViewHolder();
                viewHolder.thumbImage = (ImageView) view.findViewById(R.id.ivImageThumb);
                viewHolder.shareButton = (ImageView) view.findViewById(R.id.share_btn);
                viewHolder.deleteButton = (ImageView) view.findViewById(R.id.delete_btn);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            d_2 loader = this.imageLoader;
            StringBuilder uriBuilder = ViewUtils.newBuilder("file://");
            uriBuilder.append(this.photoPaths.get(i));
            loader.a(Uri.parse(uriBuilder.toString()).toString(), viewHolder.thumbImage);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.thumbWidth, this.thumbHeight);
            // 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, which centres
            // the thumbnail in its row.
            layoutParams.addRule(13, -1);
            viewHolder.thumbImage.setLayoutParams(layoutParams);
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
                    intent.putExtra("android.intent.extra.STREAM", fromFile);
                    intent.setType("image/*");
                    MyVehicleInfoActivity.this.startActivity(Intent.createChooser(intent, "Share"));
                }
            });
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The file is deleted first, then its entry is removed and the grid redrawn,
                    // so the list only holds paths of files still on disk.
                    new File(PhotoAdapter.this.photoPaths.get(i)).delete();
                    PhotoAdapter.this.photoPaths.remove(i);
                    PhotoAdapter.this.notifyDataSetChanged();
                }
            });
            return view;
        }

        public class ViewHolder {
            public ImageView deleteButton;
            public ImageView thumbImage;
            public ImageView shareButton;

            ViewHolder() {
            }
        }
    }
}
