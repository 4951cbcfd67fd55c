/*
 * Runs the startup screen's network work: it fetches the splash ad, the protocol version and the
 * spread channel, reports an SDK event, and registers the device, passing each result to the
 * SplashCallback in view. Calls tracked in requestMap are keyed by endpoint path. Starting one
 * disposes any still-running call under the same key, and its success handler stores null there.
 * setView must run first, because most methods dereference view and several cast it to
 * BaseActivity to reach the HTTP server. Device registration returns its result as LiveData
 * instead.
 */
package app.start;

import app.ad.SplashCallback;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.crash.CrashReporter;
import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.ScreenUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.DeviceSpecUtils;
import com.dalsalor.yiyuan.utils.RxUtils;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.sdk.SdkShared;
import com.bytedance.hume.readapk.HumeSDK;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StartPresenter extends BasePresenter<SplashCallback> {

    /**
     * Public and also set through setView. Methods that cast it to BaseActivity need the callback
     * to be an activity.
     */
    public SplashCallback view;

    public void setView(SplashCallback view) {
        this.view = view;
    }

    /**
     * 启动页广告请求成功
     */
    private void handleAd(ADData adData) throws Exception {
        // Storing null means the next requestScreen finds no live disposable to cancel.
        requestMap.put("screen/getscreen", null);
        view.getAD(adData);
    }

    /**
     * 启动页广告请求失败
     */
    private void handleAdError(Throwable throwable) throws Exception {
        // The throwable is not passed on, so the view gets the same fixed message for every
        // failure.
        view.getADError("search err");
    }

    /**
     * 获取协议版本信息请求成功
     */
    private void handleProtocolVersion(ProtocolBean bean) throws Exception {
        requestMap.put("version/ysversion", null);
        view.getProtocolVersion(bean);
    }

    /**
     * 获取协议版本信息请求失败
     */
    private void handleProtocolError(Throwable throwable) throws Exception {
        // A null bean is how the view learns that the version lookup failed. The error also goes
        // to the crash reporter.
        view.getProtocolVersion(null);
        CrashReporter.report(throwable);
    }

    /**
     * 获取 渠道 请求成功
     */
    private void handleChannel(String channel, BaseDataModel<String> baseDataModel) throws Exception {
        // When the server sends no channel data, the view gets JSON built locally from the SDK
        // channel, together with the server's code.
        if (StringUtils2.isEmpty(baseDataModel.getData())) {
            if (view != null) {
                view.updateChannel(buildChannelJson(channel), baseDataModel.getCode());
            }
        } else {
            if (view != null) {
                view.updateChannel(baseDataModel.getData() != null ? baseDataModel.getData() : "", baseDataModel.getCode());
            }
        }
    }

    /**
     * 获取 渠道 请求失败
     */
    private void handleChannelError(String channel, Throwable throwable) throws Exception {
        // The code -1 marks a failed request and is only reached after retry(3) in uploadChannel
        // has used up its attempts.
        if (view != null) {
            view.updateChannel(buildChannelJson(channel), -1);
        }
        CrashReporter.report(throwable);
    }
    /**
     * Only clears the requestMap entry; the response itself is not read.
     */
    private void handleSpreadReport(ApiResult apiResult) throws Exception {
        requestMap.put("spread/reportsdkevent", null);

    }


    /**
     * Static so the initDevice lambda can call it. It posts a failure model carrying the
     * throwable's message, then reports the throwable.
     */
    public static void postFailure(MutableLiveData<BaseDataModel<AppDeviceInitBean>> liveData, Throwable throwable) throws Exception {
        liveData.postValue(BaseDataModel.onFail(throwable.getMessage()));
        CrashReporter.report(throwable);
    }

    /**
     * 当获取不到渠道id时，默认创建一个渠道json数据
     */
    public final String buildChannelJson(String channel) {
        // For channel "abc" this returns {"spreadChannel":"abc"}. If building the JSON throws, the
        // error is reported and null is returned.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spreadChannel", channel);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
        return null;
    }
    /**
     * The keys are the field names of the initDevice request body. isEmulator is sent as 1 or 0.
     * guestid is added only when the stored value is non-empty, so otherwise the key is absent.
     */
    public final Map<String, Object> getDeviceInfo() {
        Map<String, Object> infoList = new HashMap<>();
        infoList.put("ramSize", DeviceSpecUtils.getRamSize());
        infoList.put("displaySize", ScreenUtils.getScreenSize(BTApp.getContext()));
        infoList.put("diskSize", DeviceSpecUtils.getDiskSize());
        infoList.put("model", Build.MODEL);
        infoList.put("androidId", GlobalDataManager.getInstance().getAndroidId());
        infoList.put("oaid", GlobalDataManager.getInstance().getOaid());
        infoList.put("imei", "");
        infoList.put("systemVersion", Build.VERSION.RELEASE);
        infoList.put("isEmulator", UserUtils.isEmulator(BTApp.getContext()) ? 1 : 0);
        String guestUrl = GuestIdManager.getInstance().getGuestId();
        if(StringUtils2.isNotEmpty(guestUrl)) {
            infoList.put("guestid", guestUrl);
        }
        return infoList;
    }

    //请求启动页数据
    public void requestScreen(String uuid){
        Map<String, Object> map = new HashMap<>();
        // The uuid argument is sent as the "type" parameter.
        map.put("type", uuid);
        map.put("screentools", ScreenUtils.getScreenSize(BTApp.getContext()));
        map.put("interaction", 1);

        // Disposing the previous call keeps at most one screen request in flight.
        Disposable obj = requestMap.get("screen/getscreen");
        if (obj != null && !obj.isDisposed())
            obj.dispose();
        // The response passes through RxUtils.applyResult before it is observed on the main
        // thread, where handleAd or handleAdError runs.
        Disposable Disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getScreen(BasePresenter.setGetParams(map))
                .compose(RxUtils.applyResult())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(adData -> handleAd(adData),
                        throwable -> handleAdError(throwable));
        requestMap.put("screen/getscreen", Disposable);
    }

    //请求协议版本
    public void checkVersion(){
        Map<String, Object> map = new HashMap<>();
        map.put("versionName", BTApp.version);
        map.put("version", BTApp.versionCode);
        map.put("packageName", "com.lqsy.liuqi00");

        Disposable obj = requestMap.get("version/ysversion");
        // Cancels a still-running version request, as requestScreen does, but through the RxUtils
        // helper.
        RxUtils.Transformers.dispose(obj);
        RequestBody requestBody = BasePresenter.setPostParams(map);

        // There is no applyResult step here, so handleProtocolVersion receives the response type
        // directly.
        Disposable Disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getYsVersion(requestBody)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe( protocolBean -> handleProtocolVersion(protocolBean),
                        throwable -> handleProtocolError(throwable));
        requestMap.put("version/ysversion", Disposable);
    }

    //是否第一次启动
    public boolean isFirstStart(){
        // Returns false when the SDK has started. It returns true when jump info is missing, or
        // when either id is null or 0. With complete jump info it returns true if the flag is
        // already stored, and otherwise stores the flag and returns false. For jump info (5, 2),
        // the first call returns false and later calls return true.
        if (SdkShared.isSdkStarted()) { // 在sdk的渠道中，不是第一次启动
            return false;
        }
        Pair<Integer, Integer> jumpInfo = ChannelManager.getInstance().getJumpInfo();
        if (jumpInfo == null) { //渠道数据为空，则是第一次启动
            return true;
        }
        Integer gameId = jumpInfo.getFirst();
        Integer jumpType = jumpInfo.getSecond();
        //只要有一个id为空，即渠道参数不完整
        if (gameId == null || gameId == 0 || jumpType == null || jumpType == 0) {
            return true;
        } else {
            //判断这个参数之前是否启动过
            if (SpUtils2.getBoolean((BaseActivity) view, "not_first_start_app")) {
                return true;
            } else {
                // The flag is written only on this path, so complete jump info gives false once
                // per preference store.
                SpUtils2.putBoolean((BaseActivity) view, "not_first_start_app", true);
                return false;
            }
        }
    }

    //上传渠道号
    @SuppressLint("CheckResult")
    public void uploadChannel(){
        // The channel comes from the SDK. The getVersion result on the next line is discarded.
        String channel = HumeSDK.getChannel(BTApp.getContext());
        HumeSDK.getVersion();
        if (StringUtils2.isEmpty(channel)) {
            // An empty channel is reported with code 0 and no network call is made.
            view.updateChannel("",0);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("spreadChannel", channel);

            // This call is not stored in requestMap, so it cannot be cancelled; retry(3) allows up
            // to four attempts.
            BTApp.getInstances().getHttpServer()
                    .getSpreadChannelInfo(BasePresenter.setGetParams(map))
                    .retry(3)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe( //成功
                            (baseDataModel) -> handleChannel(channel, baseDataModel),
                            //失败
                            (throwable) -> handleChannelError(channel, throwable)

                    );
        }
    }

    public void reportSdkEvent() {
        // 行为上报（针对头条SDK转化数据），仅 reportType 为 2 时上报
        if (BTApp.reportType != 2) return;
        // Both event fields are fixed, so every report sends the same payload.
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", 1);
        map.put("sdkType", "toutiao");

        Disposable obj = requestMap.get("spread/reportsdkevent");
        if (obj != null && !obj.isDisposed())
            obj.dispose();
        // The request runs on the io scheduler and results come back on the main thread. Errors go
        // only to the crash reporter, with no view callback.
        Disposable Disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .reportSdkEvent(BasePresenter.setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(
                        (baseDataModel) -> handleSpreadReport(baseDataModel),
                        CrashReporter::report
                );
        requestMap.put("spread/reportsdkevent", Disposable);
    }

    @SuppressLint("CheckResult")
    public LiveData<BaseDataModel<AppDeviceInitBean>> initDevice(){

        MutableLiveData<BaseDataModel<AppDeviceInitBean>> liveData = new MutableLiveData<>();
        Map<String, Object> info = getDeviceInfo();
        // The device map is serialized to JSON and sent as the request body. Debug builds log the
        // same JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.instance.toJson(info));
        if (LogUtil2.isDebug()) {
            LogUtil2.log("UUID", GsonUtils.instance.toJson(info));
        }
        // retry(3) allows up to four attempts before the failure is posted; this call is not
        // tracked in requestMap.
        BTApp.getInstances().getHttpServer()
                .initAppDevice(requestBody)
                .retry(3)
                .subscribe( //成功
                        (baseResult) -> {
                            // There is no observeOn, so the callback may run off the main thread;
                            // postValue hands the value to LiveData from any thread.
                            liveData.postValue(baseResult);
                        },
                        //失败
                        (throwable) -> {
                            postFailure(liveData, throwable);
                        }
                );
        // Returned at once, before the response arrives. Observers receive the success or failure
        // model later.
        return liveData;
    }
}
