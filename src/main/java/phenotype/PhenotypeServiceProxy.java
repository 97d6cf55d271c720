/*
 * Hands the remote binder and the service's interface descriptor string to the
 * PhenotypeBinderWrapper superclass.
 */
package phenotype;

import android.os.IBinder;

/**
 * The phenotype service proxy for a binder in another process.
 */
public class PhenotypeServiceProxy extends PhenotypeBinderWrapper implements IPhenotypeService {
    public PhenotypeServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
