/*
 * Holds fixed build switches, two constant tables and a settable demo flag, and derives the
 * project's CloudType from them. Each switch method returns a literal, so changing the build means
 * changing those literals.
 */
package com.sq.sdk.cloudgame;

/**
 * Build switches are fixed return values. In this build only isDalsaLor and isBoxStream return true.
 */
public final class Constants {

    /**
     * The array reference is final, but its three elements can still be reassigned by any caller.
     */
    public static final int SUnionSdkQQ[] = {5021106, 5021109, 5021102};

    /**
     * A nested class with the same name as the array field above. Java picks between them by
     * context, so a plain Constants.SUnionSdkQQ in an expression means the int array.
     */
    public static class SUnionSdkQQ {
        /**
         * Each table has three rows of two strings, and row 0 holds two empty strings.
         */
        public final static String SUnionSdkQQ[][] = {
                {"", ""},
                {"10000000001", "592"},
                {"10000000002", "187"}};
        public final static String SUnionSdkWW[][] = {
                {"", ""},
                {"10000000003", "657"},
                {"10000000004", "201"}
        };
    }

    public static boolean isNUT() {
        return false;
    }

    public static boolean isSS() {
        return false;
    }

    public static boolean isBPYQC() {
        return false;
    }

    public static boolean isKaiyingCpc() {
        return false;
    }

    public static boolean isBP() {
        return false;
    }

    public static boolean is39Game() {
        return false;
    }

    public static  boolean isChuanchuan() {
        return false;
    }

    public static boolean is9377() {
        return false;
    }

    public static boolean isDalsaLor() {
        return true;
    }

    public static boolean isShengheCpc() {
        return false;
    }

    public static boolean isZhangyouCpc() {
        return false;
    }

    public static boolean isChudianCpc() {
        return false;
    }

    public static boolean isShanchen() {
        return false;
    }

    public static boolean isZaoyouxiGame() {
        return false;
    }

    public static boolean isXiaosuan() {
        return false;
    }

    public static boolean isShenghe996Cpc() {
        return false;
    }

    public static boolean isYNWC() {
        return false;
    }

    public static boolean isTL() {
        return false;
    }

    public static  boolean isYingxionghuyu(){
        return false;
    }

    public static boolean isZhiYi() {
        return false;
    }

    public static  boolean isWX() {
        return false;
    }

    public static boolean isHunanzhengqiCpc() {
        return false;
    }

    /**
     * True only if isSS or isBP is true; both return false, so this is false as well.
     */
    public static boolean isEnableShareTphd() {
        return isSS() || isBP();
    }

    public static boolean isHoulieniao() {
        return false;
    }

    public static boolean isBoxStream() {
        return true;
    }

    public static boolean isBoxRTSA(){
        return false;
    }


    //云应用演示开关，开启后云类型为 CLOUD_TYPE_APP
    public static boolean SUnionSdkWW;

    /**
     * The flag it stores is read only by getProjectCloudType.
     */
    public static void setDemoForCloudApp(boolean isInDemoForCloudApp){
        SUnionSdkWW = isInDemoForCloudApp;
    }

    /**
     * Any true switch, or the demo flag, selects CLOUD_TYPE_APP. Because isDalsaLor returns true,
     * this always returns CLOUD_TYPE_APP and the demo flag has no effect.
     */
    public static CloudType getProjectCloudType() {
        // The && chain stops at the first switch that returns true. Here that is isDalsaLor, so
        // the switches after it and the demo flag are never read.
        if (!isShengheCpc() && !isShenghe996Cpc()
                && !is9377()
                && !isDalsaLor()
                && !isZaoyouxiGame()
                && !isZhiYi()
                && !isWX()
                && !isChudianCpc()
                && !SUnionSdkWW) {
            // Reached only when every listed switch and the demo flag are false; isBoxStream,
            // isNUT and the other switches are not tested. For example, with isDalsaLor returning
            // false and the rest unchanged, the result is CLOUD_TYPE_PHONE. After
            // setDemoForCloudApp(true), it becomes CLOUD_TYPE_APP.
            return CloudType.CLOUD_TYPE_PHONE;
        }
        return CloudType.CLOUD_TYPE_APP;
    }

}
