// Stands for the image cropper library's view: it shows the bitmap and crops it to its crop
// window, the whole image unless a window is set.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Bitmap bitmap;
    /** The crop window in image pixels; null crops nothing away. */
    public Rect cropRect;

    public CropImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        // The library's starting crop window is inset from the image edges, unlike this
        // whole-image default.
        Rect window = cropRect != null ? cropRect : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }
}
