/*
 * Drives the number-plate scan from the main screen through the crop screen under Robolectric. A
 * click on the camera image is expected to start a camera activity for a result. The test draws
 * the plate text into a JPEG at the file that request names, returns RESULT_OK, then opens the
 * crop screen that MainActivity starts and presses its button. The four plate fields are static
 * fields of MainActivity, so their text outlives each scan, and a failed scan can be checked to
 * leave them as they were. Each test gets a fresh MainActivity from setUp, built after storage and
 * camera permissions are granted.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.tool.rtovehicalinfo.R;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives real Bitmap decoding and pixel copies, so the text drawn into the
 * photo reaches the crop screen's bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPlateTest {

    MainActivity main;

    @Before
    public void setUp() {
        // Granted before the activity is built, so permission checks made while it sets up already
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Takes a photo of the text as the camera would, then crops and reads it on the crop screen. */
    CropImageActivity scan(String plate) throws Exception {
        main.findViewById(R.id.camera_scan_img).performClick();
        // The click must have started an activity for a result; its "output" extra, the key of
        // MediaStore.EXTRA_OUTPUT, names the file the camera would write.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        File photo = new File(camera.<Uri>getParcelableExtra("output").getPath());
        // The folder may not exist yet in Robolectric's file system, and the JPEG could not be
        // written without it.
        photo.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(800, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 800, 200);
        graphics.setColor(Color.BLACK);
        // Needs DejaVu Sans Bold at this system path; Font.createFont throws IOException when the
        // file can't be read, which fails the test.
        graphics.setFont(Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf")).deriveFont(96f));
        graphics.drawString(plate, 40, 140);
        ImageIO.write(image, "jpg", photo);
        // The result carries no data Intent, so the activity must find the photo through the file
        // it named itself.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The button is expected to finish the crop screen; the plate fields are read only after
        // this returns.
        crop.findViewById(R.id.btn_1).performClick();
        assertTrue(crop.isFinishing());
        return crop;
    }

    @Test
    public void cameraReturningWhereStorageCantBeListedOpensNoCrop() {
        main.findViewById(R.id.camera_scan_img).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // Cleared so that the final null check sees only what starts after the camera result.
        shadowOf(main).clearNextStartedActivities();
        // File.delete removes a directory only when it is empty, so this also asserts that storage
        // held nothing yet.
        assertTrue(Environment.getExternalStorageDirectory().delete());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Joins the four static plate fields with "/", giving for example "MH/12/AB/1234".
     */
    String fields() {
        return MainActivity.firstEdit.getText() + "/" + MainActivity.secondEdit.getText() + "/" + MainActivity.thirdEdit.getText() + "/" + MainActivity.fourthEdit.getText();
    }

    @Test
    public void photoOfPlateFillsTheFourFields() throws Exception {
        // Ten characters are expected to split two, two, two and four: MH, 12, AB, 1234.
        scan("MH12AB1234");
        assertEquals("MH/12/AB/1234", fields());
    }

    @Test
    public void nineCharactersSplitTwoTwoOneFourAndNoTextToastsLeavingThem() throws Exception {
        scan("MH12A1234");
        assertEquals("MH/12/A/1234", fields());
        // An empty string draws only white, so no text is read; the fields keep MH/12/A/1234 and a
        // toast asks for a retry.
        scan("");
        assertEquals("MH/12/A/1234", fields());
        assertEquals("Can't get full number please try again..", ShadowToast.getTextOfLatestToast());
    }
}
