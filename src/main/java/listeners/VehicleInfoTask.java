package listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.tool.rtovehicalinfo.R;
import com.tool.rtovehicalinfo.activity.scannumberplate.DetailActivity;

import api.OwnerApiClient;

import model.OwnerResponse;

/**
 * Looks the scanned number up through OwnerApiClient and opens DetailActivity with the vehicle
 * found; otherwise tells the user why nothing opens.
 */
public class VehicleInfoTask extends AsyncTask<String, Void, OwnerResponse> {
    public final Activity activity;
    public final String stateAndSeries, digits;

    /**
     * The first three fields are the state code and series, the fourth the number.
     */
    public VehicleInfoTask(Activity activity, String first, String second, String third, String fourth) {
        this.activity = activity;
        stateAndSeries = first + second + third;
        digits = fourth;
    }

    @Override
    protected OwnerResponse doInBackground(String... params) {
        try {
            return new OwnerApiClient(null).api.getOwnerDetails(stateAndSeries, digits).execute().body();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(OwnerResponse response) {
        if (response != null && response.vehicles != null && response.vehicles.size() > 0) {
            activity.startActivity(new Intent(activity, DetailActivity.class)
                    .putExtra("OWNER_DETAILS_OBJ", response.vehicles.get(0)));
        } else {
            Toast.makeText(activity, response != null ? response.message
                    : activity.getString(R.string.smthing_try_agains), Toast.LENGTH_LONG).show();
        }
    }
}
