// Stand-in for the SDK patch (hot-fix) library's download status (com.sq.libhotfix.download.DownloadStatus).
package com.sq.libhotfix.download;

public enum DownloadStatus {
    START, FINISH
}
