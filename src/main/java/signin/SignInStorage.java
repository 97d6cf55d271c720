/*
 * Process-wide store that reads saved sign-in data from a private preferences file. getInstance
 * creates a single instance lazily under a static lock, built from the application context, and
 * reads go through a per-instance lock. getSavedAccount first looks up the default account id,
 * then reads the account JSON stored under a key derived from that id.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInStorage {
    public static SignInStorage instance;
    public static final Lock instanceLock;
    public final Lock lock;
    public final SharedPreferences prefs;

    static {
        instanceLock = new ReentrantLock();
    }

    public SignInStorage(Context context) {
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInStorage getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Using the application context keeps the instance from holding the caller's
                // activity; later calls ignore their context argument.
                instance = new SignInStorage(context.getApplicationContext());
            }
            SignInStorage signInStorage = instance;
            return signInStorage;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String getStoredString(String key) {
        this.lock.lock();
        try {
            String value = this.prefs.getString(key, null);
            return value;
        } finally {
            this.lock.unlock();
        }
    }

    public GoogleSignInAccount getSavedAccount() {
        String accountJson;
        String defaultAccount = this.getStoredString("defaultGoogleSignInAccount");
        // Example: id "abc" gives key "googleSignInAccount:abc"; a missing or empty id, or no JSON
        // under that key, returns null.
        if (TextUtils.isEmpty(defaultAccount) || (accountJson = this.getStoredString(new StringBuilder(defaultAccount.length() + 20).append("googleSignInAccount").append(":").append(defaultAccount).toString())) == null) {
            return null;
        }
        try {
            GoogleSignInAccount googleSignInAccount = GoogleSignInAccount.b(accountJson);
            return googleSignInAccount;
        } catch (JSONException e) {
            return null;
        }
    }
}
