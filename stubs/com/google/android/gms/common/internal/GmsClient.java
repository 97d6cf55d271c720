// Stand-in for Google Play services' base client of a bound service
// (com.google.android.gms.common.internal.GmsClient); plain: it never binds.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class GmsClient {
    /**
     * All arguments are ignored here, nulls included; Play services' client rejects a null
     * context.
     */
    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
    }

    /** Turns the service's binder into its interface. */
    protected abstract IInterface createServiceInterface(IBinder iBinder);

    /** The minimum service version. */
    public abstract int getMinApkVersion();

    /** The service descriptor. */
    protected abstract String getServiceDescriptor();

    /** The action that starts the service. */
    protected abstract String getStartServiceAction();
}
