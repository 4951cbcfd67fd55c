/*
 * Plain record of one button action: time is taken when the object is built, and action is the
 * only field that can change afterwards, through setAction.
 */
package app.download.track;

/**
 * 一次下载操作的记录：任务地址、来源（下载/暂停/安装）、动作、时间
 */
public class DownloadTrack {
    public static final int SOURCE_DOWNLOAD = 1;
    public static final int SOURCE_PAUSE = 2;
    public static final int SOURCE_VERIFY = 3;

    public final String url;
    public final int source;
    public int action;
    public final long time = System.currentTimeMillis();

    public DownloadTrack(String url, int source) {
        this.url = url;
        this.source = source;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
