// Stand-in for the cloud-phone streaming SDK core (com.cylara) BSLog: the native logger's set-up; there is no native streaming library here, so it only keeps the level.
package com.cylara.utils;

public final class BSLog {
    private static int level;

    private BSLog() {
    }

    public static void setup() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
