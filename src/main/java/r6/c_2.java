package r6;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/** Universal Image Loader's memory cache of weak references. */
public class c_2 extends WeakMemoryCache {
}
