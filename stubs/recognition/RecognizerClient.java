// Stands for the text recognition library's client. It hands on to Debian's tesseract-ocr
// (the "tesseract" program on the PATH), which reads the text.
package recognition;

import android.content.Context;

import java.io.File;

public class RecognizerClient {
    public final Context context;
    public final RecognizerOptions options;

    public RecognizerClient(Context context, RecognizerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Whether tesseract is installed. */
    public boolean isOperational() {
        for (String directory : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(directory, "tesseract").canExecute()) {
                return true;
            }
        }
        return false;
    }
}
