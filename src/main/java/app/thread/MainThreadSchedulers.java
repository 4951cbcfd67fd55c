/*
 * Returns RxJava's Android main-thread scheduler, for observing results on the UI thread.
 */
package app.thread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 主线程调度器，用于 observeOn 把结果交回界面线程
 */
public class MainThreadSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
