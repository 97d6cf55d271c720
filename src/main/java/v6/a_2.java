package v6;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Universal Image Loader's image decoder. */
public class a_2 extends BaseImageDecoder {

    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
