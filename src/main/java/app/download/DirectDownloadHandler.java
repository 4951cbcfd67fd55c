/*
 * Starts a fresh download: process fills in the entity's path, key, time and game flag, registers
 * it with both download managers, picks its status from queue capacity, then saves it, records
 * tracking, posts an event and may warn about the network type. Tracking data, when given, is
 * attached to the entity as JSON.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.DownloadManager2;
import com.dalsalor.yiyuan.main.download.DownloadRequest;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.NetworkEnvHelper;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.UserUtils;

import java.io.File;

import app.download.store.DownloadStore;
import app.download.track.DirectTrackObserver;
import app.download.track.DownloadTrack;
import app.download.tracking.TrackManager;
import app.utils.AppConfig2;
import app.utils.ToastUtil;

import org.simple.eventbus.EventBus;

/**
 * 直接下载
 */
public class DirectDownloadHandler extends BaseDownloadHandler {
    public final TrackData trackData;

    /**
     * trackData may be null; when present and lacking a local page, the page is taken from the
     * context before the field is set.
     */
    public DirectDownloadHandler(Context context, TrackData trackData) {
        super(context);
        if (trackData != null) {
            if (TextUtils.isEmpty(trackData.getLocalPage())) {
                trackData.setPageFromContext(context);
            }
        }
        this.trackData = trackData;
        addListener(new DirectTrackObserver(context));
    }

    @Override
    public boolean process(DownloadEntity entity) {
        // Blank URLs and platform ids 6 and 7 are refused with false, before the entity is
        // changed.
        if (StringUtils2.isBlank(entity.getUrl()) || entity.getPlatformId() == 6 || entity.getPlatformId() == 7) {
            return false;
        }
        if(trackData!=null){
            entity.setGioTrack(trackData.toJson().toString());
        }
        LogUtil2.logInfo(tag,"直接下载");
        String url = entity.getUrl();
        // The file name comes from the URL with .apk appended, under AppConfig2.downloadDir.
        entity.setPath(AppConfig2.downloadDir + File.separator + DownloadRequest.getFileName(url) + ".apk");
        // The key comes from the game id, and the request below is built with this key.
        entity.setKey(UserUtils.generateKey(entity.getGameId()));
        entity.setCreateTime(System.currentTimeMillis());
        entity.setIsGame(1);
        //DownloadManager
        DownloadManager.getInstance(context).addTask(entity);
        //DownloadRequest
        DownloadRequest task = new DownloadRequest(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getGameId(), entity.getMd5());
        task.setSavePath(entity.getPath());
        task.setUrl(entity.getKey());

        // A full queue gives status 6, otherwise 1; both count as active in isActive, and since
        // isGame was set to 1 above, handle goes on to dispatch a notification.
        if (DownloadManager2.getInstance(ActivityHolder.getTopActivity()).isRunningFull()) {
            entity.setStatus(6);
        } else {
            entity.setStatus(1);
        }
        DownloadManager2.getInstance(ActivityHolder.getTopActivity()).enqueue(task);
        // Subscribers are matched by the tag; the payload is an empty string.
        EventBus.getDefault().post("", "to_download_activity");
        //下载帮助类存入（下载）
        DownloadTrack downloadTrack = new DownloadTrack(entity.getUrl(), DownloadTrack.SOURCE_DOWNLOAD);
        downloadTrack.setAction(1);
        DownloadStore.getInstance(context).save(entity, downloadTrack);
        //gio埋点
        TrackManager.getInstance().trackDownload(entity);

        String netType = NetworkEnvHelper.getNetworkType(context);
        // The toast appears for any network type other than no network and WiFi, as reported by
        // NetworkEnvHelper.
        if (!"无网络".equals(netType) && !"WIFI".equals(netType)) {
            ToastUtil.showToast("当前为非WIFI环境");
        }

        return true;
    }
}
