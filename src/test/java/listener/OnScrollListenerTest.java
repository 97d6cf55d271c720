/*
 * Checks that ScrollState.fromValue maps 0, 1 and 2 to IDLE, TOUCH_SCROLL and FLING, and gives
 * null rather than throwing for an unknown 3.
 */
package listener;

import static org.junit.Assert.*;

import listener.OnScrollListener.ScrollState;
import org.junit.Test;

public class OnScrollListenerTest {
    @Test
    public void fromValueMapsKnownStates() {
        assertEquals(ScrollState.IDLE, ScrollState.fromValue(0));
        assertEquals(ScrollState.TOUCH_SCROLL, ScrollState.fromValue(1));
        assertEquals(ScrollState.FLING, ScrollState.fromValue(2));
        assertNull(ScrollState.fromValue(3));
    }
}
