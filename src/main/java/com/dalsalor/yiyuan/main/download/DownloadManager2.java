/*
 * Queues APK download requests keyed by their URL string, runs each one as a DownloadTask on a
 * fixed-size thread pool, and hands finished files to installation. enqueue rejects names that do
 * not start with "http", drops duplicates through pendingUrls, appends to waitingQueue and calls
 * startNextTask, which polls one request, records it in runningTasks and requests, and starts it.
 * The task reports progress, finish, cancel and error events to a DownloadListener; these
 * callbacks update the shared maps, retry short or failed downloads, report errors and send
 * package-scoped status broadcasts tagged by "Str_DownLoad_Types". install checks the file's size,
 * archive info and package name before it calls finishInstall and InstallHelper; on failure it
 * goes through handleFailure, which calls onInstallFail. Install and complete events from
 * ActivityHolder mark every URL currently in requests.
 */
package com.dalsalor.yiyuan.main.download;

import event.ErrorInfo;
import helper.DownloadEventHelper;
import listener.DownloadCallback;
import app.event.ErrorEvent;
import app.download.tracking.TrackManager;
import tracker.DownloadTracker;
import app.utils.AppConfig2;
import app.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.download.LengthModel;
import com.dalsalor.yiyuan.main.helper.InstallHelper;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.ErrorUtils;
import com.dalsalor.yiyuan.utils.FileUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.PackageUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager2 {

    /**
     * Set once from AppConfig2.downloadDir in the static initializer; this class reads it only to
     * build the storage-shortage error text.
     */
    public static String downloadPath;
    // 维护运行中的任务
    public Map<String, DownloadTask> runningTasks;
    /**
     * Holds the request for each URL that startNextTask has started and that has not yet finished,
     * failed or been cancelled. The listener callbacks look a URL up here, and a missing entry
     * makes them skip their cleanup.
     */
    public Map<String, DownloadRequest> requests;
    /**
     * Holds the URLs from enqueue that have not yet finished, both waiting and running. enqueue
     * treats a URL in this set as a duplicate, so every exit path must remove the URL or it can
     * never be enqueued again.
     */
    public Set<String> pendingUrls;

    /**
     * For each URL, holds the largest total length reported by onProgress and a retry counter that
     * onFinish uses to detect and re-download short files.
     */
    public Map<String, LengthModel> lengthModels;

    /**
     * setCallback stores a value here, but dispatchInstalled, onProgress and finishInstall
     * overwrite it with DownloadManager.getInstance(context) before each use.
     */
    public DownloadCallback callback;
    // 线程池对象
    public ThreadPoolExecutor executor;
    // 单例对象
    public static DownloadManager2 instance;
    // 等待任务的队列
    public Queue<DownloadRequest> waitingQueue;
    // 正在运行中的任务
    public int activeCount;

    /**
     * URLs marked by the ActivityHolder install event; they are removed only through
     * clearInstallState.
     */
    public Set<String> installing;
    public Set<String> completed;

    public String logTag;
    /**
     * Used as both the core and the maximum pool size when the constructor builds the executor,
     * and as the threshold in isRunningFull. Changing it after construction does not resize the
     * existing pool.
     */
    public static int MAX_RUNNING = 2;
    /**
     * Bound to the main looper; onIOException uses it to delay retries.
     */
    public Handler handler;
    public Context context;
    /**
     * Shared listener that handleFailure uses to call onInstallFail. Each running task gets its
     * own listener from startNextTask, but every listener reads and writes the same outer maps.
     */
    public DownloadListener downloadListener;
    /**
     * Accumulated download time per URL. It is a synchronized map because background runnables
     * write to it; accumulateTime also locks on it, since its read-add-put sequence is not atomic.
     */
    public Map<String, Integer> downTotalTimes;
    /**
     * After updateStartTime(entity, true) this holds a click timestamp in ms; after a later call
     * with false it holds the elapsed ms instead.
     */
    public Map<String, Long> startTimes;

    static {
        downloadPath = AppConfig2.downloadDir;
    }

    /**
     * Builds empty state, keeps only the application context, then registers the activity listener
     * through init.
     */
    public DownloadManager2(Context context) {
        this.logTag = "YPDownLoadManager";
        this.runningTasks = new HashMap<String, DownloadTask>();
        this.requests = new HashMap<String, DownloadRequest>();
        this.pendingUrls = new HashSet<>();
        this.lengthModels = new HashMap<>();
        this.activeCount = 0;
        this.waitingQueue = new LinkedBlockingQueue<>();
        // The pool has MAX_RUNNING fixed threads, zero keep-alive and a bounded queue of 1024.
        // With AbortPolicy, a runnable submitted while all threads are busy and 1024 are already
        // queued throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(MAX_RUNNING,
                MAX_RUNNING, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadPoolExecutor.AbortPolicy());
        this.handler = new Handler(Looper.getMainLooper());
        this.downloadListener = new DownloadListener();
        this.downTotalTimes = Collections.synchronizedMap(new HashMap<String, Integer>());
        this.startTimes = new HashMap<>();
        this.installing = new HashSet<>();
        this.completed = new HashSet<>();

        // Storing the application context keeps the singleton from holding on to an Activity that
        // was passed in.
        this.context = context.getApplicationContext();
        init();
    }

    /**
     * Lazy singleton with no locking; the context argument matters only on the first call, which
     * creates the instance.
     */
    public static DownloadManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager2(context);
        }
        return instance;
    }


    /**
     * A blank name returns false without querying. getPackageInfo throws NameNotFoundException for
     * a package that is not installed, and that exception is the false path.
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        if (StringUtils2.isBlank(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName,
                    0);
            LogUtil2.flush();
            LogUtil2.logInfo("isApkInstalled:", "true");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil2.logInfo("isApkInstalled:", "没有安装 " + packageName);
            return false;
        }
    }

    private void showToast(String msg) {
        ToastUtil.showToast(context, msg);
    }

    /**
     * The request is dropped from requests first, so later callbacks for this URL find nothing to
     * clean up. A running task decrements activeCount and is cancelled with interruption.
     * Otherwise the waiting queue is scanned and every request whose name equals the URL is
     * removed. LinkedBlockingQueue iterators are weakly consistent, so removing during the loop
     * throws no ConcurrentModificationException.
     */
    public void cancel(String url) {
        LogUtil2.log(logTag, "call cancel:" + url);
        DownloadTask task = runningTasks.get(url);
        requests.remove(url);
        if (task != null) {
            activeCount--;
            task.cancel(true);
            pendingUrls.remove(url);
        } else {
            for (DownloadRequest t : waitingQueue) {
                LogUtil2.log(logTag, "call cancel =>" + t.getName());
                if (t.getName().equals(url)) {
                    waitingQueue.remove(t);
                    pendingUrls.remove(t.getName());
                    LogUtil2.log(logTag, "remove =>" + t.getName());
                }
            }
        }
    }

    /**
     * First marks every known request as paused, then cancels each running task. waitingQueue is
     * emptied inside that loop, so it is cleared only when at least one running task is non-null.
     * Finally all maps, the pending set and activeCount are reset.
     */
    public void cancelAll() {
        Set<String> urls = requests.keySet();
        for (String url : urls) {
            DownloadRequest task = requests.get(url);
            if (task != null) {
                task.setPaused(true);
            }
        }

        Set<String> urls2 = runningTasks.keySet();
        for (String url : urls2) {
            DownloadTask task = runningTasks.get(url);
            if (task != null) {
                task.cancel(true);
                waitingQueue.clear();
            }
        }
        runningTasks.clear();
        requests.clear();
        pendingUrls.clear();
        activeCount = 0;
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES. The result is null when the file cannot be parsed
     * as an APK, and install treats null as a sign of a corrupt download.
     */
    public final PackageInfo getArchiveInfo(String path) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 1);
        return packageArchiveInfo;
    }

    /**
     * Removes the URL from both activity-event sets so that isInstalling and isCompleted return
     * false for it.
     */
    public void clearInstallState(String url) {
        if (installing.contains(url)) {
            installing.remove(url);
        }

        if (completed.contains(url)) {
            completed.remove(url);
        }
    }

    /**
     * Returns null for a blank name or one not starting with "http" (this also accepts "https");
     * otherwise it returns the name. Inside the lock, a name already in pendingUrls returns at
     * once without queuing. A new name is queued and startNextTask immediately polls and starts
     * one waiting request, whatever the running count; the executor queues work beyond its
     * threads. Example: two calls with the same URL add only one request.
     */
    public String enqueue(DownloadRequest request) {
        if (StringUtils2.isBlank(request.getName())
                || !request.getName().startsWith("http")) {
            LogUtil2.log("xxx", "下载地址异常");
            return null;
        }
        LogUtil2.log(logTag, "enqueue:" + request.getName());
        LogUtil2.log(logTag, "runtask: " + executor.getActiveCount());
        synchronized (this) {
            if (pendingUrls.contains(request.getName())) {
                return request.getName();
            }

            pendingUrls.add(request.getName());
            waitingQueue.add(request);
            startNextTask();
            LogUtil2.log(logTag, "enqueue:" + waitingQueue.size());
            return request.getName();
        }
    }

    /**
     * Used by onFinish when no request is known for the URL, so the finished file still reaches
     * DownloadManager's completion handler.
     */
    public final void dispatchInstalled(String url, File file) {
        callback = DownloadManager.getInstance(context);
        if (callback != null) {
            callback.onDownloadComplete(url, file);
        }
    }

    /**
     * Reads the executor's approximate count of busy threads, not activeCount.
     */
    public int getRunningCount() {
        return executor.getActiveCount();
    }

    public boolean isInstalling(String url) {
        if (installing.contains(url)) {
            return true;
        } else {
            return false;
        }
    }

    public Map<String, DownloadTask> getRunningTasks() {
        return runningTasks;
    }

    /**
     * Returns 0 for a URL that has no recorded time.
     */
    public int getDownTotalTime(String url) {
        if (this.downTotalTimes.containsKey(url)) {
            return this.downTotalTimes.get(url);
        }
        return 0;
    }

    /**
     * Returns 0 for an unknown URL. Otherwise the value is a timestamp or an elapsed time,
     * depending on the last updateStartTime call.
     */
    public Long getStartTime(String url) {
        if (this.startTimes.containsKey(url)) {
            return this.startTimes.get(url);
        }
        return 0l;
    }

    /**
     * Returns null for an empty URL or one that onProgress has never seen.
     */
    public LengthModel getLengthModel(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return lengthModels.get(url);
    }

    public boolean isCompleted(String url) {
        if (completed.contains(url)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each event marks every URL currently in requests, not one specific download. For each URL
     * that maps to a stored entity, it reports progress through GGSMD with the flag pair (true,
     * false) for installing or (true, true) for completed.
     */
    public final void init() {
        ActivityHolder.registerListener(new ActivityHolder.Listener() {
            @Override
            public void onInstalling() {
                for (String url : requests.keySet()) {
                    if (StringUtils2.isNotBlank(url)) {
                        DownloadManager2.this.installing.add(url);
                        DownloadEntity entity = DownloadManager.getInstance(context).findByUrl(url);
                        if (entity != null) {
                            GGSMD.reportDownloadProgress(entity, true, false);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                for (String url : requests.keySet()) {
                    if (StringUtils2.isNotBlank(url)) {
                        DownloadManager2.this.completed.add(url);
                        DownloadEntity entity = DownloadManager.getInstance(context).findByUrl(url);
                        if (entity != null) {
                            GGSMD.reportDownloadProgress(entity, true, true);
                        }
                    }
                }
            }
        });
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * A null entity is ignored. Example: a click at 1,000,000 ms stores 1,000,000; a call with
     * false at 1,045,000 ms replaces it with 45,000.
     */
    public void updateStartTime(DownloadEntity entity, boolean isClick) {
        if (null != entity) {
            String url = entity.getUrl();
            if (isClick) {
                startTimes.put(url, System.currentTimeMillis());
            } else {
                if (startTimes.containsKey(url) && startTimes.get(url) != null) {
                    long time = System.currentTimeMillis() - startTimes.get(url);
                    startTimes.put(url, time);
                }
            }
        }
    }

    /**
     * Reports a SOURCE_DOWNLOAD ErrorInfo for the entity and pushes the entity to DownloadTracker;
     * a null entity is ignored.
     */
    public final void recordTask(DownloadEntity task, String url) {
        if (null == task) {
            return;
        }
        //报告下载失败;
        ErrorInfo errorInfo = new ErrorInfo(url, ErrorInfo.SOURCE_DOWNLOAD);
        DownloadEventHelper.getInstance(context).reportError(task, errorInfo);
        DownloadTracker.getInstance(context).updateEntity(task);
    }

    /**
     * An inner, non-static class, so every instance shares the manager's maps and context;
     * startNextTask creates a new one for each task.
     */
    public class DownloadListener {
        /**
         * The stored length only grows. Example: reports of 5,000,000 and then 4,000,000 keep
         * 5,000,000. Progress is forwarded to DownloadManager even for an unknown URL, but the
         * broadcast (type 1, actionType 2) is sent only when a request exists.
         */
        public void onProgress(String url, long offset, long length) {
            LogUtil2.log(logTag, url + " offset " + offset);
            LengthModel lengthModel = lengthModels.get(url);
            if (lengthModel != null) {
                if (lengthModel.getLength() < length) {
                    lengthModel.setLength(length);
                }
            } else {
                lengthModel = new LengthModel();
                lengthModel.setUrl(url);
                lengthModel.setLength(length);
                lengthModels.put(url, lengthModel);
            }

            DownloadRequest task = requests.get(url);
            callback = DownloadManager.getInstance(context);
            if (callback != null) {
                callback.onDownloadProgress(url, 1, offset, length);
            }

            if (task == null) {
                LogUtil2.log(logTag, "异常的下载任务");
                return;
            }

            // setPackage limits delivery to receivers in this app.
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(context.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("platformid", task.getPlatformId());
            bundle.putInt("pfgameid", task.getGameId());
            bundle.putString("key", task.getUrl());
            bundle.putLong("offset", offset);
            bundle.putLong("total", length);
            bundle.putInt("actionType", 2);
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }


        /**
         * Cleans up state only if a request is still present. It always starts the next waiting
         * request and broadcasts type 7 with Game_Id 0.
         */
        public void onCanceled(String url) {
            LogUtil2.log(logTag, "canceled:" + url);

            DownloadRequest request = requests.get(url);
            if (request != null) {
                requests.remove(url);
                pendingUrls.remove(url);
            }

            startNextTask();

            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(context.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 7);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }

        /**
         * First records the finished entity, found by file path, through the same calls as
         * recordTask. With a known request, the file is compared to the largest reported length.
         * Example: length 10,000,000, file 9,000,000, tryTimes 0 gives tryTimes 1 and a
         * re-enqueue; on the fourth short finish, tryTimes is 3 and the file is installed anyway.
         * startNextTask always runs at the end.
         */
        public void onFinish(String url, File file, boolean isMd5, long length) {
            LogUtil2.log(logTag, "finish");
            DownloadEntity downloadTask = DownloadManager.getInstance(context)
                    .findByPath(file.getAbsolutePath());

            if (downloadTask != null) {
                ErrorInfo errorInfo = new ErrorInfo(url, ErrorInfo.SOURCE_DOWNLOAD);
                DownloadEventHelper.getInstance(context).reportError(downloadTask,
                        errorInfo);
                DownloadTracker.getInstance(context).updateEntity(downloadTask);
            }

            DownloadRequest request = requests.get(url);
            LogUtil2.log("request", request);
            if (null != request) {
                runningTasks.remove(url);
                // Removing the URL from pendingUrls here lets the retry's enqueue accept it
                // instead of treating it as a duplicate.
                pendingUrls.remove(url);

                LengthModel lengthModel = lengthModels.get(url);
                if (lengthModel != null) {
                    LogUtil2.log("LengthModel", lengthModel.getLength());
                    LogUtil2.log("file", file.length());
                    // 需要重新下载
                    if (lengthModel.getLength() > file.length()) {
                        if (lengthModel.getTryTimes() < 3) {
                            lengthModel.setTryTimes(lengthModel.getTryTimes() + 1);
                            activeCount--;
                            requests.remove(url);
                            enqueue(request);
                        } else {
                            //试3次以上，文件还不对，直接安装
                            installRequest(url, file.getAbsolutePath(), isMd5, length);
                        }
                    } else {
                        installRequest(url, file.getAbsolutePath(), isMd5, length);
                    }
                } else {
                    installRequest(url, file.getAbsolutePath(), isMd5, length);
                }
            } else {
                LogUtil2.log(logTag, "finish request ==null");
                dispatchInstalled(url, file);
            }

            startNextTask();
        }

        /**
         * install runs before the request is removed. If install fails, handleFailure reaches
         * onInstallFail while the request still exists, which decrements activeCount and removes
         * the request. The remove here then returns null and skips a second decrement.
         */
        private void installRequest(String url, String path, boolean isMd5, long length) {
            install(path, isMd5, length);
            if (requests.remove(url) != null) {
                activeCount--;
            }
        }

        /**
         * Runs in the background because accumulateTime queries and saves the stored entity.
         */
        public void postAccumulateTime(final String url, final int downTime) {
            TaskUtils.executor.runInBackground(new Runnable() {
                @Override
                public void run() {
                    accumulateTime(url, downTime);
                }
            });
        }

        /**
         * Runs in the background because recordStartTime queries the stored entity.
         */
        public void postStartTime(final String url) {
            TaskUtils.executor.runInBackground(new Runnable() {
                @Override
                public void run() {
                    recordStartTime(url);
                }
            });
        }

        /**
         * Does nothing if no entity exists. Example: a stored total of 120 and downTime 30 gives
         * 150, written to both the entity and the map, and the entity is then saved.
         */
        private void accumulateTime(String url, int downTime) {
            DownloadEntity entity = DownloadManager.getInstance(context).findByUrl(url);
            if (null != entity) {
                synchronized (downTotalTimes) {
                    if (downTotalTimes.containsKey(url)) {
                        downTime += downTotalTimes.get(url);
                    }
                    entity.setDownTotalTime(downTime);
                    downTotalTimes.put(url, downTime);
                }

                DownloadManager.peekInstance().saveTask(entity);
            }
        }

        /**
         * Seeds the in-memory total from the persisted one, so later accumulateTime calls continue
         * from the saved value.
         */
        private void recordStartTime(String url) {
            DownloadEntity downloadTask = DownloadManager.getInstance(context).findByUrl(url);
            if (null != downloadTask) {
                downTotalTimes.put(url, downloadTask.getDownTotalTime());
            }
        }

        /**
         * Clears all state for the URL. Dropping the length model also resets onFinish's
         * short-file counter for the next attempt. When advanceLevel returns true, the request is
         * re-enqueued on the main thread after getDelay seconds. Otherwise a SOURCE_IO error with
         * the exception's message is reported. An unknown URL only logs.
         */
        public void onIOException(final String url, final Exception error) {
            LogUtil2.log(logTag, "onIOException " + url);

            final DownloadRequest request = requests.get(url);
            if (null != request) {
                requests.remove(url);
                runningTasks.remove(url);
                pendingUrls.remove(url);
                lengthModels.remove(url);

                // 加入错误次数
                if (request.advanceLevel()) {
                    // 放入队列末尾
                    LogUtil2.log(logTag,
                            request.getApkName() + "重试次数:"
                                    + request.getLevel() + " delay "
                                    + request.getDelay());
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // 重复利用队列
                            activeCount--;
                            // enqueue already starts one waiting request; the startNextTask call
                            // after it polls another, if one is waiting.
                            enqueue(request);
                            startNextTask();
                        }
                    }, request.getDelay() * 1000L);

                } else {
                    activeCount--;
                    LogUtil2.log(logTag,
                            request.getName() + "重试3次失败");

                    ErrorInfo errorInfo = new ErrorInfo(url,
                            ErrorInfo.SOURCE_IO);
                    errorInfo.setMessage(ErrorUtils.toMessage(error));
                    DownloadEntity downloadTask = DownloadManager.getInstance(context)
                            .findByUrl(url);
                    if (downloadTask != null) {
                        DownloadEventHelper.getInstance(context).reportError(downloadTask, errorInfo);
                    }
                }
            } else {
                LogUtil2.log("onIOException", "request ==null");
            }
        }


        /**
         * Does its work only while the request is still registered, so a second call for the same
         * URL only logs. If no stored entity is found, it returns after the cleanup, without
         * saving status 5, recording or broadcasting type 5.
         */
        public void onInstallFail(String url, String message) {
            LogUtil2.logInfo(logTag, "onInstallFail==> " + url);

            DownloadRequest request = requests.get(url);
            if (null != request) {
                activeCount--;
                requests.remove(url);
                runningTasks.remove(url);
                pendingUrls.remove(url);
                lengthModels.remove(url);

                ErrorInfo errorInfo = new ErrorInfo(url,
                        ErrorInfo.SOURCE_INSTALL_FAIL);
                errorInfo.setMessage(message);
                DownloadEntity downloadTask = DownloadManager.getInstance(context)
                        .findByUrl(url);
                if (downloadTask != null) {
                    DownloadEventHelper.getInstance(context).reportError(downloadTask, errorInfo);
                }

                if (downloadTask == null) {
                    return;
                }
                downloadTask.setStatus(5);
                DownloadManager.getInstance(context).saveTask(downloadTask);
                recordTask(downloadTask, url);

                Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                intent.setPackage(context.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putInt("Str_DownLoad_Types", 5);
                bundle.putString("url", url);
                bundle.putInt("platformid", request.getPlatformId());
                bundle.putInt("pfgameid", request.getGameId());
                bundle.putString("key", request.getUrl());
                bundle.putLong("offset", 0L);
                bundle.putLong("total", 0L);
                bundle.putInt("actionType", 1);
                intent.putExtras(bundle);
                context.sendBroadcast(intent);
            } else {
                LogUtil2.log("onIOException", "request ==null");
            }
        }

        /**
         * 文件目标不存在
         */
        public void onTargetWrong(String url) {
            // Unlike onIOException, this path never retries: the request is removed and the entity
            // is saved with status 5.
            LogUtil2.logInfo(logTag, "onTargetWrong " + url);

            DownloadRequest request = requests.get(url);
            if (null != request) {
                activeCount--;
                requests.remove(url);
                runningTasks.remove(url);
                pendingUrls.remove(url);

                ErrorInfo errorInfo = new ErrorInfo(url,
                        ErrorInfo.SOURCE_IO);
                errorInfo.setMessage("文件有误，无法下载, 请稍后再试");

                DownloadEntity downloadTask = DownloadManager.getInstance(context)
                        .findByUrl(url);

                if (downloadTask == null) {
                    return;
                }
                downloadTask.setStatus(5);
                DownloadManager.getInstance(context).saveTask(downloadTask);

                // The request is already removed here, so the onInstallFail call inside
                // handleFailure only logs; handleFailure contributes the toast and the detailed
                // ErrorEvent.
                handleFailure(downloadTask, false, null, "文件有误-无法下载,请稍后再试", "文件有误,无法下载-7,资源链接为空", 0);

                GGSMD.reportDownloadLoadError(downloadTask.getGameId(), downloadTask.getGameName(), "文件有误,资源链接为空(资源少于1kb)");
                recordTask(downloadTask, url);

                Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                intent.setPackage(context.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putInt("Str_DownLoad_Types", 5);
                bundle.putString("url", url);
                bundle.putInt("platformid", request.getPlatformId());
                bundle.putInt("pfgameid", request.getGameId());
                bundle.putString("key", request.getUrl());
                bundle.putLong("offset", 0L);
                bundle.putLong("total", 0L);
                bundle.putInt("actionType", 1);
                intent.putExtras(bundle);
                context.sendBroadcast(intent);
            } else {
                LogUtil2.log("onIOException", "request ==null");
            }
        }

        /**
         * Does not check requests and returns early when no stored entity exists. availableSpace
         * goes into the report text unformatted.
         */
        public void onStorageNotEnough(final String url, final long availableSpace) {
            LogUtil2.logInfo(logTag, "onStorageNotEnough " + url);
            String msg = "手机内存不足,游戏下载失败";
            ErrorInfo errorInfo = new ErrorInfo(url,
                    ErrorInfo.SOURCE_STORAGE);
            errorInfo.setMessage(msg);

            DownloadEntity downloadTask = DownloadManager.getInstance(context)
                    .findByUrl(url);
            if (downloadTask == null) {
                return;
            }
            String errorMessage =   String.format(",下载路径：%s, 剩余内存大小:%s",downloadPath,String.valueOf(availableSpace));
            //报告错误
            handleFailure(downloadTask, false, null, "手机存储空间不足，下载失败", "文件有误,无法下载-8,存储空间不足" + errorMessage, 0);
            // 提示用户
            TaskUtils.executor.runOnMain(() -> showAppToast(msg));
            // handleFailure has already run onInstallFail, which saves status 5 when the request
            // is still known; status 7 is set and saved afterwards, so 7 is what remains stored.
            downloadTask.setStatus(7);
            DownloadManager.getInstance(context).saveTask(downloadTask);
            // The onCanceled call after this finds the request already removed, so it only starts
            // the next waiting request and broadcasts type 7.
            recordTask(downloadTask, url);
            //清空任务
            onCanceled(url);
            GGSMD.reportDownloadLoadError(downloadTask.getGameId(), downloadTask.getGameName(), "手机存储空间不足，下载失败;" + errorMessage);
        }

        /**
         * Uses the application instance from BTApp rather than the outer context, which lets this
         * method be static.
         */
        public static void showAppToast(String msg) {
            ToastUtil.showToast(BTApp.getInstances(), msg);
        }
    }

    /**
     * Broadcasts type 6 with actionType 5 and zero progress values for the given request.
     */
    public void sendDownloadStatus(DownloadRequest request) {
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("Str_DownLoad_Types", 6);
        bundle.putString("url", request.getName());
        bundle.putInt("platformid", request.getPlatformId());
        bundle.putInt("pfgameid", request.getGameId());
        bundle.putString("key", request.getUrl());
        bundle.putLong("offset", 0L);
        bundle.putLong("total", 0L);
        bundle.putInt("actionType", 5);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * length is the largest length reported during download. Tracking and a SOURCE_INSTALL record
     * happen before any checks, so they run even for files that later fail.
     */
    public void install(String path, boolean isMd5, long length) {

        int gameId = 0;
        String gameName = "";
        try {
            LogUtil2.logInfo(logTag, " install==path " + path);
            File file = new File(path);
            String msg;
            long size = file.length();
            DownloadEntity task = findEntity(path);
            if (task == null) {
                return;
            }
            gameId = task.getGameId();
            gameName = task.getGameName();
            GGSMD.trackLoadSuccess(task);
            ErrorInfo errorInfo = new ErrorInfo(task.getUrl(),
                    ErrorInfo.SOURCE_INSTALL);
            DownloadEventHelper.getInstance(context).reportError(task, errorInfo);
            TrackManager.getInstance().trackEntity(task);
            LogUtil2.logInfo(logTag, " install==url " + task.getUrl());
            // Fails when the file is not larger than the reported length, the MD5 flag is false,
            // and the archive cannot be parsed. Example: size 4,000,000 with length 5,000,000
            // reports an incomplete download. When size equals length, the text names the MD5
            // check instead.
            if (size <= length && !isMd5 && getArchiveInfo(task.getPath()) == null) {
                //就是文件出错了;
                msg = "文件有误，请重新下载-4";

                handleFailure(task, false, file, msg, "文件有误，请重新下载-4," + (size < length ? "文件下载不全" : "文件有误(md5校验不通过)"), length);

                GGSMD.reportDownloadLoadError(gameId, gameName,
                        (size >= length ? "文件有误(md5校验不通过)" : "文件下载不全"));

                return;
            }
            // 数据校验
            if (StringUtils2.isBlank(task.getPackageName())) {
                PackageInfo info = getArchiveInfo(task.getPath());
                if (info != null) {
                    task.setPackageName(info.packageName);
                    DownloadManager.getInstance(context).saveTask(task);
                } else {
                    GGSMD.reportDownloadLoadError(gameId, gameName,
                            "读取不到包信息且后台包名字段为空");
                    msg = "文件有误,请重新下载-5";

                    handleFailure(task, isMd5, file, msg, "文件有误，请重新下载-5,读取不到包信息且后台包名字段为空", length);

                    return;
                }
            }
            // finishInstall marks the entity with status 2 and broadcasts before the size check
            // below, so that happens even when the check then fails.
            finishInstall(task, file);
            // 10 * 1024 is 10,240 bytes; the installer is launched only for an existing file above
            // that size, and the click timestamp is recorded.
            if (file.exists() && (FileUtils.getSize(file) > 10 * 1024)) {
                GGSMD.trackStartInstallClick(task);
                TrackManager.getInstance().trackInstall(task);
                InstallHelper.getInstance().install(file);
                updateStartTime(task, true);
            } else {
                GGSMD.reportDownloadLoadError(gameId, gameName,
                        "文件不存在或发起安装的文件实际大小小于10KB");

                msg = "文件有误，请重新下载-6";

                handleFailure(task, isMd5, file, msg, "文件有误，请重新下载-6，文件不存在或发起安装的文件实际大小小于10KB", length);

            }
        } catch (Exception e) {
            // Any exception is reported with the game id and name captured so far, which are 0 and
            // "" if it happens before the entity lookup.
            e.printStackTrace();
            GGSMD.reportDownloadLoadError(gameId, gameName, e.getMessage());
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the given context is not an Activity, such as the
     * application context.
     */
    public void uninstallPackage(Context context, String packageName) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);
    }

    /**
     * Sets showInstalled and status 2 on the entity object without saving it here, then broadcasts
     * type 2 with Game_Id 0.
     */
    public final void finishInstall(DownloadEntity downloadEntity, File file) {
        callback = DownloadManager.getInstance(context);
        if (callback != null) {
            callback.onDownloadComplete(downloadEntity.getUrl(), file);
        }
        downloadEntity.setShowInstalled(true);
        downloadEntity.setStatus(2);

        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("Str_DownLoad_Types", 2);
        bundle.putString("url", downloadEntity.getUrl());
        bundle.putInt("Game_Id", 0);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * True from enqueue until a finish, failure or cancel path removes the URL, whether the
     * request is waiting or running.
     */
    public boolean isQueued(String url) {
        return pendingUrls.contains(url);
    }

    /**
     * Compares the executor's busy thread count, not activeCount, with MAX_RUNNING.
     */
    public boolean isRunningFull() {
        return getRunningCount() >= MAX_RUNNING;
    }

    /**
     * Tries DownloadManager's lookup by path first. If that finds nothing, it logs
     * DownloadManager's task list as JSON and falls back to the database DAO query by path, which
     * may also return null.
     */
    public final DownloadEntity findEntity(String path) {
        DownloadEntity entity = DownloadManager.getInstance(context).findByPath(path);
        if (entity == null) {
            LogUtil2.log(logTag, "downloadTask为空了 "
                    + GsonUtils.gson.toJson(DownloadManager.getInstance(context).getTasks()));
            entity = DownloadDataBase.getInstance(context).getDownloadTaskDao().getUserTaskByPath(path);
        }
        return entity;
    }

    /**
     * Starts at most one request per call. An earlier task still registered for the same URL is
     * cancelled unless it is already cancelled, and the new task and request replace the old
     * entries. The task receives a new listener and the request's progress, and the APK name is
     * passed as its execution argument.
     */
    public final void startNextTask() {
        if (!waitingQueue.isEmpty()) {
            // 等待的任务
            DownloadRequest queueTask = waitingQueue.poll();

            DownloadTask downloadTask = new DownloadTask(queueTask.getName(),
                    new DownloadListener(), queueTask.getProgress());
            activeCount++;

            DownloadTask task = runningTasks.get(queueTask.getName());
            if (task != null) {
                if (!task.isCancelled()) {
                    task.cancel(true);
                }
            }
            runningTasks.put(queueTask.getName(), downloadTask);
            DownloadRequest preTask = requests.get(queueTask.getName());
            requests.put(queueTask.getName(), queueTask);

            LogUtil2.log(logTag, queueTask.getName() + "-" + queueTask);
            LogUtil2.log(logTag, queueTask.getApkName());

            downloadTask.executeOnExecutor(executor, queueTask.getApkName());
            LogUtil2.logInfo(logTag, "" + queueTask.getName());
        }
        LogUtil2.logInfo(logTag, "size=" + requests.keySet().size());
    }

    /**
     * 下载失败
     *
     * @param task     下载任务
     * @param isMd5    是否md5校验通过
     * @param file     下载的目标文件
     * @param toast    提示的toast消息
     * @param errorMsg 上报错误的消息内容
     */
    public final void handleFailure(DownloadEntity task, boolean isMd5, File file, String toast, String errorMsg, long trueSize) {

        // The file facts are captured before notifying the listener. A null file gives exists
        // false, normal false and size 0. trueSize is the expected length passed by install, and 0
        // from the storage and target paths.
        boolean isTargetExit = file != null && file.exists();
        boolean isNormalFile = file != null && FileUtils.getSize(file) > 10 * 1024;
        long fileSize = file == null ? 0 : file.length();
        // onInstallFail clears the request and saves status 5 only if the URL is still in
        // requests; otherwise it only logs.
        downloadListener.onInstallFail(task.getUrl(), toast);
        // 提示用户
        TaskUtils.executor.runOnMain(() -> showToast(toast));
        // 记录详细信息上报
        ErrorEvent.postError(task.getGameId(), task.getGameName(),
                errorMsg + "md5校验结果：" + isMd5 + "，文件是否存在：" + isTargetExit + "，是否为正常文件：" + isNormalFile + "，机型内容：" + PackageUtils.getDeviceInfo() + "，文件总大小：" + fileSize + "，文件实际大小：" + trueSize, task.getUrl());

    }
}
