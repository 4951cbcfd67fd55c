/*
 * Singleton that turns download lifecycle steps into GGSMD events. Each entity method fixes one
 * event name and description and hands the entity to report, which builds the parameters, while
 * track, reached through trackClick, reports a game click from detail-page data.
 */
package app.download.tracking;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载埋点：把下载实体上保存的来源（gioTrack）和游戏信息交给 GGSMD 上报
 */
public class TrackManager {

    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /** 开始下载 */
    public void trackDownload(DownloadEntity entity) {
        report("new_gameload_download", entity, "新游戏下载安装-开始下载");
    }

    /** 暂停下载 */
    public void trackPause(DownloadEntity entity) {
        report("new_gameload_pause", entity, "新游戏下载安装-暂停下载");
    }

    /** 点击安装 */
    public void trackStart(DownloadEntity entity) {
        report("new_gameload_install_click", entity, "新游戏下载安装-点击安装");
    }

    /** 发起安装 */
    public void trackInstall(DownloadEntity entity) {
        report("new_gameload_install", entity, "新游戏下载安装-发起安装");
    }

    /** 下载完成 */
    public void trackEntity(DownloadEntity entity) {
        report("new_gameload_success", entity, "新游戏下载安装-下载完成");
    }

    /** 详情页点击下载按钮 */
    public void trackClick(TrackData trackData, GameInfoResult.DataBean dataBean) {
        track(trackData, dataBean);
    }

    /**
     * With no trackData nothing is sent; without dataBean the event carries trackData.toJson(),
     * otherwise toGameJson with the game id as text and its name.
     */
    public void track(TrackData trackData, GameInfoResult.DataBean dataBean) {
        if (trackData == null) {
            return;
        }
        JSONObject json = dataBean == null ? trackData.toJson()
                : trackData.toGameJson(String.valueOf(dataBean.getGameId()), dataBean.getGameName(), null);
        GGSMD.trackEventWithParams("new_gameload_game_click", json, "新游戏下载安装-游戏点击");
    }

    private void report(String event, DownloadEntity entity, String desc) {
        if (entity == null) {
            return;
        }
        JSONObject json;
        try {
            String gioTrack = entity.getGioTrack();
            // The entity's saved gioTrack JSON text is the base, so its keys are kept and game_ID
            // and game_name are written over them; a null or empty value starts from an empty
            // object.
            json = gioTrack == null || gioTrack.isEmpty() ? new JSONObject() : new JSONObject(gioTrack);
            json.put("game_ID", String.valueOf(entity.getGameId()));
            json.put("game_name", entity.getGameName());
        } catch (JSONException e) {
            // Malformed gioTrack text drops every field, game ids included, and the event is still
            // sent with an empty object.
            json = new JSONObject();
        }
        GGSMD.trackEventWithParams(event, json, desc);
    }
}
