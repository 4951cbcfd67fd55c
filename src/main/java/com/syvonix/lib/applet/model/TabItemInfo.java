package com.syvonix.lib.applet.model;

/**
 * One item of the applet's tab bar (app.json tabBar.list).
 */
public class TabItemInfo {

    /** The tab's page, as AppConfig.getPath gives it ("pages/home/index.html"). */
    public String pagePath;

    public String text;

    public TabItemInfo(String pagePath, String text) {
        this.pagePath = pagePath;
        this.text = text;
    }
}
