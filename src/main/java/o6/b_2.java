package o6;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;

import java.io.File;
import java.io.IOException;

/** Universal Image Loader's disk cache limited by size and file count. */
public class b_2 extends LruDiskCache implements m6.a_2 {

    public b_2(File cacheDirectory, File reserveCacheDirectory, p6.a_2 fileNameGenerator, long sizeLimit, int countLimit) throws IOException {
        super(cacheDirectory, reserveCacheDirectory, fileNameGenerator, sizeLimit, countLimit);
    }
}
