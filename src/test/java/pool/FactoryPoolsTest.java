/*
 * Checks FactoryPools against AndroidX's Pools.Pool interface. A pool of Items calls its factory
 * only when it is empty, and it marks each Item's state verifier as released while the Item sits
 * in the pool. The list pool empties a list when it is released and hands the same list back.
 */
package pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getPoolState() {
            return state;
        }
    }

    @Test
    public void poolsMakeKeepAndReturnObjects() {
        // A one-element array, because the lambda can capture only effectively final locals.
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.createPool(2, () -> {
            created[0]++;
            return new Item();
        });
        Item item = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(item.state.isReleased);
        assertTrue(pool.release(item));
        assertTrue(item.state.isReleased);
        // Acquiring again gives the same Item with its released flag cleared, and the factory
        // count stays at 1.
        assertSame(item, pool.acquire());
        assertFalse(item.state.isReleased);
        assertEquals(1, created[0]);

        Pools.Pool<List<String>> lists = FactoryPools.createListPool();
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        assertTrue(list.isEmpty());
        assertSame(list, lists.acquire());
    }
}
