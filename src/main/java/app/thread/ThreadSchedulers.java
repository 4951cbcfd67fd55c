package app.thread;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * 后台线程调度器，用于 subscribeOn 在 io 线程发起请求
 */
public class ThreadSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
