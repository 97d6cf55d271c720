/*
 * Client for a Google Play services remote service built on GmsClient. The base class binds using
 * the start action and service descriptor returned here and is given getMinApkVersion's value as
 * the minimum services version. Once bound, createServiceInterface turns the binder into the
 * interface callers talk to.
 */
package phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeClient
extends GmsClient {
    public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local object, which is used directly; otherwise the
        // binder is wrapped in a new PhenotypeServiceProxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (iInterface instanceof IPhenotypeService) {
            return iInterface;
        }
        return new PhenotypeServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Same string as the local-interface query in createServiceInterface; the two must stay
        // identical or a same-process service is never recognised.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action the base class uses to reach the service.
        return "com.google.android.gms.phenotype.service.START";
    }
}
