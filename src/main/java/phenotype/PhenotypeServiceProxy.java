package h4;

import android.os.IBinder;
import phenotype.PhenotypeBinderWrapper;

/**
 * The phenotype service proxy for a binder in another process.
 */
public class c_2 extends PhenotypeBinderWrapper implements b_2 {
    public c_2(IBinder binder) {
        super(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
