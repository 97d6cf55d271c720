package n6;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/** Universal Image Loader's disk cache without limits. */
public class b_2 extends UnlimitedDiskCache implements m6.a_2 {

    public b_2(File cacheDirectory, File reserveCacheDirectory, p6.a_2 fileNameGenerator) {
        super(cacheDirectory, reserveCacheDirectory, fileNameGenerator);
    }
}
