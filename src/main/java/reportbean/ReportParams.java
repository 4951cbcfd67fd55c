/*
 * Mutable report fields; DownloadReporter sends them as status, isFirstRequest, apppackageTime and
 * failReason, leaving out failReason while it is null.
 */
package reportbean;

/**
 * 下载状态上报参数
 */
public class ReportParams {
    public int status;
    /**
     * DownloadTracker sets this to 1.
     */
    public int firstRequest;
    public long packageTime;
    public String failReason;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFirstRequest(int firstRequest) {
        this.firstRequest = firstRequest;
    }

    public void setPackageTime(long packageTime) {
        this.packageTime = packageTime;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
