/*
 * Resume handler for a paused task: process reactivates the stored task, puts it back in the
 * download queue, saves its new status and reports a download event, and the constructor adds a
 * DownloadTrackObserver as listener.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadManager2;
import com.dalsalor.yiyuan.main.download.DownloadRequest;

import app.download.store.DownloadStore;
import app.download.track.DownloadTrack;
import app.download.track.DownloadTrackObserver;
import app.download.tracking.TrackManager;

/**
 * 继续下载（暂停状态 7）
 */
public class ResumeTask extends BaseDownloadHandler {

    public ResumeTask(Context context) {
        super(context);
        addListener(new DownloadTrackObserver(context));
    }

    /**
     * Marks the stored task active again and puts it back in the queue; status becomes 6 when the
     * queue is full, otherwise 1.
     */
    @Override
    public boolean process(DownloadEntity entity) {
        DownloadManager.getInstance(context).resumeTask(entity.getPlatformId(), entity.getGameId());
        DownloadManager2 queue = DownloadManager2.getInstance(context);
        // Fullness is checked before enqueue, so the status reflects the queue as it stood just
        // before this request joins it.
        entity.setStatus(queue.isRunningFull() ? 6 : 1);
        queue.enqueue(new DownloadRequest(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getGameId(), entity.getMd5()));
        // The track is tagged SOURCE_DOWNLOAD with action 2; DownloadStore only logs the track, so
        // the persisted state comes from the entity alone.
        DownloadTrack downloadTrack = new DownloadTrack(entity.getUrl(), DownloadTrack.SOURCE_DOWNLOAD);
        downloadTrack.setAction(2);
        DownloadStore.getInstance(context).save(entity, downloadTrack);
        TrackManager.getInstance().trackDownload(entity);
        return true;
    }
}
