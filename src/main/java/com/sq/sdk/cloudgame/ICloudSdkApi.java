package com.sq.sdk.cloudgame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zallevan.client.api.CloudShareApiType;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client API for the cloud device SDK. Boolean methods return true on success and false on
 * failure, as their own docs state; most request methods report through a listener instead.
 */
public interface ICloudSdkApi {
    /**
     * The string values are the Bundle keys themselves. Renaming a constant is harmless, but
     * changing a value changes the key the data is stored under.
     */
    String SQ_BUNDLE_KEY_METHOD = "method";
    String SQ_BUNDLE_KEY_HEADER = "headers";
    String SQ_BUNDLE_KEY_USERID = "userId";
    String SQ_BUNDLE_KEY_TOKEN = "accessToken";
    String SQ_BUNDLE_KEY_SECRET = "secretKey";
    String SQ_BUNDLE_KEY_SESSION_ID = "sessionId";
    String SQ_BUNDLE_KEY_PKG = "pkgName";
    /**
     * Values mix snake_case and camelCase, so copy each one exactly rather than inferring its form
     * from its neighbours.
     */
    String SQ_BUNDLE_KEY_TOKEN_ARRAYS= "token_array";
    String SQ_BUNDLE_KEY_OWNER= "owner";
    //    当前可用权限
    String SQ_BUNDLE_KEY_PERMISSIONS= "permissions";
    //审核状态
    String SQ_BUNDLE_KEY_AUDIT_STATUS = "audit_status";
    //自定义截屏参数
    String SQ_BUNDLE_KEY_COMPRESS = "compress";
    /**
     * This key is plain "quality", without a screenshot prefix like the keys around it.
     */
    String SQ_BUNDLE_KEY_SCREENSHOT_QUALITY = "quality";

    String SQ_BUNDLE_KEY_SCREENSHOT_INTERVAL = "screenshotInterval";
    String SQ_BUNDLE_KEY_SCREENSHOT_RESOLUTION = "screenshot_resolution";
    String SQ_BUNDLE_KEY_SCREENSHOT_COMPRESS_RATIO = "compressRatio";
    String SQ_BUNDLE_KEY_SCREENSHOT_URL = "screenshot_callback_url";
    String SQ_BUNDLE_KEY_SCREENSHOT_CHANNEL = "screenshotChannel";

    String SQ_BUNDLE_KEY_SCREENSHOT_EXTRA_REPORT_URL = "extraReportUrl";


    String SQ_BUNDLE_KEY_DEVICE_ID = "deviceId";
    String SQ_BUNDLE_KEY_USER_PHONE_ID = "userPhoneId";


    /**
     * Levels passed to tuneQuality. Declaration order fixes ordinal(), so reordering changes any
     * value derived from it.
     */
    enum  QualityLevel {
        AUTO,
        SPEED,
        NORMAL,
        HIGH
    }

    /**
     * As with QualityLevel, declaration order fixes ordinal().
     */
    enum ScreenshotChannel {
        URL,
        SDK,
        TEMP
        }

    String getDeviceId();

    void joinLiveRoom(String liveRoomId, SUnionSdkQQ listener);

    /**
     * 初始化
     *
     * @return true：成功；false：失败
     */
    boolean init(Context context, SdkConfig config);

    /**
     * 启动
     *
     * @return true：成功；false：失败
     */
    boolean start(Context context, StartConfig startConfig);

    /**
     * 启动自己手机
     *
     * @param context      启动上下文
     * @param startConfig  SDK 启动参数
     * @param payLoad 请求时用户传的
     * @return true：成功；false：失败
     */
    boolean startDirect(Context context, StartConfig startConfig, Bundle payLoad);

    /**
     * 调整画质
     *
     * @param qualityLevel 画质等级
     * @return true：成功；false：失败
     */
    boolean tuneQuality(QualityLevel qualityLevel);


    /**
     * 退出及清理
     *
     * @return true：成功；false：失败
     */
    boolean fini();

    /**
     * 清理缓存
     *
     * @return true：成功；false：失败
     */
    boolean cleanCloudSdkCache();

    /**
     * 停止或者退出云端应用
     *
     * @return true：成功；false：失败
     */
    boolean stop(Context context);

    /**
     * 获取当前设备区域 ID
     *
     * @return 当前设备区域 ID
     */
    long getCurrentDeviceRegionId();

    /**
     * 向当前设备发送按键
     *
     * @param keyCode 按键键值
     */
    void sendKeyEvent(int keyCode);

