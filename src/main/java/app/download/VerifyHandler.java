/*
 * Checks a finished download's package file at the entity's path, then saves a verify track,
 * records a start event and updates the start time in DownloadManager2.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager2;
import com.dalsalor.yiyuan.utils.ActivityHolder;

import app.download.interceptor.TrackInterceptor;
import app.download.store.DownloadStore;
import app.download.track.DownloadTrack;
import app.download.track.VerifyTrackObserver;
import app.download.tracking.TrackManager;

public class VerifyHandler extends BaseDownloadHandler {
    public VerifyHandler(Context context) {
        super(context);
        addListener(new VerifyTrackObserver(context));
        // TrackInterceptor runs before process on each handle call; if it returns false, none of
        // the verification steps run, though VerifyTrackObserver has already been told.
        addInterceptor(new TrackInterceptor(context));
    }

    @Override
    public boolean process(DownloadEntity entity) {

        // 校验安装包
        ActivityHolder.checkApk(entity.getPath(), context, false, entity);
        DownloadTrack downloadTrack = new DownloadTrack(entity.getUrl(), DownloadTrack.SOURCE_VERIFY);
        DownloadStore.getInstance(context).save(entity, downloadTrack);
        TrackManager.getInstance().trackStart(entity);
        DownloadManager2.getInstance(context).updateStartTime(entity, true);
        return true;
    }

}
