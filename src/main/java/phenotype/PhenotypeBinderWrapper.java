/*
 * Holds an IBinder behind the IInterface type, so asBinder() returns exactly the binder given to
 * the constructor.
 */
package phenotype;

import android.os.IBinder;
import android.os.IInterface;

public class PhenotypeBinderWrapper implements IInterface {
    public final IBinder binder;

    public PhenotypeBinderWrapper(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
