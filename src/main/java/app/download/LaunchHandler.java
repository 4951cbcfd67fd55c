/*
 * Opens an installed game by its package name; if the package is gone it tells the user, resets
 * the entity to status 0 and saves that.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.PackageUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;

import app.utils.ToastUtil2;

/**
 * 启动游戏
 */

public class LaunchHandler extends BaseDownloadHandler {

    public LaunchHandler(Context context) {
        super(context);
    }


    @Override
    public boolean process(DownloadEntity entity) {
        // A blank package name returns false before anything is launched or saved.
        if (StringUtils2.isBlank(entity.getPackageName())) {
            LogUtil2.log(tag, "启动异常");
            return false;
        }
        LogUtil2.logInfo(tag, "启动 " + entity.getPackageName());
        if (PackageUtils.isInstalled(context, entity.getPackageName())) {
            PackageUtils.launchApp(entity.getPackageName());
        } else {
            ToastUtil2.showToast(context, "游戏已卸载，请重新下载");
            // Status 0 is not active in isActive, so handle sends no notification for this entity.
            entity.setStatus(0);
            DownloadManager.getInstance(context).saveTask(entity);
        }
        return true;
    }
}
