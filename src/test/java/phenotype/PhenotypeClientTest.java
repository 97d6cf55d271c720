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
        assertNull(client.a(null));

        Binder local = new Binder();
        h4.b_2 service = () -> local;
        local.attachInterface(service, client.l());
        assertSame(service, client.a(local));

        IBinder remote = new Binder();
        h4.c_2 proxy = (h4.c_2) client.a(remote);
        assertSame(remote, proxy.asBinder());
    }
}
