/*
 * Check a handler runs before process; returning false stops that handle call.
 */
package app.download;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载拦截器
 */

public interface DownloadInterceptor {

    boolean process(DownloadEntity entity);

}
