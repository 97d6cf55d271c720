/*
 * Meets two events in either order: report from the sending thread and setCallback from the
 * caller. Whichever comes second triggers deliver, which posts the stored error and result to the
 * handler once; synchronized keeps the two threads from interleaving.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import asynchttp.HttpRequest;
import dlsupport.SubmitCallback;
import parsers.TextParser;

/** The outcome of a sent request, handed to its callback on the handler's (by default the main) thread. */
public class ResponseFuture {
    public final Handler handler;
    public final TextParser parser;
    public HttpRequest request;
    public boolean done;
    public Exception error;
    public String result;
    public SubmitCallback callback;

    public ResponseFuture(RequestBuilder builder, Handler handler, TextParser parser) {
        this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        this.parser = parser;
    }

    public synchronized void report(Exception error, String result) {
        // Only the first report counts; later ones, such as a second failure, are dropped.
        if (done) return;
        done = true;
        this.error = error;
        this.result = result;
        deliver();
    }

    public synchronized void setCallback(SubmitCallback callback) {
        this.callback = callback;
        deliver();
    }

    void deliver() {
        if (done && callback != null) {
            // Cleared before posting so another deliver call cannot post it twice; a callback set
            // after delivery still receives the same stored outcome.
            SubmitCallback target = callback;
            callback = null;
            handler.post(() -> target.onCompleted(error, result));
        }
    }
}
