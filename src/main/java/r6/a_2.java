package r6;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

/** Universal Image Loader's memory cache that keeps one size per image. */
public class a_2 extends FuzzyKeyMemoryCache {

    public a_2(MemoryCache cache, b7.d_2 keyComparator) {
        super(cache, keyComparator);
    }
}
