/*
 * Bridges Retrofit's Callback to OwnerListener, so callers see one success path and one failure
 * path.
 */
package api;

import model.OwnerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a lookup's answer to its OwnerListener: a parsed answer as success, anything else as
 * failure.
 */
public class OwnerCallback implements Callback<OwnerResponse> {
    public final OwnerListener listener;

    public OwnerCallback(OwnerApiClient client, OwnerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<OwnerResponse> call, Response<OwnerResponse> response) {
        // Retrofit gives a null body for non-2xx replies. Those report the HTTP status message, a
        // String, while transport errors report the Throwable itself.
        if (response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(response.message());
        }
    }

    @Override
    public void onFailure(Call<OwnerResponse> call, Throwable t) {
        listener.onFailure(t);
    }
}
