/*
 * Pauses a download: the URL's transfer is cancelled in DownloadManager2, the task is paused in
 * DownloadManager by platform and game id, and the entity is saved with status 7 and a pause
 * track.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadManager2;

import app.download.store.DownloadStore;
import app.download.track.DownloadTrack;
import app.download.track.DownloadTrackObserver;
import app.download.tracking.TrackManager;

/**
 * 暂停游戏
 */
public class GameDownloadHandler extends BaseDownloadHandler {

    public GameDownloadHandler(Context context) {
        super(context);
        addListener(new DownloadTrackObserver(context));
    }


    @Override
    public boolean process(DownloadEntity entity) {
        //DownloadManager2
        DownloadManager2.getInstance(context).cancel(entity.getUrl());
        //DownloadManager
        DownloadManager.getInstance(context).pauseTask(entity.getPlatformId(), entity.getGameId());
        // 下载帮助类存入（暂停）
        entity.setStatus(7);
        // Status 7 counts as active, so handle will still dispatch a notification for a game
        // entity after this.
        DownloadTrack downloadTrack = new DownloadTrack(entity.getUrl(), DownloadTrack.SOURCE_PAUSE);
        DownloadStore.getInstance(context).save(entity, downloadTrack);


        TrackManager.getInstance().trackPause(entity);

        return true;
    }
}
