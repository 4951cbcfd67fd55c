// Stand-in for the private game SDK bean com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean: the game's base info, filled from JSON.
package com.yaoyue.release.boxlibrary.coreBox.net.bean;

public class BoxBaseInfoBean {
    private int gameId;
    private String appId;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
