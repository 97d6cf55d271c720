/*
 * Collects Universal Image Loader settings in public fields and turns them into a
 * DisplayImageOptions when build is called.
 */
package imageloader;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** Universal Image Loader's display options, built through Builder. */
public class DisplayOptions {

    /**
     * Fields are read only at build time, so set them first. By default nothing is cached,
     * decoding uses fresh BitmapFactory.Options and display uses the library's default displayer.
     */
    public static class Builder {
        /** Keep the decoded image in the memory cache. */
        public boolean cacheInMemory;
        /** Keep the downloaded image in the disk cache. */
        public boolean cacheOnDisk;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public BitmapDisplayer displayer = DefaultConfigurationFactory.createBitmapDisplayer();

        public DisplayImageOptions build() {
            return new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
                    .decodingOptions(decodingOptions).displayer(displayer).build();
        }
    }
}
