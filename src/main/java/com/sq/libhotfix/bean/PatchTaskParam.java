/*
 * Carries what one patch download needs: the source URL, the expected file MD5, and how many times
 * and how far apart to retry. It has plain getters and setters over public fields.
 */
package com.sq.libhotfix.bean;

/**
 * 补丁任务下达类
 */
public class PatchTaskParam {
    public String fileMd5;//Md5
    public String downloadUrl;//下载地址
    public int downloadRetryCount;//重连次数
    public long downloadRetryInterval;//重连间隔

    /**
     * The URL comes first and the MD5 second, the reverse of the field order, so both Strings must
     * be passed in that order. No value is checked.
     */
    public PatchTaskParam(String downloadUrl,String fileMd5, int downloadRetryCount, long downloadRetryInterval) {
        this.downloadUrl = downloadUrl;
        this.fileMd5 = fileMd5;
        this.downloadRetryCount = downloadRetryCount;
        this.downloadRetryInterval = downloadRetryInterval;
    }

    public int getDownloadRetryCount() {
        return downloadRetryCount;
    }

    public long getDownloadRetryInterval() {
        return downloadRetryInterval;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setDownloadRetryCount(int downloadRetryCount) {
        this.downloadRetryCount = downloadRetryCount;
    }

    public void setDownloadRetryInterval(long downloadRetryInterval) {
        this.downloadRetryInterval = downloadRetryInterval;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }
}
