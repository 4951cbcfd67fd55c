package com.syvonix.lib.applet.sdk.model;

/**
 * One performance entry: reported by the applet (addPerformance) or traced by the runtime
 * (page routes).
 */
public class Performance {

    public String entryType;
    public String name;
    public String tag;
    public long startTime;
    public long duration;
    public String navigationType;
    public long navigationStart;
    public int pageId;
    private String path;

    public Performance(String entryType, String name) {
        this.entryType = entryType;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
