// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) ScreenshotCallbackState: the screenshot interval and the screenshots already reported.
package com.sq.sdk.cloudgame.callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenshotCallbackState {
    public static volatile long intervalMillis;
    public static final Map<String, String> screenshotCache = new ConcurrentHashMap<>();

    private ScreenshotCallbackState() {
    }
}
