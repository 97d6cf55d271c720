/*
 * Builds one Universal Image Loader ImageLoaderConfiguration from a filled Builder. Callers set
 * the Builder's public fields, then pass the Builder to the constructor, which copies part of them
 * into the library's own builder and calls build() once. The result is kept in configuration and
 * never rebuilt, so Builder changes made after construction have no effect.
 */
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
        configuration = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(builder.taskExecutor).taskExecutorForCachedImages(builder.taskExecutorForCachedImages)
                .memoryCache(builder.memoryCache).diskCache(builder.diskCache)
                .imageDownloader(builder.downloader).imageDecoder(builder.decoder)
                .defaultDisplayImageOptions(builder.defaultDisplayImageOptions).build();
    }

    public static class Builder {
        public Context context;
        public Executor taskExecutor;
        public Executor taskExecutorForCachedImages;
        public boolean customExecutor;
        public boolean customExecutorForCachedImages;
        /**
         * These three start from the library builder's own default constants, so an untouched
         * Builder asks for the library's usual pool size, thread priority and queue order.
         */
        public int threadPoolSize = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public int threadPriority = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
        /** Refuse to keep one image in several sizes in the memory cache. */
        public boolean denyCacheImageMultipleSizesInMemory;
        public QueueProcessingType tasksProcessingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        /** Memory cache size in bytes, 0 for the default. */
        public int memoryCacheSize;
        /** Disk cache size limit in bytes and file count limit, 0 for none. */
        public long diskCacheSize;
        public int diskCacheFileCount;
        public MemoryCache memoryCache;
        public DiskCache diskCache;
        public FileNameGenerator diskCacheFileNameGenerator;
        public ImageDownloader downloader;
        public ImageDecoder decoder;
        public DisplayImageOptions defaultDisplayImageOptions;
        /** Whether the decoder writes logs. */
        public boolean writeLogs;

        public Builder(Context context) {
            // Keeps the application context rather than the caller's, so a configuration built
            // from an Activity does not hold on to that Activity; a null context throws
            // NullPointerException here.
            this.context = context.getApplicationContext();
        }
    }
}
