/*
 * Both callbacks identify the task by its url; progress reports the status, offset and total.
 */
package listener;

import java.io.File;

/**
 * 下载队列（DownloadManager2）向任务列表（DownloadManager）回报进度和完成
 */
public interface DownloadCallback {

    void onDownloadComplete(String url, File apkFile);

    void onDownloadProgress(String url, int status, long offset, long total);
}
