// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) FixInfo: the SDK version and applied patch; no patch is ever applied here, so the patch is empty and the base is unknown.
package com.sq.libhotfix;

public final class FixInfo {
    private FixInfo() {
    }

    public static String getSdkVersion() {
        return "";
    }

    public static long getSdkVersionCode() {
        return 0;
    }

    public static String getSdkFixVersion() {
        return "";
    }

    public static long getSdkFixVersionCode() {
        return 0;
    }

    public static String[] getSdkSkinActivityList() {
        return new String[0];
    }
}
