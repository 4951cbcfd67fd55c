/*
 * Keeps the app's download tasks in an in-memory list and mirrors each change into a database
 * through DownloadRepository. The constructor starts a background thread running init, which loads
 * the stored rows. init then checks each task against files on disk and installed packages, and
 * hands unfinished downloads back to DownloadManager2. Downloader callbacks and user actions find
 * a task by url, key, game id or platform id, change its status, and start an asynchronous
 * repository write on an io scheduler; any error from that write goes to CrashReporter. Nearly all
 * methods are synchronized on the instance, so they never change the list while another one is
 * iterating it.
 */
package com.dalsalor.yiyuan.main.download;

import listener.DownloadCallback;
import app.consumer.ResultConsumer;
import app.crash.CrashReporter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public class DownloadManager implements DownloadCallback {
    /**
     * Log tag made from the runtime class's simple name, so a subclass logs under its own name.
     */
    public String tag = getClass().getSimpleName();
    /**
     * Set only by getInstance; until getInstance is first called, peekInstance returns null.
     */
    public static DownloadManager instance;
    /**
     * Shared task list. addTask keeps it sorted by createTime, newest first, while rows loaded by
     * init are appended after the existing entries. It is guarded by the instance lock in every
     * method except getTasks.
     */
    public List<DownloadEntity> tasks = new ArrayList<>();
    /**
     * The application context, stored so the manager does not keep a short-lived context alive.
     */
    public Context context;
    /**
     * Every write to persistent storage goes through here; each call returns a stream that does
     * nothing until subscribed.
     */
    public DownloadRepository repository;

    /**
     * init runs on its own thread so the database read does not block the caller. init is
     * synchronized, so a synchronized call made during loading waits for it. A call that takes the
     * lock first runs before the load, which is why init merges rows by game id.
     */
    public DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        repository = new DownloadRepository(this.context);
        new Thread(() -> DownloadManager.this.init()).start();
    }

    /**
     * Returns the current instance without creating one, so the result may be null.
     */
    static public DownloadManager peekInstance() {
        return instance;
    }

    /**
     * Only the first call builds the manager; later calls return that instance and ignore their
     * argument.
     */
    static public DownloadManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new DownloadManager(appContext);
        }

        return instance;
    }

    /**
     * Returns false for a null or empty name without asking the PackageManager. Otherwise
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is turned into false.
     */
    public static boolean isApkInstalled(Context context,String packageName ) {
        if (StringUtils2.isEmpty(packageName)){
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);

            LogUtil2.init();
            LogUtil2.debug("isApkInstalled:", "true");
            return true;
        }catch (PackageManager.NameNotFoundException e){
            LogUtil2.debug("015741", "没有安装 " + packageName);
            return false;
        }
    }

    /**
     * Runs for every task with this url, not only the first: it sets status 2 and stores the file
     * path, which init later checks still exists. Reaching a task already in status 3 returns at
     * once, so tasks after it in the list are not updated. url must be non-null because equals is
     * called on it.
     */
    @Override
    public synchronized void onDownloadComplete(String url, File apkFile) {
        for (DownloadEntity task : tasks) {
            if (url.equals(task.getUrl())){

                if (task.getStatus() == 3){
                    return;
                }
                task.setStatus(2);
                task.setPath(apkFile.getAbsolutePath());
                repository.update(task)
                        .subscribeOn(app.thread.ThreadSchedulers.io())
                        .observeOn(app.thread.MainThreadSchedulers.mainThread())
                        .subscribe(new ResultConsumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                CrashReporter.report(throwable);
                            }
                        });
            }
        }
    }

    /**
     * Tasks in status 2 or 3 are skipped, so a late progress event cannot pull a finished or
     * installed task back to the downloader's status.
     */
    @Override
    public synchronized void onDownloadProgress(String url, int status, long offset, long total) {
        for (DownloadEntity task : tasks) {
            if (url.equals(task.getUrl())){
                if (task.getStatus() == 2 || task.getStatus() == 3){
                    continue;
                }
                // progress holds the bytes gained since the last event, not a running total. For
                // example, a stored offset of 1000 and a new offset of 4000 give progress 3000 and
                // a new stored offset of 4000.
                task.setProgress((int) (offset - task.getOffset()));
                task.setOffset(offset);
                task.setStatus(status);
                task.setTotal(total);
                repository.update(task)
                        .subscribeOn(app.thread.ThreadSchedulers.io())
                        .observeOn(app.thread.MainThreadSchedulers.mainThread())
                        .subscribe(new ResultConsumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                CrashReporter.report(throwable);
                            }
                        });
            }
        }
    }

    /**
     * Tasks are matched by game id alone. If a match exists, only its status, key and subpack
     * times are overwritten; that row is updated and the method returns without inserting. The
     * incoming object's url, path and other fields are dropped in that case.
     */
    public synchronized void addTask(final DownloadEntity task){
        LogUtil2.info(tag,"addTask pid "+ task.getPlatformId() + " pfgameid "+ task.getGameId() + " key "+ task.getKey() + " status "+ task.getStatus());
        for (DownloadEntity storeTask : tasks) {
            if (storeTask.getGameId() == task.getGameId()) {
                storeTask.setStatus(task.getStatus());
                LogUtil2.info(tag,"已经存在 新key " + task.getKey() + " 旧key " + storeTask.getKey() + " " + storeTask.getStatus());
                storeTask.setKey(task.getKey());
                storeTask.setSubpackTimes(task.getSubpackTimes());
                if (repository != null){
                    repository.update(storeTask)
                            .subscribeOn(app.thread.ThreadSchedulers.io())
                            .observeOn(app.thread.MainThreadSchedulers.mainThread())
                            .subscribe(new ResultConsumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });

                    return;
                }
            }
        }

        LogUtil2.info(tag,"新增的 "+ task.getKey());
        // A new task is appended and the whole list is then re-sorted.
        tasks.add(task);
        // Sorts by createTime in descending order; for example, a task created at 200 comes before
        // one created at 100. Collections.sort is stable, so tasks with equal times keep their
        // relative order.
        Collections.sort(tasks, new Comparator<DownloadEntity>() {
            @Override
            public int compare(DownloadEntity o1, DownloadEntity o2) {
                if (o1.getCreateTime() > o2.getCreateTime()){
                    return -1;
                }

                if (o1.getCreateTime() < o2.getCreateTime()){
                    return 1;
                }

                return 0;
            }
        });
        // Persists the new row; the Integer result of the insert is not used.
        if (repository != null){
            repository.insert(task)
                    .subscribeOn(app.thread.ThreadSchedulers.io())
                    .observeOn(app.thread.MainThreadSchedulers.mainThread())
                    .subscribe(new ResultConsumer<Integer>() {
                        @Override
                        public void accept(Integer downloadEntity) throws Exception {

                        }
                    }, new ResultConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            CrashReporter.report(throwable);
                        }
                    });
        }
    }

    /**
     * Returns the live list itself, not a copy, without taking the lock.
     */
    public List<DownloadEntity> getTasks() {
        return tasks;
    }

    /**
     * Builds a new list of every task whose status is not 3, so the caller can change it without
     * touching the manager's list.
     */
    public synchronized List<DownloadEntity> getUnfinishedTasks() {
        List<DownloadEntity> downloadTaskEntities = new ArrayList<>();
        for (DownloadEntity task : tasks) {
            if (task.getStatus() != 3){
                downloadTaskEntities.add(task);
            }
        }

        return downloadTaskEntities;
    }

    /**
     * Tasks in status 1 move to 14 and are persisted, so resumePaused can restart them later.
     * Tasks in status 6 or 13 drop to 0 in memory only. After the statuses change, every job in
     * DownloadManager2 is cancelled.
     */
    public synchronized void pauseAll() {
        for (DownloadEntity task : tasks) {
            if (task.getStatus() == 1) {
                // marked so that resumePaused() can restart it later
                task.setStatus(14);
                repository.update(task)
                        .subscribeOn(app.thread.ThreadSchedulers.io())
                        .observeOn(app.thread.MainThreadSchedulers.mainThread())
                        .subscribe(new ResultConsumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                CrashReporter.report(throwable);
                            }
                        });
            }else if (task.getStatus() == 6 || task.getStatus() == 13){
                // Only the in-memory status changes here; no repository write follows.
                task.setStatus(0);
            }
        }

        DownloadManager2.getInstance(context).cancelAll();
    }
    /**
     * Removes the first task whose key matches from both the list and the database. A null key is
     * logged and then ignored. If no task matches, the whole list is dumped to the debug log as
     * JSON.
     */
    public synchronized void removeTask(String key) {
        LogUtil2.info(tag,"delete pid "+ key);
        if (key == null){
            return;
        }

        Iterator<DownloadEntity> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            DownloadEntity task = iterator.next();
            if (key.equals(task.getKey())){
                // The removal goes through the iterator; calling tasks.remove inside this loop
                // would throw ConcurrentModificationException.
                iterator.remove();
                repository.delete(task)
                        .subscribeOn(app.thread.ThreadSchedulers.io())
                        .observeOn(app.thread.MainThreadSchedulers.mainThread())
                        .subscribe(new ResultConsumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                LogUtil2.debug(DownloadManager.this.tag, "delete " + aBoolean);
                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                CrashReporter.report(throwable);
                            }
                        });
                return;
            }
        }
        LogUtil2.debug(tag,"没有找到对应的任务删除:" + key + " " + JSON.toJSONString(tasks));
    }
    /**
     * Marks every task with this package name as status 3 and persists it. init calls this while
     * already holding the lock; Java monitors are reentrant, so the call does not block.
     * packageName must be non-null.
     */
    public synchronized void onPackageInstalled(String packageName) {
        LogUtil2.info(tag,"install p:" + packageName + " list:" + JSON.toJSONString(tasks));
        for (DownloadEntity task : tasks) {
            if (packageName.equals(task.getPackageName())){
                task.setStatus(3);
                if (repository != null){
                    repository.update(task)
                            .subscribeOn(app.thread.ThreadSchedulers.io())
                            .observeOn(app.thread.MainThreadSchedulers.mainThread())
                            .subscribe(new ResultConsumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
                }
            }
        }
    }

    public final void onTaskChanged(DownloadEntity task) {
    }

    /**
     * Every task in status 14 (set by pauseAll) goes back to 1. A DownloadRequest is rebuilt from
     * its url, key, platform id, game id and md5, queued in DownloadManager2, and the new status
     * is persisted.
     */
    public synchronized void resumePaused() {
        for (DownloadEntity task : tasks) {
            if (task.getStatus() == 14) {
                task.setStatus(1);
                DownloadRequest downloadRequest = new DownloadRequest(task.getUrl(),task.getKey(),task.getPlatformId(),task.getGameId(),task.getMd5());
                DownloadManager2.getInstance(context).enqueue(downloadRequest);
                repository.update(task)
                        .subscribeOn(app.thread.ThreadSchedulers.io())
                        .observeOn(app.thread.MainThreadSchedulers.mainThread())
                        .subscribe(new ResultConsumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                CrashReporter.report(throwable);
                            }
                        });

            }
        }
    }

    /**
     * Only a matching task in status 1 moves to 7 and is persisted, and the scan then stops. A
     * match in any other status is only logged, and the scan goes on to later tasks with the same
     * ids.
     */
    public synchronized void pauseTask(int platformId,int gameId) {
        for (DownloadEntity task : tasks) {
            if (task.getGameId() == gameId && task.getPlatformId() == platformId){
                if (task.getStatus() == 1) {
                    task.setStatus(7);
                    if (repository != null){
                        repository.update(task)
                                .subscribeOn(app.thread.ThreadSchedulers.io())
                                .observeOn(app.thread.MainThreadSchedulers.mainThread())
                                .subscribe(new ResultConsumer<DownloadEntity>() {
                                    @Override
                                    public void accept(DownloadEntity downloadEntity) throws Exception {

                                    }
                                }, new ResultConsumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        CrashReporter.report(throwable);
                                    }
                                });
                    }

                    break;
                }else{
                    LogUtil2.debug(tag,"在非下载状点击了暂停 " + task.getStatus());
                }

            }
        }
    }

    /**
     * Writes any status to the first task matching both ids, persists it, and stops. Nothing is
     * checked about the old or new value.
     */
    public synchronized void updateStatus(int platformId,int gameId,int status) {
        LogUtil2.info(tag,"packFail " + gameId);
        for (DownloadEntity task : tasks) {
            if (task.getGameId() == gameId && task.getPlatformId() == platformId){
                task.setStatus(status);
                if (repository != null){
                    repository.update(task)
                            .subscribeOn(app.thread.ThreadSchedulers.io())
                            .observeOn(app.thread.MainThreadSchedulers.mainThread())
                            .subscribe(new ResultConsumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
                }

                break;
            }
        }
    }

    /**
     * Each finder below scans the list in order and returns the first match, or null when none
     * matches.
     */
    public synchronized DownloadEntity findByGameId(int gameId) {
        for (DownloadEntity task : tasks) {
            if (task.getGameId() == gameId){
                return task;
            }
        }

        return null;
    }

    /**
     * url must be non-null because equals is called on it; the same holds for findByPath and
     * findByPackageName.
     */
    public synchronized DownloadEntity findByUrl(String url) {
        for (DownloadEntity task : tasks) {
            if (url.equals(task.getUrl())){
                return task;
            }
        }

        return null;
    }
    /**
     * Unlike the other finders, this one returns null for an empty or null key before scanning.
     */
    public synchronized DownloadEntity findByKey(String key) {
        if (StringUtils2.isEmpty(key)){
            return null;
        }
        for (DownloadEntity task : tasks) {
            if (key.equals(task.getKey())){
                return task;
            }
        }

        return null;
    }

    public synchronized DownloadEntity findByPath(String path) {
        for (DownloadEntity task : tasks) {
            if (path.equals(task.getPath())){
                return task;
            }
        }

        return null;
    }

    public synchronized DownloadEntity findByPackageName(String packageName) {
        for (DownloadEntity task : tasks) {
            if (packageName.equals(task.getPackageName())){
                return task;
            }
        }

        return null;
    }


    /**
     * Only status 7 (set by pauseTask) goes back to 1. This changes only the stored status and
     * does not queue anything in DownloadManager2. The scan stops at the first task matching both
     * ids, whatever its status.
     */
    public synchronized void resumeTask(int platformId,int gameId) {
        for (DownloadEntity task : tasks) {
            if (task.getGameId() == gameId && task.getPlatformId() == platformId){
                if (task.getStatus() == 7) {
                    task.setStatus(1);
                    repository.update(task)
                            .subscribeOn(app.thread.ThreadSchedulers.io())
                            .observeOn(app.thread.MainThreadSchedulers.mainThread())
                            .subscribe(new ResultConsumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
                }else{
                    LogUtil2.debug(tag,"在没有暂停的状态下点了继续 " + task.getStatus());
                }

                break;
            }
        }
    }

    /**
     * Persists the given entity as it is. It does not look at or change the in-memory list and
     * takes no lock.
     */
    public void saveTask(DownloadEntity entity) {
        if (repository != null){
            repository.update(entity)
                    .subscribeOn(app.thread.ThreadSchedulers.io())
                    .observeOn(app.thread.MainThreadSchedulers.mainThread())
                    .subscribe(new ResultConsumer<DownloadEntity>() {
                        @Override
                        public void accept(DownloadEntity downloadEntity) throws Exception {

                        }
                    }, new ResultConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            CrashReporter.report(throwable);
                        }
                    });
        }
    }
    /**
     * Reads every stored row synchronously on the thread that called it, while holding the lock
     * for the whole load and reconciliation.
     */
    public final synchronized void init() {
        LogUtil2.info(tag,"init");
        List<DownloadEntity> list = DownloadDataBase.getInstance(context).getDownloadTaskDao().getAllDownloadTask();
        // Games already added by addTask before the read finished keep their in-memory entry.
        List<DownloadEntity> loaded = new ArrayList<>();
        for (DownloadEntity entity : list) {
            // findByGameId is also synchronized; the nested call succeeds because the lock is
            // already held.
            if (findByGameId(entity.getGameId()) == null) {
                loaded.add(entity);
            }
        }
        tasks.addAll(loaded);
        LogUtil2.info(tag,"task:" + JSON.toJSONString(tasks));
        // Checks each task against the current device state. The status resets to 0 made here stay
        // in memory and are not written back.
        for (DownloadEntity task : tasks) {
            // The file check runs first, and the installed-package check follows whatever its
            // result. For example, a task whose file was deleted drops to 0 and then becomes 3 if
            // its package is installed.
            if (task.getStatus() == 2){//如果等待安装则判断是否还存在
                if (StringUtils2.isEmpty(task.getPath())){
                    task.setStatus(0);
                }else{
                    if (!new File(task.getPath()).exists()){
                        task.setStatus(0);
                    }
                }

                if (!StringUtils2.isEmpty(task.getPackageName()) && isApkInstalled(context, task.getPackageName())){
                    task.setStatus(3);
                    onTaskChanged(task);
                    // Persists status 3 for this task and for any other task with the same package
                    // name.
                    onPackageInstalled(task.getPackageName());

                }
            }else if (task.getStatus() == 3){//判断app是否卸载了
                if (!StringUtils2.isEmpty(task.getPackageName())){
                    if (isApkInstalled(context,task.getPackageName())){
                        task.setStatus(3);
                    }else{
                        task.setStatus(0);
                    }
                }else {
                    task.setStatus(0);
                }
            }else if (task.getStatus() == 1 || task.getStatus() == 14){
                DownloadRequest downloadRequest = new DownloadRequest(task.getUrl(),task.getKey(),task.getPlatformId(),task.getGameId(),task.getMd5());
                DownloadManager2.getInstance(context).enqueue(downloadRequest);
            }else if (task.getStatus() == 6){
                if (!StringUtils2.isEmpty(task.getUrl())){
                    DownloadRequest downloadRequest = new DownloadRequest(task.getUrl(),task.getKey(),task.getPlatformId(),task.getGameId(),task.getMd5());
                    DownloadManager2.getInstance(context).enqueue(downloadRequest);
                }
            }
        }

    }
}
