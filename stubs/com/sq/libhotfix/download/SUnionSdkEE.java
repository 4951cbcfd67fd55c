// Stand-in for the SDK patch (hot-fix) library's patch-download listener com.sq.libhotfix.download.SUnionSdkEE (obfuscated names kept as called).
package com.sq.libhotfix.download;

public interface SUnionSdkEE {
    /** Download started. */
    void SUnionSdkWW(SUnionSdkTT task);

    /** Download finished. */
    void SUnionSdkQQ(SUnionSdkTT task);

    /** Progress in whole percent. */
    void SUnionSdkQQ(SUnionSdkTT task, int progress);

    /** Task completed; success tells whether the patch file arrived whole. */
    void SUnionSdkQQ(SUnionSdkTT task, boolean success);
}
