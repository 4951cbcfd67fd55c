/*
 * Wraps the download-task DAO from DownloadDataBase. Writes are wrapped in
 * Observable.fromCallable, so the database is touched only on subscription, on whatever scheduler
 * the caller chooses. findByKey, by contrast, queries synchronously on the calling thread.
 * getInstance lazily creates one shared repository under the class lock, while the public
 * constructor still allows separate instances.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;

import io.reactivex.Observable;

/**
 * 下载任务的读写：写操作返回 Observable，由调用方指定线程
 */
public class DownloadRepository {
    private static DownloadRepository instance;
    private final DownloadDataBase.DownloadTaskDao dao;

    public DownloadRepository(Context context) {
        dao = DownloadDataBase.getInstance(context).getDownloadTaskDao();
    }

    /**
     * Only the first call's context builds the instance, and later contexts are ignored.
     */
    public static synchronized DownloadRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRepository(context);
        }
        return instance;
    }

    /** 发出插入后的行号 */
    public Observable<Integer> insert(DownloadEntity entity) {
        // The DAO's long row id is narrowed to int.
        return Observable.fromCallable(() -> (int) dao.insert(entity));
    }

    /** 发出保存后的任务；库里还没有时插入 */
    public Observable<DownloadEntity> update(DownloadEntity entity) {
        return Observable.fromCallable(() -> {
            // A count of zero updated rows means the task is not stored yet, so it is inserted
            // instead. Either way the same entity object is emitted.
            if (dao.update(entity) == 0) {
                dao.insert(entity);
            }
            return entity;
        });
    }

    /** 发出是否删掉了记录 */
    public Observable<Boolean> delete(DownloadEntity entity) {
        return Observable.fromCallable(() -> dao.delete(entity) > 0);
    }

    public DownloadEntity findByKey(String key) {
        return dao.findByKey(key);
    }
}
