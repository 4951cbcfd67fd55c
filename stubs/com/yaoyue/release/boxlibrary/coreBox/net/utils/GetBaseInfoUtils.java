// Stand-in for the private game SDK (com.yaoyue.release.boxlibrary) GetBaseInfoUtils: keeps each game's base info, one holder per game id.
package com.yaoyue.release.boxlibrary.coreBox.net.utils;

import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GetBaseInfoUtils {
    private static final Map<Integer, GetBaseInfoUtils> BY_GAME = new ConcurrentHashMap<>();

    private BoxBaseInfoBean boxBaseInfo;

    private GetBaseInfoUtils() {
    }

    public static GetBaseInfoUtils getInstance(int gameId) {
        return BY_GAME.computeIfAbsent(gameId, id -> new GetBaseInfoUtils());
    }

    public void setBoxBaseInfo(BoxBaseInfoBean boxBaseInfo) {
        this.boxBaseInfo = boxBaseInfo;
    }
}
