package x6;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Universal Image Loader's downloader for file, content, asset and web addresses. */
public class a_2 extends BaseImageDownloader {

    public a_2(Context context) {
        super(context);
    }
}
