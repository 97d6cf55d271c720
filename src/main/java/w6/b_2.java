package w6;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/** Universal Image Loader's displayer that fades the image in. */
public class b_2 extends FadeInBitmapDisplayer {

    public b_2(int durationMillis) {
        super(durationMillis);
    }
}
