package io.dcloud.common_lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide executors: one background thread for disk work, and the main thread for UI work and
 * delayed tasks.
 */
public class AppExecutors {
    private static volatile AppExecutors sInstance;

    private final Executor mDiskIO;
    private final Executor mMainThread;
    private final Handler mMainHandler;

    private AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mMainHandler = new Handler(Looper.getMainLooper());
        mMainThread = mMainHandler::post;
    }

    public static AppExecutors getInstance() {
        if (sInstance == null) {
            synchronized (AppExecutors.class) {
                if (sInstance == null) {
                    sInstance = new AppExecutors();
                }
            }
        }
        return sInstance;
    }

    /**
     * 磁盘读写线程
     */
    public Executor getDiskIO() {
        return mDiskIO;
    }

    /**
     * 主线程
     */
    public Executor getMainThread() {
        return mMainThread;
    }

    /**
     * 主线程延时执行
     *
     * @param runnable    任务
     * @param delayMillis 延时毫秒
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        mMainHandler.postDelayed(runnable, delayMillis);
    }
}
