/*
 * Takes a FormBody's parameters and writes their encoded bytes in 1024-byte chunks, calling the
 * relay after each chunk with the bytes written so far and the total.
 */
package requests;

import java.io.IOException;
import java.io.OutputStream;

import httpbody.FormBody;

/** A form body that tells its relay how much of it has been written. */
public class UploadObservingBody extends FormBody {
    public final UploadProgressRelay relay;

    public UploadObservingBody(FormBody body, UploadProgressRelay relay) {
        super(body.parameters);
        this.relay = relay;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        byte[] bytes = encode();
        // For 2500 bytes: chunks of 1024, 1024 and 452, reported as 1024, 2048 and 2500 of 2500;
        // an empty body writes and reports nothing.
        for (int written = 0; written < bytes.length; written += 1024) {
            int length = Math.min(1024, bytes.length - written);
            out.write(bytes, written, length);
            relay.onProgress(written + length, bytes.length);
        }
    }
}
