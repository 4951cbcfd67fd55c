/*
 * Reports download events to the server as fire-and-forget posts. reportError combines the
 * entity's game id, name and status with the event's url, source and optional message, then sends
 * them through the app's HTTP service. The result is ignored and any error is only printed. The
 * instance is created on first use, and the context passed in is not kept.
 */
package helper;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import event.ErrorInfo;

/**
 * 下载各环节的事件上报（gamedownload/error/msg）
 */
public class DownloadEventHelper {
    private static DownloadEventHelper instance;

    private DownloadEventHelper(Context context) {
    }

    public static synchronized DownloadEventHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadEventHelper(context);
        }
        return instance;
    }

    public void reportError(DownloadEntity entity, ErrorInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", entity.getGameId());
        // A null name or url becomes an empty string, while a null message leaves the msg key out.
        map.put("gameName", entity.getGameName() == null ? "" : entity.getGameName());
        map.put("url", info.url == null ? "" : info.url);
        map.put("source", info.source);
        map.put("status", entity.getStatus());
        if (info.message != null) {
            map.put("msg", info.message);
        }
        BTApp.getInstances().getHttpServer().reportDownloadErrorMsg(BasePresenter.setPostParams(map))
                .compose(RxUtils.transformer())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }
}
