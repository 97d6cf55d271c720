/*
 * Checks how PhenotypeClient turns a binder into a service interface. A null binder gives null. A
 * binder that holds a local IPhenotypeService under the client's descriptor gives that same object
 * back. Any other binder is wrapped in a PhenotypeServiceProxy that keeps it.
 */
package phenotype;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeClientTest {
    @Test
    public void binderGivesServiceOrProxy() {
        PhenotypeClient client = new PhenotypeClient(null, null, null, null, null);
        assertNull(client.createServiceInterface(null));

        Binder local = new Binder();
        IPhenotypeService service = () -> local;
        local.attachInterface(service, client.getServiceDescriptor());
        assertSame(service, client.createServiceInterface(local));

        IBinder remote = new Binder();
        PhenotypeServiceProxy proxy = (PhenotypeServiceProxy) client.createServiceInterface(remote);
        assertSame(remote, proxy.asBinder());
    }
}
