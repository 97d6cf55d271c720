/*
 * Checks that SavedBundleState carries a super-state Bundle and a map of named Bundles through a
 * Parcel. It writes the state, rewinds, and reads it back with CREATOR, expecting the super
 * state's int and both named Bundles' strings intact.
 */
package savedstate;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedBundleStateTest {
    @Test
    public void twoBundlesSurviveAParcel() {
        Bundle superState = new Bundle();
        superState.putInt("scroll", 3);
        SavedBundleState state = new SavedBundleState(superState);
        Bundle first = new Bundle();
        first.putString("name", "one");
        Bundle second = new Bundle();
        second.putString("name", "two");
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is at the end after writing, so this
        // rewind lets CREATOR read from the start.
        parcel.setDataPosition(0);
        SavedBundleState read = SavedBundleState.CREATOR.createFromParcel(parcel);

        assertEquals(3, ((Bundle) read.getSuperState()).getInt("scroll"));
        assertEquals(2, read.states.size());
        assertEquals("one", read.states.get("first").getString("name"));
        assertEquals("two", read.states.get("second").getString("name"));
    }
}
