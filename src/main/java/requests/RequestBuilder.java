/*
 * Collects one request's method, URI, body and upload-progress targets in public fields, turns
 * them into an HttpRequest with buildUri and buildRequest, and sends it with execute on a new
 * thread. The outcome always reaches the given ResponseFuture through report, either as the parsed
 * body or as an exception. While the body is written, UploadProgressRelay reads the progress
 * fields kept here.
 */
package requests;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import asynchttp.HttpRequest;
import asynchttp.ParamMultimap;
import httpbody.FormBody;

/** Builds one request and sends it on a background thread with HttpURLConnection. */
public class RequestBuilder {
    public final RequestHub hub;
    public String method = "GET";
    public boolean methodWasSet;
    public String uri;
    public ParamMultimap bodyParameters;
    public FormBody body;
    public UploadProgressRelay.Listener uploadProgress;
    public Handler uploadProgressHandler;
    public ProgressBar uploadProgressBar;
    public ProgressDialog uploadProgressDialog;

    public RequestBuilder(RequestHub hub) {
        this.hub = hub;
    }

    /** The URI to send to, or null when there is none. */
    public Uri buildUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public HttpRequest buildRequest(Uri uri) {
        HttpRequest request = new HttpRequest(uri, method);
        request.setBody(body);
        return request;
    }

    public void execute(HttpRequest request, ResponseFuture future) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
                connection.setRequestMethod(request.method);
                // setDoOutput must come before getOutputStream; the stream is closed before the
                // response code is read, so the whole body is sent first.
                if (request.body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.body.getContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        request.body.writeTo(out);
                    }
                }
                int status = connection.getResponseCode();
                // For example a 404 becomes an IOException naming the status and URI, reported as
                // the error with a null result.
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " from " + request.uri);
                }
                future.report(null, future.parser.parse(connection.getInputStream()));
            } catch (Exception e) {
                future.report(e, null);
            }
        }).start();
    }
}
