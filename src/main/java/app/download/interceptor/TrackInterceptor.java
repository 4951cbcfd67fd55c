/*
 * Pre-install interceptor: process lets the flow continue only when the entity has a non-blank
 * path naming a file that exists.
 */
package app.download.interceptor;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.io.File;

import app.download.DownloadInterceptor;
import app.utils.ToastUtil;

/**
 * 安装前检查安装包：文件不存在时提示重新下载，任务回到未下载状态
 */
public class TrackInterceptor implements DownloadInterceptor {
    public final Context context;

    public TrackInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public boolean process(DownloadEntity entity) {
        if (!StringUtils2.isBlank(entity.getPath()) && new File(entity.getPath()).exists()) {
            return true;
        }
        ToastUtil.showToast(context, "安装包不存在，请重新下载");
        // The reset is saved through DownloadManager, so the stored task, not just this object,
        // goes back to status 0 before false is returned.
        entity.setStatus(0);
        DownloadManager.getInstance(context).saveTask(entity);
        return false;
    }
}
