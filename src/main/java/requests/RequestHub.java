/*
 * One shared hub: every with() call returns a new RequestBuilder bound to instance, and loaders is
 * that hub's one shared list.
 */
package requests;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import loaders.RequestLoader;

/** The client: starts request builders and keeps the loaders that prepare their requests. */
public class RequestHub {
    public static final RequestHub instance = new RequestHub();
    public final List<RequestLoader> loaders = new ArrayList<>();

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(instance);
    }
}
