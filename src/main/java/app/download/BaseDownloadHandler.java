/*
 * Template for a download action: handle records the entity, runs a cleanup for one platform,
 * informs every observer, lets interceptors veto, calls the subclass's process, and may then pass
 * the entity to the notification dispatcher. Observers and interceptors run in the order they were
 * added, and observers are told before any interceptor can stop the chain. Subclasses register
 * their own observers and interceptors in their constructors.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.FileUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.download.notify.NotificationDispatcher;

/**
 * 链接处理
 */

public abstract class BaseDownloadHandler {
    /**
     * getClass() resolves to the runtime subclass, so log tags read as, for example,
     * DirectDownloadHandler.
     */
    public String tag = getClass().getSimpleName();
    public DownloadEntity entity;
    public Context context;


    public List<DownloadObserver> listeners = new ArrayList<>();
    public List<DownloadInterceptor> interceptors = new ArrayList<>();

    /**
     * Final, so the call made from the constructor cannot reach an override in a subclass that is
     * not yet initialised.
     */
    public final void setContext(Context context) {
        this.context = context;
    }

    public BaseDownloadHandler(Context context){
        setContext(context);
    }


    /**
     * 状态为 1、7、14 或 6 时返回 true
     * @param entity 实体
     */
    public final boolean isActive(DownloadEntity entity) {
        if (entity.getStatus() == 1) {
            return true;
        }
        if (entity.getStatus() == 7) {
            return true;
        }
        if (entity.getStatus() == 14) {
            return true;
        }
        if (entity.getStatus() == 6) {
            return true;
        }
        return false;
    }

    public void handle(DownloadEntity entity){
        this.entity = entity;
        // For platform id 14 an external folder is removed, but only when external storage is
        // mounted and the folder exists.
        if (entity.getPlatformId() == 14){
            //TT删除 TT文件夹
            LogUtil2.log("TT","TT删除渠道文件夹");
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File externalStoragePublicDirectory = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
                if (externalStoragePublicDirectory.exists()){
                    FileUtils.deleteDirectory(externalStoragePublicDirectory);
                    LogUtil2.log("TT","开始删除TT文件夹");
                }else {
                    LogUtil2.log("TT","文件不存在 ");
                }
            }
        }
        for (DownloadObserver listener : listeners) {
            listener.onDownload(entity);
        }
        for (DownloadInterceptor interceptor : interceptors) {
            // The first interceptor to return false ends handle here, so process and the
            // notification step are both skipped.
            if(!interceptor.process(entity)){
                LogUtil2.log(tag, "拦截器生效不再向下执行  " + interceptor.toString());
                return;
            }
        }
        // The result of process is ignored; a false return still lets the notification step below
        // run.
        process(entity);
        // 通知栏轮询
        if (entity.getIsGame() == 1) {
            // Example: a game entity that process left at status 6 or 1 passes isActive and is
            // dispatched; one left at status 0 is not.
            if (isActive(entity)) {
                NotificationDispatcher.getInstance(context).dispatch(entity);
            }
        }
    }
    public  void addListener(DownloadObserver observer){
        listeners.add(observer);
    }
    public void addInterceptor(DownloadInterceptor interceptor){
        interceptors.add(interceptor);
    }

    /**
     * 处理下载实体
     *
     * @param entity 下载实体
     * @return boolean
     */
    public abstract boolean process(DownloadEntity entity);

}
