/*
 * Download observer that sends download_button_click to GGSMD with the game id as text, the game
 * name and the current status. It differs from DirectTrackObserver and DownloadTrackObserver only
 * in its description string.
 */
package app.download.track;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.DownloadObserver;

/**
 * 下载按钮点击（安装）埋点
 */
public class VerifyTrackObserver implements DownloadObserver {
    public final Context context;

    public VerifyTrackObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onDownload(DownloadEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_ID", String.valueOf(entity.getGameId()));
            json.put("game_name", entity.getGameName());
            json.put("status", entity.getStatus());
        } catch (JSONException e) {
            // If building the JSON fails, the event is still sent with whatever fields were put.
            e.printStackTrace();
        }
        GGSMD.trackEventWithParams("download_button_click", json, "下载按钮-安装");
    }
}
