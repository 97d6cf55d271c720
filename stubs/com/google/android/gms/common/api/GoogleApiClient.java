// Stand-in for Google Play services' API client (com.google.android.gms.common.api.GoogleApiClient)
// with its connection listeners; plain, no members are called.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    /** Connection callbacks. */
    public interface ConnectionCallbacks {
    }

    /** Connection-failed listener. */
    public interface OnConnectionFailedListener {
    }
}
