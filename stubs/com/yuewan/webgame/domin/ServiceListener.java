// Stand-in for the private web-game SDK's ServiceListener (com.yuewan.webgame.domin): what a web game asks of the host app.
package com.yuewan.webgame.domin;

public interface ServiceListener {
    boolean login();

    void logout();

    boolean auth();

    boolean jumpAppPager(String bodyString);

    void backToApp();

    void finishAct(String url);

    String getDevice();

    String getUser();

    void killProcess();
}
