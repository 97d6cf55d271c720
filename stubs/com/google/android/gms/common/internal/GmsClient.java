// Stand-in for Google Play services' base client of a bound service (GmsClient); plain: it
// never binds.
package p3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class g_2 {
    public g_2(Context context, Looper looper, int serviceId, c_2 clientSettings, m3.e_2.a_2 connectionCallbacks, m3.e_2.b_2 failedListener) {
    }

    /** Turns the service's binder into its interface. */
    public abstract IInterface a(IBinder iBinder);

    /** The minimum service version. */
    public abstract int a();

    /** The service descriptor. */
    public abstract String l();

    /** The action that starts the service. */
    public abstract String m();
}
