package s6;

import android.content.Context;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.Executor;

/** Universal Image Loader's default parts: task executors and cache folders. */
public class a_2 {

    public static Executor a(int threadPoolSize, int threadPriority, QueueProcessingType processingType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, processingType);
    }

    public static File a(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    public static File a(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }
}
