package com.tool.rtovehicalinfo.activity.scannumberplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.tool.rtovehicalinfo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyVehicleInfoTest {

    @Test
    public void scanScreenOpensGridOfFolderPhotosThatShareAndDelete() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        File folder = new File(Environment.getExternalStorageDirectory(), application.getString(R.string.app_name));
        folder.mkdirs();
        // Each photo is one solid colour, so a cell shows which file it decoded.
        for (String name : new String[] {"red_MH12AB1234_1.jpg", "blue_KA01CD5678_2.jpg"}) {
            Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(name.startsWith("red") ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        new File(folder, "notes.txt").createNewFile();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_photos_img).performClick();
        MyVehicleInfoActivity activity = Robolectric.buildActivity(MyVehicleInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // The cells are the adapter's views; the folder scan and each image load run in the background.
        View[] cells = new View[2];
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && (grid.getAdapter() == null || shown(cells[0]) == null || shown(cells[1]) == null)) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (grid.getAdapter() != null && cells[0] == null) {
                assertEquals(2, grid.getAdapter().getCount());
                cells[0] = grid.getAdapter().getView(0, null, grid);
                cells[1] = grid.getAdapter().getView(1, null, grid);
            }
        }
        Set<String> captions = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            int pixel = shown(cells[i]).getPixel(5, 5);
            boolean red = ((String) grid.getItemAtPosition(i)).contains("/red_");
            assertTrue(red ? Color.red(pixel) > 200 && Color.blue(pixel) < 60 : Color.blue(pixel) > 200 && Color.red(pixel) < 60);
            cells[i].findViewById(R.id.share_btn).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            captions.add(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        }
        assertEquals(Set.of("MH12AB1234 Vehicle Information", "KA01CD5678 Vehicle Information"), captions);

        String deleted = (String) grid.getItemAtPosition(0);
        cells[0].findViewById(R.id.delete_btn).performClick();
        assertFalse(new File(deleted).exists());
        assertEquals(1, folder.list((directory, name) -> name.endsWith("jpg")).length);
        assertEquals(1, grid.getAdapter().getCount());
        assertNotEquals(deleted, grid.getItemAtPosition(0));
    }

    static Bitmap shown(View cell) {
        ImageView thumb = cell == null ? null : cell.findViewById(R.id.ivImageThumb);
        return thumb != null && thumb.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) thumb.getDrawable()).getBitmap() : null;
    }
}
