/*
 * Application-wide singleton that persists download task state by handing the entity to
 * DownloadManager.saveTask, after logging url, track source and status.
 */
package app.download.store;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.LogUtil2;

import app.download.track.DownloadTrack;

/**
 * 保存点击下载按钮后的任务状态
 */
public class DownloadStore {
    private static DownloadStore instance;
    private final Context context;

    private DownloadStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Lazy creation is synchronized, and the first caller's context is reduced to its application
     * context.
     */
    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStore(context);
        }
        return instance;
    }

    /**
     * 写入任务当前状态
     */
    public void save(DownloadEntity entity, DownloadTrack track) {
        // Only this log line reads the track; the entity is stored as passed in, status included.
        LogUtil2.log("DownloadStore", "save " + entity.getUrl() + " source " + track.source + " status " + entity.getStatus());
        DownloadManager.getInstance(context).saveTask(entity);
    }
}
