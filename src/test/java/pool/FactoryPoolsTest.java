package pool;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        final h2.d_2.b_2 state = new h2.d_2.b_2();

        @Override
        public h2.d_2 getPoolState() {
            return state;
        }
    }

    @Test
    public void poolsMakeKeepAndReturnObjects() {
        int[] created = {0};
        e0.b_2<Item> pool = FactoryPools.createPool(2, () -> {
            created[0]++;
            return new Item();
        });
        Item item = pool.a();
        assertEquals(1, created[0]);
        assertFalse(item.state.a);
        assertTrue(pool.a(item));
        assertTrue(item.state.a);
        assertSame(item, pool.a());
        assertFalse(item.state.a);
        assertEquals(1, created[0]);

        e0.b_2<List<String>> lists = FactoryPools.createListPool();
        List<String> list = lists.a();
        list.add("x");
        lists.a(list);
        assertTrue(list.isEmpty());
        assertSame(list, lists.a());
    }
}
