/*
 * Describes one download task: identity fields, progress counters and a retry level that sets the
 * wait before another attempt. advanceLevel raises the level one step at a time up to maxLevel
 * unless the task is paused, and getDelay turns the level into a delay value. The static md5
 * helper gives the hex digest used as the stem of the saved APK name and of getFileName.
 */
package com.dalsalor.yiyuan.main.download;

import app.crash.CrashReporter;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 单个下载任务
 */
public class DownloadRequest {

    public String name;
    public String url;
    public int progress;
    public int total;
    public String savePath;
    public String extra;
    public int platformId;
    public int gameId;

    public int level = 1;      //用以确定延时时间
    public int maxLevel = 5;    //level 的上限
    public boolean paused = false;

    public String tag = this.getClass().getSimpleName();

    /**
     * name 是下载地址（队列以它为键），url 是任务 key，extra 是 md5
     */
    public DownloadRequest(String name, String url, int platformId, int gameId, String extra) {
        this.name = name;
        this.url = url;
        this.platformId = platformId;
        this.gameId = gameId;
        this.extra = extra;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes, or null after reporting the
     * error when the digest or encoding is unavailable; a null source throws NullPointerException.
     */
    public static String md5(String source) {

        MessageDigest d = null;
        try {
            d = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            CrashReporter.report(e);
            return null;
        }
        byte[] b = null;
        try {
            b = d.digest(source.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CrashReporter.report(e);
            return null;
        }
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            int y = value & 0xff;
            // Pads values below 16 with a zero so each byte gives two digits, e.g. 0x0a becomes
            // "0a" rather than "a".
            if (y < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(y));
        }
        String dx = sb.toString();
        return dx;
    }

    /**
     * Level 1, and any value outside 2 to 5, gives 0; levels 2 to 5 double from 5 up to 40. The
     * unit is not fixed here.
     */
    public long getDelay() {
        if (2 == level) {
            return 5;
        } else if (3 == level) {
            return 10;
        } else if (4 == level) {
            return 20;
        } else if (5 == level) {
            return 40;
        } else {
            return 0;
        }
    }

    /** 由下载地址得到的文件名（不含扩展名），与 getApkName 一致 */
    public static String getFileName(String url) {
        return DownloadRequest.md5(url);
    }

    public String getApkName() {
        return DownloadRequest.md5(name) + ".apk";
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public String getName() {
        return name;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns true only when the level moved up. From the starting level 1, four calls reach 5 and
     * the fifth returns false; a paused task never advances.
     */
    public boolean advanceLevel() {
        if (paused) {
            return false;
        }
        if (level < maxLevel) {
            level = level + 1;
            return true;
        }
        return false;
    }
}
