// Stands for the text recognition library's input frame: the image to read and its size.
package frames;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class InputImage {
    public Bitmap bitmap;
    public ByteBuffer imageData;
    public Metadata metadata = new Metadata();

    public InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class Metadata {
        public int width;
        public int height;
    }
}
