package imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/** Universal Image Loader's configuration, made from the parts the Builder holds. */
public class LoaderConfiguration {
    public final ImageLoaderConfiguration configuration;

    public LoaderConfiguration(Builder builder) {
        configuration = new ImageLoaderConfiguration.Builder(builder.a).taskExecutor(builder.g).taskExecutorForCachedImages(builder.h)
                .memoryCache(builder.r).diskCache(builder.s).imageDownloader(builder.u).imageDecoder(builder.v)
                .defaultDisplayImageOptions(builder.w).build();
    }

    public static class Builder {
        public Context a;
        public Executor g;
        public Executor h;
        public boolean i;
        public boolean j;
        public int k = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public int l = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
        /** Refuse to keep one image in several sizes in the memory cache. */
        public boolean m;
        public QueueProcessingType n = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        /** Memory cache size in bytes, 0 for the default. */
        public int o;
        /** Disk cache size limit in bytes and file count limit, 0 for none. */
        public long p;
        public int q;
        public MemoryCache r;
        public DiskCache s;
        public FileNameGenerator t;
        public ImageDownloader u;
        public ImageDecoder v;
        public DisplayImageOptions w;
        /** Whether the decoder writes logs. */
        public boolean x;

        public Builder(Context context) {
            a = context.getApplicationContext();
        }
    }
}
