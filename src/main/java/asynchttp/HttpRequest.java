/*
 * Holds a request's fixed URI and method; the body is attached later through setBody and stays
 * null otherwise.
 */
package asynchttp;

import android.net.Uri;

import httpbody.FormBody;

/** One request to send: method, URI and body. */
public class HttpRequest {
    public final Uri uri;
    public final String method;
    public FormBody body;

    public HttpRequest(Uri uri, String method) {
        this.uri = uri;
        this.method = method;
    }

    public void setBody(FormBody body) {
        this.body = body;
    }
}
