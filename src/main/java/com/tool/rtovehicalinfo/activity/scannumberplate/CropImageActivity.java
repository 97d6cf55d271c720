/*
 * Lets the user rotate and crop the bitmap MainActivity left in its static capturedBitmap. It then
 * runs text recognition on the crop and writes the result into MainActivity's four static edit
 * fields as the parts of a registration number. The cleaned text and a found flag are kept in
 * static fields that outlive the activity, and it finishes after each successful recognition pass.
 * onCreate also prepares a loading dialog with a delayed dismiss task and loads a Facebook
 * interstitial. It loads two AdMob banners once their containers are laid out; the lifecycle
 * overrides pause, resume and destroy them.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import recognition.RecognizerClient;
import recognition.RecognizerOptions;

import listeners.CropImageAdListener;
import listeners.CropImageDismissTask;

import util.ViewUtils;
import frames.InputImage;
import text.Text;
import text.TextBlock;
import text.TextRecognizer;

public class CropImageActivity extends AppCompatActivity {

    public CropImageView cropImageView;
    public ImageView confirmButton;
    /**
     * Last recognized text with separators removed; static, so it keeps its value after the
     * activity finishes.
     */
    public static String detectedNumber;
    /**
     * Set true after a 9- or 10-character result and false after a longer one; a shorter result
     * leaves the previous value.
     */
    public static boolean numberFound = false;
    /**
     * Angle the next rotate click applies to the original bitmap; it cycles 90, 180, 270, 360,
     * then back to 90.
     */
    public int rotationDegrees = 90;
    public TextRecognizer textRecognizer;
    public ImageView rotateButton;
    public AdView bottomAdView;
    public AdView topAdView;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cropimage);
        loadingDialog = new ProgressDialog(CropImageActivity.this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        // CropImageDismissTask is posted to run 5000 ms later on a handler obtained for the dialog
        // through ViewUtils.
        ViewUtils.handlerFor(loadingDialog).postDelayed(new CropImageDismissTask(CropImageActivity.this), 5000);
        loadingDialog.setCancelable(false);
        // The ad unit id comes from a string resource; the listener is given this activity.
        interstitialAd = new InterstitialAd(CropImageActivity.this, getString(R.string.fbinterstitial));
        interstitialAd.setAdListener(new CropImageAdListener(CropImageActivity.this));
        interstitialAd.loadAd();

        MobileAds.initialize(CropImageActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);
        topAdContainer.post(() -> loadTopAdOnLayout(CropImageActivity.this));
        bottomAdContainer.post(() -> loadBottomAdOnLayout(CropImageActivity.this));

        this.cropImageView = (CropImageView) findViewById(R.id.crop);
        this.confirmButton = (ImageView) findViewById(R.id.btn_1);
        this.cropImageView.setImageBitmap(MainActivity.capturedBitmap);
        rotateButton = findViewById(R.id.rotate_img);
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Matrix matrix = new Matrix();
                // Each click rotates MainActivity.capturedBitmap, not the image currently shown,
                // so angles are absolute. Clicks give 90, 180, 270, then 360 degrees, which is
                // upright again.
                if (rotationDegrees == 90) {
                    rotationDegrees = 180;
                    matrix.postRotate(90);
                } else if (rotationDegrees == 180) {
                    rotationDegrees = 270;
                    matrix.postRotate(180);
                } else if (rotationDegrees == 270) {
                    rotationDegrees = 360;
                    matrix.postRotate(270);
                } else if (rotationDegrees == 360) {
                    rotationDegrees = 90;
                    matrix.postRotate(360);
                }
                // Scaling to the bitmap's own width and height keeps its size; the rotation is
                // applied by createBitmap below.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(MainActivity.capturedBitmap,
                        MainActivity.capturedBitmap.getWidth(),
                        MainActivity.capturedBitmap.getHeight(),
                        true);
                cropImageView.setImageBitmap(Bitmap.createBitmap(
                        scaledBitmap,
                        0, 0,
                        scaledBitmap.getWidth(),
                        scaledBitmap.getHeight(),
                        matrix, true));
            }
        });

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // Null when no crop is available; then the outer check fails and the click does
                // nothing.
                Bitmap croppedImage = cropImageView.getCroppedImage();

                // A new recognizer is built on every confirm click.
                textRecognizer = new TextRecognizer(new RecognizerClient(getApplicationContext(), new RecognizerOptions()), null);

                // If the detector is not operational or there is no crop, the activity stays open
                // and nothing is written.
                if (textRecognizer.detector.isOperational() && croppedImage != null) {
                    InputImage inputImage = new InputImage(null);
                    int width = croppedImage.getWidth();
                    int height = croppedImage.getHeight();
                    inputImage.bitmap = croppedImage;
                    InputImage.Metadata metadata = inputImage.metadata;
                    metadata.width = width;
                    metadata.height = height;
                    if (inputImage.imageData == null && inputImage.bitmap == null) {
                        throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                    }
                    SparseArray<TextBlock> item = textRecognizer.process(inputImage);
                    // Reset on each click so text from an earlier attempt is not carried over.
                    detectedNumber = "";
                    String blocksString = "";
                    String linesString = "";
                    // Every element of every line of every block is appended with ", " after it,
                    // in block order.
                    for (int i = 0; i < item.size(); i++) {
                        TextBlock textBlock = item.valueAt(i);
                        blocksString = blocksString + textBlock.getValue() + "\n\n";
                        for (Text line : textBlock.getLines()) {
                            linesString = linesString + line.getValue() + "\n";
                            for (Text element : line.getElements()) {
                                detectedNumber = detectedNumber + element.getValue() + ", ";
                            }
                        }
                    }
                    // Strips commas, spaces, hyphens, dots and colons. For example, elements "MH",
                    // "12-AB", "1234" give "MH, 12-AB, 1234, " and then "MH12AB1234".
                    detectedNumber = detectedNumber.replace(",", "");
                    detectedNumber = detectedNumber.replace(" ", "");
                    detectedNumber = detectedNumber.replace("-", "");
                    detectedNumber = detectedNumber.replace(".", "");
                    detectedNumber = detectedNumber.replace(":", "");

                    Log.e("words", detectedNumber);
                    // Ten characters are split 2/2/2/4: "MH12AB1234" becomes "MH", "12", "AB",
                    // "1234".
                    if (detectedNumber.length() == 10) {
                        String tempone = detectedNumber.substring(0, 2);
                        String temptwo = detectedNumber.substring(2, 4);
                        String tempthree = detectedNumber.substring(4, 6);
                        String tempfour = detectedNumber.substring(6, 10);
                        MainActivity.firstEdit.setText(tempone);
                        MainActivity.secondEdit.setText(temptwo);
                        MainActivity.thirdEdit.setText(tempthree);
                        MainActivity.fourthEdit.setText(tempfour);
                        numberFound = true;
                    } else if (detectedNumber.length() == 9) {
                        String tempone = detectedNumber.substring(0, 2);
                        String temptwo = detectedNumber.substring(2, 4);
                        String tempthree = detectedNumber.substring(4, 5);
                        String tempfour = detectedNumber.substring(5, 9);
                        MainActivity.firstEdit.setText(tempone);
                        MainActivity.secondEdit.setText(temptwo);
                        MainActivity.thirdEdit.setText(tempthree);
                        MainActivity.fourthEdit.setText(tempfour);
                        numberFound = true;
                    } else if (detectedNumber.length() < 9) {
                        try {
                            // Fields are filled one by one, so a short number leaves the earlier ones set
                            MainActivity.firstEdit.setText(detectedNumber.substring(0, 2));
                            MainActivity.secondEdit.setText(detectedNumber.substring(2, 4));
                            MainActivity.thirdEdit.setText(detectedNumber.substring(4, 5));
                            MainActivity.fourthEdit.setText(detectedNumber.substring(5, 8));

                            Toast.makeText(CropImageActivity.this.getApplicationContext(), "Can't get full number please try again..", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(CropImageActivity.this.getApplicationContext(), "Can't get full number please try again..", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Text longer than ten characters cannot be split, so all four fields are
                        // emptied.
                        MainActivity.firstEdit.getText().clear();
                        MainActivity.secondEdit.getText().clear();
                        MainActivity.thirdEdit.getText().clear();
                        MainActivity.fourthEdit.getText().clear();
                        numberFound = false;
                        Toast.makeText(CropImageActivity.this.getApplicationContext(), "Please try again..", Toast.LENGTH_SHORT).show();
                    }
                    // Every recognition outcome finishes the activity; results reach MainActivity
                    // only through its static fields.
                    finish();
                }
            }
        });
    }

    /**
     * Creates a new AdView each call and replaces the container's content. The width is converted
     * to dp for the adaptive size, falling back to the screen width when the container is still 0
     * wide. For example, 1440 px at density 3.5 gives (int) 411.4 = 411 dp.
     */
    public final void loadTopAd() {
        topAdView = new AdView(CropImageActivity.this);
        topAdView.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topAdView);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();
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
     * Same steps as loadTopAd, for the bottom container and bottomAdView.
     */
    public final void loadBottomAd() {
        bottomAdView = new AdView(CropImageActivity.this);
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
     * Static entry points used by the posted lambdas in onCreate.
     */
    public static void loadTopAdOnLayout(CropImageActivity activity) {
        activity.loadTopAd();
    }

    public static void loadBottomAdOnLayout(CropImageActivity activity) {
        activity.loadBottomAd();
    }


    @Override
    public void onDestroy() {
        // Banner fields stay null until the posted loads have run, hence the checks.
        BaseAdView topBanner = this.topAdView;
        if (topBanner != null) {
            topBanner.destroy();
        }
        BaseAdView bottomBanner = this.bottomAdView;
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
        // The interstitial is destroyed and unreferenced here, after the base class has been destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause; onResume resumes them after super.onResume.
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
}
