package m6;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/** Universal Image Loader's disk cache. */
public interface a_2 extends DiskCache {
}
