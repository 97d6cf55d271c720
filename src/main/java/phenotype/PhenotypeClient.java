package phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient
extends p3.g_2 {
    public PhenotypeClient(Context context, Looper looper, p3.c_2 clientSettings, m3.e_2.a_2 connectionCallbacks, m3.e_2.b_2 failedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null, with no wrapper created.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local object, which is used directly; otherwise the
        // binder is wrapped in a new h4.c_2.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (iInterface instanceof h4.b_2) {
            return (h4.b_2) iInterface;
        }
        return new h4.c_2(iBinder);
    }

    @Override
    public final int a() {
        return 11925000;
    }

    @Override
    public final String l() {
        // Must stay equal to the descriptor passed to queryLocalInterface above, or the local
        // lookup never matches.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String m() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
