/*
 * Runs one owner lookup off the main thread and acts on its answer on the main thread. The
 * constructor joins the four number parts, doInBackground sends the request synchronously, and
 * onPostExecute either opens DetailActivity with the first vehicle or shows a toast. Saving the
 * photo reads two static fields of other screens, CropImageActivity.numberFound and
 * MainActivity.capturedBitmap, and adds to MainActivity.pathList, so this task shares that state
 * with those screens.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.tool.rtovehicalinfo.R;
import com.tool.rtovehicalinfo.activity.scannumberplate.CropImageActivity;
import com.tool.rtovehicalinfo.activity.scannumberplate.DetailActivity;
import com.tool.rtovehicalinfo.activity.scannumberplate.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import api.OwnerApiClient;

import model.OwnerResponse;

/**
 * Looks the scanned number up through OwnerApiClient and opens DetailActivity with the vehicle
 * found; otherwise tells the user why nothing opens. A vehicle found for a scanned number keeps
 * its photo in the folder MyVehicleInfoActivity shows.
 */
public class VehicleInfoTask extends AsyncTask<String, Void, OwnerResponse> {
    public final Activity activity;
    public final String stateAndSeries, digits;

    /**
     * The first three fields are the state code and series, the fourth the number.
     */
    public VehicleInfoTask(Activity activity, String first, String second, String third, String fourth) {
        this.activity = activity;
        // For example "MH", "12", "AB", "1234" give stateAndSeries "MH12AB" and digits "1234".
        stateAndSeries = first + second + third;
        digits = fourth;
    }

    @Override
    protected OwnerResponse doInBackground(String... params) {
        // The execute() parameters are ignored and the constructor's fields are sent instead; any
        // failure, network or parsing, is printed and becomes null, which onPostExecute reports
        // with the generic retry message.
        try {
            return new OwnerApiClient(null).api.getOwnerDetails(stateAndSeries, digits).execute().body();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(OwnerResponse response) {
        // A response with a missing or empty vehicle list shows the server's message instead of
        // opening anything.
        if (response != null && response.vehicles != null && response.vehicles.size() > 0) {
            if (CropImageActivity.numberFound && MainActivity.capturedBitmap != null) {
                savePhoto();
            }
            activity.startActivity(new Intent(activity, DetailActivity.class)
                    .putExtra("OWNER_DETAILS_OBJ", response.vehicles.get(0)));
        } else {
            Toast.makeText(activity, response != null ? response.message
                    : activity.getString(R.string.smthing_try_agains), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the scanned photo as photo_NUMBER_n.jpg, so that sharing it names the vehicle number;
     * the scan is then used up, and a number typed afterwards saves nothing.
     */
    private void savePhoto() {
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        folder.mkdirs();
        // With stateAndSeries "MH12AB" and digits "1234" this gives photo_MH12AB1234_ followed by
        // the current milliseconds, so repeated saves of one number do not overwrite each other.
        File photo = new File(folder, "photo_" + stateAndSeries + digits + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            MainActivity.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The path is listed only when compress did not throw.
            MainActivity.pathList.add(photo.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when writing failed, so each scan saves at most once.
        CropImageActivity.numberFound = false;
    }
}
