/*
 * Checks that SignInStorage finds the saved account in two steps: first a default id under one
 * key, then the account JSON under a key built from that id. The result is expected to be null
 * when either entry is missing or the JSON is broken.
 */
package signin;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInStorageTest {
    @Test
    public void savedAccountComesFromTheDefaultId() {
        Context context = RuntimeEnvironment.getApplication();
        // Resets the shared instance, so that one made earlier with another context is not reused.
        SignInStorage.instance = null;
        SignInStorage storage = SignInStorage.getInstance(context);
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        assertNull(storage.getSavedAccount());

        prefs.edit().putString("defaultGoogleSignInAccount", "42").commit();
        assertNull(storage.getSavedAccount());

        // For id 42 the account key is "googleSignInAccount:42".
        prefs.edit().putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"a@b.example\"}").commit();
        assertEquals("a@b.example", storage.getSavedAccount().email);

        prefs.edit().putString("googleSignInAccount:42", "{broken").commit();
        assertNull(storage.getSavedAccount());
    }
}
