// Stand-in for Google sign-in's account (GoogleSignInAccount): a plain holder of the stored
// account JSON's id, email and display name.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    public String id;
    public String email;
    public String displayName;

    /** Parses a stored account; bad JSON throws JSONException. */
    public static GoogleSignInAccount b(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        GoogleSignInAccount account = new GoogleSignInAccount();
        account.id = object.optString("id", null);
        account.email = object.optString("email", null);
        account.displayName = object.optString("displayName", null);
        return account;
    }
}
