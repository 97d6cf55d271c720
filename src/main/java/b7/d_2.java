package b7;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/** Universal Image Loader's comparator that takes the cache keys of one image in any size as equal. */
public class d_2 implements Comparator<String> {
    private final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    public int compare(String first, String second) {
        return comparator.compare(first, second);
    }
}
