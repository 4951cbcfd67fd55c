/*
 * Fans out download state changes for a task. Each notify method returns at once on a null task;
 * otherwise it calls every registered listener and then the task's own listener SUnionSdkAA, all
 * on the calling thread. Start, finish and complete first write a status into the task's
 * SUnionSdkEE field, while progress leaves it unchanged. Complete also drops the task's
 * SUnionSdkRR entry from the manager's SUnionSdkQQ_3 collection. runOnMainThread is a separate
 * helper that callers can use to move work onto the main thread.
 */
package com.sq.libhotfix.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 下载状态分发：通知已注册的监听和任务自带的监听
 */
public class DownloadNotifier {

    /**
     * Shared by all notify methods. Null entries are allowed and are removed the next time any
     * notification walks the list.
     */
    public List<SUnionSdkEE> listeners = new ArrayList<SUnionSdkEE>();

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously; otherwise it is posted and runs
        // later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            SUnionSdkUU manager = SUnionSdkUU.SUnionSdkQQ();
            // 懒加载主线程Handler
            if (manager.SUnionSdkRR == null) {
                manager.SUnionSdkRR = new Handler(Looper.getMainLooper());
            }
            // The handler is kept on the manager, so every later call made off the main thread
            // posts through the same handler.
            manager.SUnionSdkRR.post(runnable);
        }
    }

    public void notifyStart(final SUnionSdkTT task) {
        if (task == null) {
            return;
        }
        task.SUnionSdkEE = DownloadStatus.START;

        // Removing through the iterator is what lets null entries be dropped mid-loop without a
        // ConcurrentModificationException.
        Iterator<SUnionSdkEE> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SUnionSdkEE iDownloadListener = iterator.next();
            if (iDownloadListener == null) {
                iterator.remove();
            } else {
                iDownloadListener.SUnionSdkWW(task);
            }
        }
        SUnionSdkEE downloadListener = task.SUnionSdkAA;
        if (downloadListener != null) {
            downloadListener.SUnionSdkWW(task);
        }
    }

    public void notifyFinish(final SUnionSdkTT task) {
        if (task == null) {
            return;
        }

        task.SUnionSdkEE = DownloadStatus.FINISH;

        Iterator<SUnionSdkEE> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SUnionSdkEE iDownloadListener = iterator.next();
            if (iDownloadListener == null) {
                iterator.remove();
            } else {
                iDownloadListener.SUnionSdkQQ(task);
            }
        }
        SUnionSdkEE downloadListener = task.SUnionSdkAA;
        if (downloadListener != null) {
            downloadListener.SUnionSdkQQ(task);
        }
    }

    public void notifyProgress(final SUnionSdkTT task) {
        if (task == null) {
            return;
        }
        // The task's value is scaled to a whole percent and truncated by the cast, so 0.456
        // becomes 45.
        final int progress = (int) (task.SUnionSdkQQ() * 100.0F);
        Iterator<SUnionSdkEE> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SUnionSdkEE iDownloadListener = iterator.next();
            if (iDownloadListener == null) {
                iterator.remove();
            } else {
                iDownloadListener.SUnionSdkQQ(task, progress);
            }
        }
        SUnionSdkEE downloadListener = task.SUnionSdkAA;
        if (downloadListener != null) {
            downloadListener.SUnionSdkQQ(task, progress);
        }
    }

    public void notifyComplete(final SUnionSdkTT task) {
        if (task == null) {
            return;
        }
        task.SUnionSdkEE = DownloadStatus.FINISH;
        Iterator<SUnionSdkEE> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SUnionSdkEE iDownloadListener = iterator.next();
            if (iDownloadListener == null) {
                iterator.remove();
            } else {
                iDownloadListener.SUnionSdkQQ(task,task.SUnionSdkKK);
            }
        }
        SUnionSdkEE downloadListener = task.SUnionSdkAA;
        if (downloadListener != null) {
            downloadListener.SUnionSdkQQ(task,task.SUnionSdkKK);
        }
        // 任务结束后从管理器的任务集合中移除
        SUnionSdkUU manager = SUnionSdkUU.SUnionSdkQQ();
        // A failure here is only printed, because every listener has already been told of
        // completion.
        try {
            manager.SUnionSdkQQ_3.remove(task.SUnionSdkRR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
