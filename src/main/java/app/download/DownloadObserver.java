/*
 * Callback a handler calls for each entity, before its interceptors run.
 */
package app.download;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载处理监听
 */

public interface DownloadObserver {

    void onDownload(DownloadEntity entity);

}
