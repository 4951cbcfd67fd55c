// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) GetPatchParam: a patch download request with its retry policy.
package com.sq.libhotfix.bean;

public class GetPatchParam {
    public final LastFixBean fix;
    public final int retryMaxCount;
    public final long retryInterval;

    public GetPatchParam(LastFixBean fix, int retryMaxCount, long retryInterval) {
        this.fix = fix;
        this.retryMaxCount = retryMaxCount;
        this.retryInterval = retryInterval;
    }
}
