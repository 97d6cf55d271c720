/*
 * Called by UploadObservingBody during writeTo on the sending thread; it turns byte counts into a
 * whole percent for the bar and dialog, and posts the raw counts to the listener.
 */
package requests;

/** Passes upload progress on to the builder's progress bar, dialog and listener on their thread. */
public class UploadProgressRelay {
    public final RequestBuilder builder;
    public final ResponseFuture future;

    public UploadProgressRelay(RequestBuilder builder, ResponseFuture future) {
        this.builder = builder;
        this.future = future;
    }

    public void onProgress(long written, long total) {
        // Multiplied as long before dividing, then truncated: 1024 of 2500 gives 40.
        // UploadObservingBody never passes a zero total, since an empty body reports nothing.
        int percent = (int) (written * 100 / total);
        if (builder.uploadProgressBar != null) builder.uploadProgressBar.setProgress(percent);
        if (builder.uploadProgressDialog != null) builder.uploadProgressDialog.setProgress(percent);
        // The listener runs on uploadProgressHandler when one is set, otherwise on the future's
        // handler.
        if (builder.uploadProgress != null) {
            (builder.uploadProgressHandler != null ? builder.uploadProgressHandler : future.handler)
                    .post(() -> builder.uploadProgress.onProgress(written, total));
        }
    }

    public interface Listener {
        void onProgress(long written, long total);
    }
}
