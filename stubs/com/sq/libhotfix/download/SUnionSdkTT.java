// Stand-in for the SDK patch (hot-fix) library's patch-download task com.sq.libhotfix.download.SUnionSdkTT (obfuscated names kept as called).
package com.sq.libhotfix.download;

public class SUnionSdkTT {
    /** Key of the task in the manager (its url). */
    public String SUnionSdkRR;
    /** Current status. */
    public DownloadStatus SUnionSdkEE;
    /** The task's own listener. */
    public SUnionSdkEE SUnionSdkAA;
    /** Whether the task completed successfully. */
    public boolean SUnionSdkKK;
    public long downloadedBytes;
    public long totalBytes;

    /** Fraction downloaded, 0 to 1. */
    public float SUnionSdkQQ() {
        return totalBytes <= 0 ? 0F : Math.min(1F, (float) downloadedBytes / totalBytes);
    }
}
