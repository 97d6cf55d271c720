package p6;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Universal Image Loader's cache file names from the image address's hash code. */
public class a_2 extends HashCodeFileNameGenerator {
}
