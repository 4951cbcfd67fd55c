/*
 * Download handler for play-directly entries: rather than downloading, it opens the entity's url
 * in WebActivity.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.StringUtils2;

/**
 * 直接玩：不下载，打开游戏链接
 */
public class PlayTask extends BaseDownloadHandler {

    public PlayTask(Context context) {
        super(context);
    }

    @Override
    public boolean process(DownloadEntity entity) {
        // A blank url is logged and false is returned; otherwise true is returned once the page
        // has been started.
        if (StringUtils2.isBlank(entity.getUrl())) {
            LogUtil2.log(tag, "直接玩链接为空");
            return false;
        }
        WebActivity.jump(context, entity.getUrl());
        return true;
    }
}
