/*
 * Holds process-wide settings as public static fields, along with key strings and a few status
 * checks. Nearly every field is non-final, so any class can change it at runtime, and readers see
 * whatever was last assigned. Apart from downloadDir, nothing here derives one value from another.
 * The static methods are pure checks on their arguments and read none of the fields.
 */
package app.utils;

import android.os.Environment;

import com.dalsalor.yiyuan.utils.StringUtils2;

public class AppConfig2 {
    public static boolean autoUpdateEnabled = true;
    public static int loginPlatform = 1;
    public static int payPlatform = 1;
    public static int shareMode = 0;
    public static boolean splashShown = false;
    public static boolean adEnabled = false;

    /**
     * True when status is 0, or when status is 2 and reserveStatus is 1 or 2. E.g. (2,1) and (0,5)
     * are restricted, (1,2) and (2,3) are not.
     */
    public static boolean isRestricted(int status, int reserveStatus) {
        // Each of the three checks is tested in order, and the first one that is true ends the
        // evaluation.
        return isBothTwo(status, reserveStatus) || isTwoAndOne(status, reserveStatus) || isZero(status);
    }

    /**
     * Returns a boxed Boolean, which is unboxed when it is combined with || in isRestricted.
     */
    public static Boolean isTwoAndOne(int status, int reserveStatus) {
        return status == 2 && reserveStatus == 1;
    }

    public static boolean isZero(int status) {
        return status == 0;
    }

    public static boolean isBothTwo(int status, int reserveStatus) {
        return status == 2 && reserveStatus == 2;
    }

    /**
     * Checks for emptiness before matching the prefix. Any url that continues past the prefix also
     * matches, for example one that has a path segment or a query string appended.
     */
    public static boolean isCommunityShareUrl(String url) {
        return StringUtils2.isNotEmpty(url) && url.startsWith("https://share.app.example/game/community");
    }

    public static boolean debugLogEnabled = false;

    /**
     * Like most String fields below, these are key names and not the values themselves; the
     * entries they name are read and written by other classes.
     */
    public static String drainageViewUrlKey = "game_info_drainage_view_url";
    public static String drainageViewIconUrlKey = "game_info_drainage_view_icon_url";

    public static String buttomClickKey = "game_info_buttom_click";

    public static boolean releaseChannel = true;

    public static boolean forceUpdate = false;

    public static boolean offlineMode = false;
    public static String singleGameActUrl = "single_game_act_url";


    public static boolean notifyEnabled = true;

    public static String appTag = "app";

    public static boolean gameListCached = false;

    public static int loadState = 0;


    public static String singleGameDialogOpenKey = "key_single_game_dialog_already_open";

    public static String firstOpenLaunchGameDialogKey = "key_is_first_open_launch_game_dialog";

    public static String firstOpenAppKey = "key_is_first_open_app";

    public static String jumpToFangGameKey = "jump_toufang_game";

    public static String firstInitFloatTimeKey = "first_init_float_time";

    public static int maxRetryCount = 3;

    public static boolean debugMode = false;

    /**
     * Computed once, when the class is initialised. An external storage root of
     * /storage/emulated/0 gives /storage/emulated/0/download.
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";

    public static boolean floatEnabled = true;

    public static String defaultValue = "";

    public static String chatSlideGuideKey = "key_chat_slide_guide";

    public static String sendToChatRoomKey = "key_send_to_chat_room";

    public static String userInfoKey = "user_info";

    public static String chanInfoKey = "chan_info";

    public static String loginDataKey = "login_data";

    public static String initChannelKey = "init_channel";

    public static String isLoginKey = "is_login";

    public static String wxAppIdKey = "wx_appid_key";

    public static String getOaidAction = "get_oaid";

    public static String cacheAndroidIdKey = "cache_android_id";

    public static boolean chatRoomVisible = false;

    public static int chatMessageCount = 0;

    public static int chatPageMode = 1;

    public static boolean chatSwitchEnabled = false;

    public static int chatUnreadCount = 0;

    public static int chatTabIndex = 0;

    // 客服工单等 H5 页面的 platformId 参数
    public static int platformId = 3;

    public static String lawSelectedKey = "key_law_selected";

    // 启动页初始化完第三方 SDK 后置为 true
    public static boolean sdkInitialized = false;

    public static int currentPageType = 0;

    public static int historyMode = 0;

    public static boolean reportEnabled = false;

    public static int chatRoomType = 0;

    public static int chatRoomTopHeight = 0;

    public static boolean backgroundReady = false;

    public static boolean cacheDirty = false;

    public static boolean simulatingTouch = false;

}
