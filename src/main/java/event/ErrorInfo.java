/*
 * Holds a download event's url and source, which are fixed at construction, and an optional
 * message set later. The source is one of the SOURCE_ constants, numbered 1 to 5.
 */
package event;

/**
 * 一次下载事件：任务地址、发生环节和说明
 */
public class ErrorInfo {
    public static final int SOURCE_DOWNLOAD = 1;
    public static final int SOURCE_IO = 2;
    public static final int SOURCE_STORAGE = 3;
    public static final int SOURCE_INSTALL = 4;
    public static final int SOURCE_INSTALL_FAIL = 5;

    public final String url;
    public final int source;
    public String message;

    public ErrorInfo(String url, int source) {
        this.url = url;
        this.source = source;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
