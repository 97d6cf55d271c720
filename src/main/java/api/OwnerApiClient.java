/*
 * Builds a Retrofit service with a Gson converter for the owner lookup endpoint, and posts its
 * callbacks to the main looper.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import model.OwnerResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Owner lookup on the app's API host; answers reach the callback on the main thread.
 */
public class OwnerApiClient {
    public Service api;

    /**
     * @param baseUrl the server to ask, or null for the app's API host
     */
    public OwnerApiClient(String baseUrl) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting callbacks through a main-thread Handler lets listeners touch views directly. A
        // baseUrl that is passed in must end with "/" or Retrofit rejects it.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : "http://www.api-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build().create(Service.class);
    }

    public interface Service {
        /**
         * For example, getOwnerDetails("AB12", "3456") requests
         * apps/owner.cshtml?series=AB12&number=3456 relative to the base URL.
         */
        @GET("apps/owner.cshtml")
        Call<OwnerResponse> getOwnerDetails(@Query("series") String stateAndSeries, @Query("number") String digits);
    }
}
