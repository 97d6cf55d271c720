/*
 * Checks saved vehicle photos end to end. A plate is scanned with ScanPlateTest's helper and the
 * found vehicle's details are shown. The photo screen must then list one image whose share text is
 * the plate, and that image can be deleted. Native graphics mode decodes real bitmaps for the
 * thumbnails.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import static com.tool.rtovehicalinfo.OwnerLookupTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.tool.rtovehicalinfo.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyVehicleInfoTest {

    @Test
    public void scannedPlateOfKnownVehicleShowsInPhotosThatShareAndDelete() throws Exception {
        standin.StandInServer.start();
        // ScanPlateTest is used as a plain object: setUp must run before scan, and the test reuses
        // its main activity.
        ScanPlateTest scanner = new ScanPlateTest();
        scanner.setUp();
        scanner.scan("DL3C AB 0042");
        MainActivity main = scanner.main;
        // Cleared so the await below sees the intent from this search and not one left over from
        // the scan.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_search_info).performClick();
        Intent details = await(() -> shadowOf(main).getNextStartedActivity());
        // The details screen is only set up. What it does on display is what the photo screen then
        // finds.
        Robolectric.buildActivity(DetailActivity.class, details).setup();

        main.findViewById(R.id.my_photos_img).performClick();
        MyVehicleInfoActivity activity = Robolectric.buildActivity(MyVehicleInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // The folder scan and the image load run in the background.
        View cell = await(() -> grid.getAdapter() == null ? null : grid.getAdapter().getView(0, null, grid));
        // Exactly one photo is expected.
        assertEquals(1, grid.getAdapter().getCount());
        // Share is tapped only after the thumbnail bitmap has loaded.
        await(() -> shown(cell));
        cell.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("DL3CAB0042 Vehicle Information", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The item is the photo's file path and is read before deleting. After the delete, the
        // file is gone from disk and the adapter is empty.
        String photo = (String) grid.getItemAtPosition(0);
        cell.findViewById(R.id.delete_btn).performClick();
        assertFalse(new File(photo).exists());
        assertEquals(0, grid.getAdapter().getCount());
    }

    /**
     * Returns null until the thumbnail holds a BitmapDrawable, which lets await poll it.
     */
    static Bitmap shown(View cell) {
        ImageView thumb = cell.findViewById(R.id.ivImageThumb);
        return thumb.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) thumb.getDrawable()).getBitmap() : null;
    }
}