    /**
     * 向设备发送消息
     */
    void sendMsgToCloud(String msg);

    /**
     * 申请扫码
     *
     * @param requestCode 申请码
     */
    void startScanQRCode(Activity activity,int requestCode);

    /**
     * 保存信息到云端
     *
     * @param key   key
     * @param value value
     */
    void saveExtMessageToCloud(String key, String value);

    /**
     * 更新 AppToken 和 AppSecret
     *
     * @param appToken
     * @param appSecret
     */
    void updateTokenAndSecret(String appToken, String appSecret);

    /**
     * 上传Apk安装url
     *
     * @param url
     */
    void sendInstallUrlsToCloud(String url);


    /**
     * 上传文件接口
     *
     * @param localFile
     * @param cloudFile
     * @param fileMimeType
     * @param listener
     */
    void uploadFileToCloudPhone(String localFile, String cloudFile,
                                FileMimeType fileMimeType, IRequestListener listener);


    /**
     * 取消上传接口
     *
     * @param localFile
     * @param cloudFile
     * @param listener
     */
    void cancelUploadFile(String localFile, String cloudFile, IRequestListener listener);

    /**
     * 获取正在上传的文件列表
     */
    Set<String> getUploadingFiles();


    /**
     * 请求共享设备相关接口
     *
     * @param apiType
     * @param bundle
     * @param listener
     */
    boolean requestShareDeviceApi(CloudShareApiType apiType, Bundle bundle, ICloudSdkListener listener);

    /**
     * 验证传入是否合法的联接串
     *
     * @param joinLink
     * @return true 是合法的联接串，反之则不合法
     */
    boolean verifyJoinLinkParams(String joinLink);

    /**
     * Returns nothing, so any outcome reaches the caller only through the listener.
     */
    void requestDeviceDistribute(Bundle bundle, ICloudSdkListener listener);

    /**
     * 加入云游戏
     *
     * @param context
     * @param joinLink
     * @param startConfig
     */
    void joinCloudGame(Context context, String joinLink, StartConfig startConfig);


    /**
     * 打开共享设备
     *
     * @param context
     * @param startConfig
     * @return 结果
     */
    boolean openSharedDevice(Context context, StartConfig startConfig);

    /**
     * 限时付费服务相关接口
     *
     * @param gameType
     * @param requestType
     * @param listener
     */
    boolean requestTphdApi(CloudTphdRightsApiType gameType, Bundle requestType, ICloudSdkListener listener);

    /**
     * 通过url上传apps到自己手机
     * @param url
     * @param appsInstallMap
     */
    void requestUploadApps(String url, Map<String, String> appsInstallMap);

    /**
     * 请求设备列表
     *
     * @param requestBundle 请求所用参数
     * @param listener      接口回调
     */
    void requestDeviceList(Bundle requestBundle, ICloudSdkListener listener);


    /**
     * 续费设备
     *
     * @param requestBundle 请求所用参数
     * @param listener      接口回调
     */
    void requestDeviceRenewal(Bundle requestBundle, ICloudSdkListener listener);

    /*
     * 轮询获取Screenshot接口
     * @param requestBundle
     * @param listener
     */
    void pollingGetScreenshot(Bundle requestBundle, ICloudSdkListener listener);

    /*
     *
     * 按后底部截屏之后通知接口
     */
    void notifyScreenshot(Bundle requestBundle, ICloudSdkListener listener);

    /**
     * 设置设备列表
     *
     * @param deviceList 设备ID列表
     */
    void setDeviceList(List<String> deviceList);

    /**
     * 上传 SDK 日志
     */
    boolean requestUploadSdkLogs(Bundle requestBundle, ICloudSdkListener requestListener);

    /*
     * 重启设备
     * */
    void reboot(Bundle requestBundle);

    /**
     * 发送im登录信息到SDK
     *
     * @param userId
     * @param userNickName
     */
    void loginWithIM(Context context,String userId, String userNickName, IImLoginListener listener);

    /**
     * 更新IM用户信息到SDK
     * @param userId
     * @param userNiceName
     * @param userAvatarUrl
     * @param sex
     * @param vipLevel
     * @param expireTimestamp
     */
    void updateIMUserInfo(String userId,String userNiceName,String userAvatarUrl,int sex,int vipLevel,long expireTimestamp);

    /**
     * Takes all its settings from the bundle and returns nothing, so the caller gets no direct
     * signal that setup worked.
     */
    void initSdkLineScreenshot(Bundle bundle);
}
