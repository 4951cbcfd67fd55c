/*
 * Runs the HTTP request sequences that get a cloud phone or cloud app ready to stream, and fills a
 * shared Bundle with the stream parameters. startStreaming takes one of two paths. With bindStatus
 * 0 it applies for a phone, polls the apply result for a deviceId, then checks the phone status;
 * otherwise it checks the phone status directly. openStreaming fills in default keys, sends the
 * bundle to the open-streaming URL and copies the returned connection data back through
 * assembleStreamBundle. Each loop retries by calling itself with a counter, a limit and a sleep,
 * taking its limits from StreamSdkY.StreamSdkR_2, where a limit of -1 turns retrying off.
 * Subclasses supply every endpoint URL.
 */
package com.zallevan.client.request.cpc;

import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.config.SdkInitConfig;
import com.zallevan.client.exception.AcsPlayerException;
import com.zallevan.client.player.PlayerType;
import com.zallevan.client.player.StreamSdkY;
import com.zallevan.client.request.cpc.resp.RespDataBean;
import com.zallevan.client.trace.ElkCpcStreamTracer;
import com.zallevan.client.utils.SpUtils;
import com.zallevan.client.utils.Utils;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.Log;
import com.sq.api.HttpResult;
import com.sq.api.core.HttpResponse;
import com.sq.sdk.cloudgame.R;

import java.io.File;
import java.lang.reflect.Type;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public abstract class CpcStreamRequest extends StreamSdkE {
    /**
     * Every log call in this class uses the static StreamSdkQ.StreamSdkE_2 as its tag, and it is
     * set here to the runtime subclass name. Because the field is static, the most recently
     * constructed instance decides the tag for all instances.
     */
    public CpcStreamRequest(String value, HttpConfig.CloudEnv env, String extra) {
        StreamSdkQ.StreamSdkE_2 = this.getClass().getSimpleName();
        StreamSdkQ_3 = value;
    }

    /**
     * Reset at the start of every startStreamingFlow attempt, retries included, so the logged cost
     * time covers only the last attempt.
     */
    public long startTime = 0L;
    /**
     * Returns false when the content is empty or the text "null", or when any exception occurs; a
     * null "data" object, for example, throws inside the try and lands in the catch. Returns true
     * when the call returned an empty result, in which case nothing is written. The outcome of the
     * file write is only logged and does not change the return value.
     */
    private boolean downloadProfile(Bundle bundle) {
        try {
            String result = StreamSdkL(bundle, null);
            if(!TextUtils.isEmpty(result)) {
                JSONObject obj = new JSONObject(result);
                JSONObject data = obj.optJSONObject("data");
                String value;
                // "content" wins whenever the key exists, even when its value is empty. For
                // example, {"content":"","jsonContent":"{...}"} returns false without ever reading
                // jsonContent.
                if(data.has("content")) {
                    value = data.optString("content");
                } else {
                    value = data.optString("jsonContent");
                }
                // A JSON null can come back from optString as the four-letter text "null", so that
                // text is treated the same as empty.
                if(TextUtils.isEmpty(value) || "null".equals(value)) {
                    Log.info(StreamSdkQ.StreamSdkE_2, "====== downloadProfile  content is  null ======");
                    return false;
                }

                // The profile is written as profile.json inside the directory returned by
                // AcsConfig.StreamSdkQ(). A later download replaces the same file path.
                boolean writeResult = Utils.StreamSdkE(value, AcsConfig.StreamSdkQ() + File.separator + "profile.json");
                Log.info(StreamSdkQ.StreamSdkE_2, "====== downloadProfile write complete======" + value + " write result ==" + writeResult);
            }
        } catch (Exception e) {
            Log.info(StreamSdkQ.StreamSdkE_2, "====== downloadProfile Exception ======" + e);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置云机应用解码配置
     */
    private void applyCodecSetting(Bundle bundle) {
        // The default comes from Utils.StreamSdkF(). A non-empty codecId other than "null"
        // overrides it: "32" gives true and any other value, such as "16", gives false.
        String codecId = StreamSdkU(bundle);
        Log.info(StreamSdkQ.StreamSdkE_2, "getCategoryCodingRecord codecId = " + codecId);
        boolean useHevc = Utils.StreamSdkF();
        if (!TextUtils.isEmpty(codecId) && !"null".equals(codecId)) {
            useHevc = String.valueOf(32).equals(codecId);
        }
        Log.info(StreamSdkQ.StreamSdkE_2, "getCategoryCodingRecord useHevc == " + useHevc);
        bundle.putBoolean("useHEVC", useHevc);
    }

    /**
     * Only an AcsPlayerException with code 5551 is retryable. That code is thrown by
     * openStreamingLoop when data is missing, by requestCheckCloudPhoneStatus, by
     * requestApplyPhone and by the final failure of requestGetApplyResultInLoop.
     */
    private boolean isRetryableError(Exception e) {
        if (e instanceof AcsPlayerException) {
            AcsPlayerException ex = (AcsPlayerException)e;
            int errorCode= ex.getCode();
            String errorMsg = ex.getMessage();
            if (errorCode== 5551) {
                return true;
            }
        }
        return false;
    }

    @SneakyThrows
    private String openStreamingLoop(Bundle mParameter,int count,int maxCount,long millis) {
        try {
            long t1=System.currentTimeMillis();
            // A missing orientation defaults to 1, so appLandscape is true only when orientation
            // is explicitly 0.
            mParameter.putBoolean("appLandscape", mParameter.getInt("orientation", 1)==0);
            // Falls back first to "pkgs" and then to the literal package name when both keys are
            // missing.
            if(!mParameter.containsKey("pkg"))
                mParameter.putString("pkg", mParameter.getString("pkgs", "qcom.android"));
            if (!mParameter.containsKey("frameAspect"))
                mParameter.putString("frameAspect", Utils.StreamSdkA());
            if(!mParameter.containsKey("authFeature"))
                mParameter.putString("authFeature", mParameter.getString("cloud_type", "cloudphone"));
            // RTSA players use protocol 30, all others 10
            if(!mParameter.containsKey("protocolType"))
                mParameter.putInt("protocolType", com.zallevan.client.request.StreamSdkE.StreamSdkE() != PlayerType.PLAYER_RTSA_V3
                        && com.zallevan.client.request.StreamSdkE.StreamSdkE() != PlayerType.PLAYER_RTSA ? 10 : 30);
            if(!mParameter.containsKey("enableConnectInKeepingTime"))
                mParameter.putBoolean("enableConnectInKeepingTime", true);
            // Called on the bundle before every attempt's request, retries included.
            StreamSdkT(mParameter);
            HttpResponse response = StreamSdkQ(openStreamingUrl(), mParameter);
            StreamSdkQ(response);
            JSONObject result = new JSONObject(response.getBodyByteString());
            String errorCode = result.optString("code");
            String errorMsg = result.optString("message");
            JSONObject data = result.optJSONObject("data");
            // Success depends only on a non-null "data" object; the "code" field is not checked on
            // this path. The steps write useHEVC, then the profile file, then the connection keys,
            // all into the same bundle, so the success log shows the assembled parameters.
            if (data != null) {
                applyCodecSetting(mParameter);
                boolean success = downloadProfile(mParameter);
                assembleStreamBundle(mParameter, data);
                Log.info(StreamSdkQ.StreamSdkE_2, "openStreaming success ===>  " + mParameter.toString());
                String result_headers = com.zallevan.client.trace.StreamSdkQ.StreamSdkQ(response);
                ElkCpcStreamTracer.StreamSdkQ().StreamSdkQ(ElkCpcStreamTracer.StreamingSteps.API_REQ_OPEN_STREAMING_INFO, mParameter, response.getStatusCode(), response.getError() != null ? response.getError().getMessage() : "", result_headers, count);
                return data.toString();
            } else {
                // The server's code is kept as the origin code and its message as the message, so
                // startStreamingFlow-style handlers can report them later.
                throw new AcsPlayerException(5551, errorMsg, errorMsg, errorCode).setRequestUrl(response.getUrl());
            }
        } catch (Exception e) {
            // count starts at 0 and a retry happens while count <= maxCount. With maxCount 3,
            // attempts at counts 0 through 4 run, which is up to five requests, before the
            // exception is rethrown. Failures that are not an AcsPlayerException, such as a JSON
            // parse error, are rethrown at once.
            if (e instanceof AcsPlayerException && -1 != maxCount) {
                if (count <= maxCount) {
                    count++;
                    Thread.sleep(millis);
                    Log.info(StreamSdkQ.StreamSdkE_2, String.format("looping requestOpenStreaming count is %d maxCount is %d", count, maxCount));
                    return this.openStreamingLoop(mParameter, count, maxCount, millis);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @SneakyThrows
    private boolean startStreamingFlow(Bundle bundle, int count, int maxCount, long millis) {
        // Checked at the start of every attempt, retries included, so an interrupted thread ends
        // the flow with false rather than an exception.
        if (Thread.currentThread().isInterrupted()) {
            Log.info(StreamSdkQ.StreamSdkE_2, " =====isInterrupted==== ");
            return false;
        }
        boolean streamingFlow = false;
        startTime = System.currentTimeMillis();
        Log.info(StreamSdkQ.StreamSdkE_2, "startStreaming BEGIN " + bundle.toString());
        Log.info(StreamSdkQ.StreamSdkE_2,"startStreaming start  = " + startTime);
        try {
            // A missing bindStatus reads as 0 and therefore takes the apply-for-phone path.
            int bindStatus = bundle.getInt("bindStatus");
            Log.info(StreamSdkQ.StreamSdkE_2, "bindStatus " + bindStatus);
            if (bindStatus == 0) {
                //2. 调用申请云机接口 并轮询 requestApplyPhone -》 requestGetApplyResultInLoop();
                SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
                streamingFlow = requestApplyPhone(bundle, 0, config.httpApiFailRetryMaxCount, config.httpApiFailRetryInterval);
            } else {//直接拿deviceId检测绑定
                // A bindStatus of 50 goes straight to the status check; any other non-zero value
                // first waits httpApiLoopInterval.
                if(bindStatus != 50){
                    Thread.sleep(StreamSdkY.StreamSdkR_2.httpApiLoopInterval);
                }
                streamingFlow = requestCheckCloudPhoneStatus(bundle);
            }
            long costTime = System.currentTimeMillis() - startTime;
            Log.info(StreamSdkQ.StreamSdkE_2, "------- Execute task startStreamingFlow " + "finish" + " costTime = " + costTime + "ms, isCheckPhoneOk = " + streamingFlow);

        } catch (Exception e) {
            e.printStackTrace();
            // requestCheckCloudPhoneStatus sets bindStatus to 0 before it throws 5551. A retry
            // here therefore goes through requestApplyPhone, even when this attempt only checked
            // status. These retries come on top of the retries inside requestApplyPhone, so the
            // total number of requests multiplies.
            if (isRetryableError(e)) {
                //清除缓存
                com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(bundle);
                if (-1 != maxCount && count <= maxCount) {
                    count++;
                    Thread.sleep(millis);
                    Log.info(StreamSdkQ.StreamSdkE_2, String.format("looping startStreamingFlow count is %d maxCount is %d", count, maxCount));
                    // The recursive call sits inside the catch block, so a failure in a deeper
                    // attempt passes up through this frame untouched. The failure is therefore
                    // reported and traced only once, by the deepest attempt.
                    return this.startStreamingFlow(bundle, count, maxCount, millis);
                }
            }
            // These defaults stay in place only for exceptions that are not AcsPlayerException.
            int errorCode = 5021102;
            String errorMsg = "连接失败，请刷新重试";
            String traceHeaderJson = "";
            if (e instanceof AcsPlayerException){
                AcsPlayerException ex = (AcsPlayerException)e;
                // A numeric origin code is preferred. For example, an origin code of "2" gives
                // errorCode 2, while "abc" fails to parse and falls back to getCode(), such as
                // 5551.
                if(!TextUtils.isEmpty(ex.getOriginCode())){
                    try {
                        errorCode = Integer.parseInt(ex.getOriginCode());
                    }catch (Exception ee){
                        errorCode = ex.getCode();
                    }
                }else {
                    errorCode = ex.getCode();
                }
                errorMsg = e.getMessage();
                traceHeaderJson = com.zallevan.client.trace.StreamSdkQ.StreamSdkQ(ex.getRequestUrl(),ex.getRequestHeaders(),ex.getRequestBody());
            }
            ElkCpcStreamTracer.StreamSdkQ().StreamSdkQ(ElkCpcStreamTracer.StreamingSteps.API_REQ_FAILED, bundle,
                    errorCode, errorMsg, traceHeaderJson, count);
            throw e;
        }
        return streamingFlow;
    }

    /**
     * The polling call sits inside this try, so its exceptions reach this catch. A 5553 from
     * polling is rethrown so the app is not applied for again; other AcsPlayerExceptions, such as
     * 5552, resend the apply request while count <= maxCount.
     */
    @SneakyThrows
    private String requestApplyCloudAppLoop(Bundle args,int count,int maxCount,long millis) {
        try {
            HttpResponse response = StreamSdkQ(applyCloudAppUrl(), args);
            StreamSdkQ(response);
            JSONObject result = new JSONObject(response.getBodyByteString());

            String resCode = result.optString("code");
            String resMsg = result.optString("message");

            // optLong yields 0 when "data" is missing or not a number, so a task id of 0 counts as
            // failure.
            long applyTaskId = result.optLong("data");

            if(!TextUtils.isEmpty(resCode) && "1".equals(resCode) && applyTaskId != 0){
                Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudApp success and to loop get ApplyAppResult ... taskId " + applyTaskId);
                // The poll gets a new bundle holding only applyAppTaskId, not the caller's
                // arguments. The sleep of httpStartLoopInterval runs before the first poll.
                Bundle mPrameter = new Bundle();
                mPrameter.putLong("applyAppTaskId", applyTaskId);
                Thread.sleep(StreamSdkY.StreamSdkR_2.httpStartLoopInterval);
                return getApplyCloudAppResult(mPrameter);
            }else {
                throw new AcsPlayerException(5552, resMsg, resMsg, resCode).setRequestUrl(response.getUrl());
            }
        }catch (Exception e){
            if (e instanceof AcsPlayerException) {
                if (((AcsPlayerException) e).getCode() == 5553) {
                    Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult fail, throw e");
                    throw e;
                } else if(-1 != maxCount){
                    if (count <= maxCount) {
                        count++;
                        Thread.sleep(millis);
                        Log.info(StreamSdkQ.StreamSdkE_2, String.format("looping  requestApplyCloudApp count is %d maxCount is %d", count, maxCount));
                        return requestApplyCloudAppLoop(args, count, maxCount, millis);
                    } else {
                        throw e;
                    }
                }else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * Status 2 returns the data. Status 1 means pending: the attempt limit is kept and the wait
     * becomes httpApiLoopInterval. Any other status or response switches both the limit and the
     * wait to the fail-retry settings. Because the values are passed into the recursion, such a
     * switch carries into later attempts.
     */
    @SneakyThrows
    private String requestApplyCloudAppResult(Bundle args, int times, int maxAttempts, long interval){
        try{
            HttpResponse response = StreamSdkQ(applyCloudAppResultUrl(), args);
            StreamSdkQ(response);
            JSONObject result = new JSONObject(response.getBodyByteString());
            String resCode = result.optString("code");
            String resMsg = result.optString("message");
            JSONObject resData = result.optJSONObject("data");
            if (!TextUtils.isEmpty(resCode) && "1".equals(resCode) && resData != null) {
                Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult success");
                int status = resData.optInt("status");
                resMsg = resData.optString("message");
                if (status == 2) {
                    Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult success");

                    return resData.toString();
                }
                if(status != 1) { // 当服务侧返回状态非 1 ，即失败的时候，需要用重试次数，否则用长轮询次数
                    Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult failed update maxCount");
                    SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
                    maxAttempts = config.httpApiFailRetryMaxCount;
                    interval = config.httpApiFailRetryInterval;
                    if (TextUtils.isEmpty(resMsg)) {
                        // An empty server message is replaced with the
                        // streamsdk_ui_dialog_start_game_failed string resource, so the final
                        // exception always carries text.
                        resMsg = com.cylara.utils.StreamSdkQ.StreamSdkQ().getString(R.string.streamsdk_ui_dialog_start_game_failed);
                    }
                } else{
                    Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult status = 1 continue loop in normal maxCount and sleep ");
                    interval = StreamSdkY.StreamSdkR_2.httpApiLoopInterval;
                    // The pending message is thrown with every attempt; it only reaches the caller
                    // if polling runs out while the status is still 1.
                    resMsg = com.cylara.utils.StreamSdkQ.StreamSdkQ().getString(R.string.streamsdk_dialog_app_not_found);
                }
            } else {
                Log.info(StreamSdkQ.StreamSdkE_2, "requestApplyCloudAppResult failed code = " + resCode);
                SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
                maxAttempts = config.httpApiFailRetryMaxCount;
                interval = config.httpApiFailRetryInterval;
            }
            throw new AcsPlayerException(5553, resMsg, resMsg, resCode).setRequestUrl(response.getUrl());
        }catch (Exception e) {
            if (e instanceof AcsPlayerException && -1 != maxAttempts) {
                // This check is strict (<), unlike the other loops. A shrunk limit can also end
                // polling at once: with a loop limit of 30, a failure at times 10 sets the limit
                // to, say, 3, and since 10 < 3 is false the exception is thrown immediately.
                if (times < maxAttempts) {
                    times++;
                    Thread.sleep(interval);
                    Log.info(StreamSdkQ.StreamSdkE_2, String.format("In looping  requestApplyCloudAppResult count is %d maxCount is %d wait %d", times, maxAttempts, interval));
                    return requestApplyCloudAppResult(args, times, maxAttempts, interval);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    public String requestApplyCloudApp(Bundle bundle){
        SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
        // Retrying starts at count 0 and uses the fail-retry limits. A successful apply continues
        // into getApplyCloudAppResult.
        return requestApplyCloudAppLoop(bundle, 0, config.httpApiFailRetryMaxCount, config.httpApiFailRetryInterval);
    }

    /**
     * 获取云应用信息
     */
    public String getApplyCloudAppResult(Bundle bundle){
        // The long-poll limit httpApiReqCloudGameLoopRetryMaxCount applies until the first
        // non-pending failure replaces it.
        SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
        return requestApplyCloudAppResult(bundle, 0, config.httpApiReqCloudGameLoopRetryMaxCount,
                config.httpApiLoopInterval);
    }

    public String openStreaming(Bundle bundle){
        SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
        // Writes into the caller's bundle and returns the raw "data" JSON text of the successful
        // response.
        return openStreamingLoop(bundle, 0, config.httpApiFailRetryMaxCount, config.httpApiFailRetryInterval);
    }

    public boolean startStreaming(Bundle bundle){
        SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
        // Returns false only when the thread is interrupted; a failed status check throws instead
        // of returning false.
        return startStreamingFlow(bundle, 0, config.httpApiFailRetryMaxCount, config.httpApiFailRetryInterval);
    }

    /**
     * 云游戏流的参数
     */
    @SneakyThrows
    public static void assembleStreamBundle(Bundle args, JSONObject data) {
        // userPhoneId is read before any keys are written; after the connection data is set, it
        // decides whether phone info is cached. deviceId and instanceId default to "", and a
        // missing streamToken gives "" for both token and roomPlayerSession.
        String userPhoneId = args.getString("userPhoneId");
        Log.info(StreamSdkQ.StreamSdkE_2, "assembleStreamBundle " + args.toString());
        String deviceId = data.optString("deviceId","");
        args.putString("deviceId", deviceId);
        args.putString("instanceId", data.optString("instanceId",""));
        args.putString("token", data.optString("streamToken"));
        args.putString("roomPlayerSession", data.optString("streamToken"));
        // A missing, null or empty portmaps leaves any earlier value in the bundle untouched.
        if (data.has("portmaps") && !data.isNull("portmaps") && !TextUtils.isEmpty(data.getString("portmaps"))) {
            args.putString("portmaps", data.getString("portmaps"));
        }
        String memberId = data.optString("memberId", "");
        Log.info(StreamSdkQ.StreamSdkE_2, "openstream memberId = " + memberId);
        // A non-empty memberId is stored both globally through CloudAppClient.setMemberId and in
        // the bundle.
        if (!TextUtils.isEmpty(memberId) && !data.isNull("memberId")) {
            CloudAppClient.setMemberId(memberId);
            args.putString("memberId", memberId);
        }
        // Without an "external" object, none of address, aport or atype is written, and no phone
        // info is cached.
        JSONObject external = data.optJSONObject("external");
        if(null != external){
            String address = external.optString("address");
            int aPort = external.optInt("aport",0);
            int aType = external.optInt("atype",0);
            JSONArray accessInfos = data.optJSONArray("accessInfos");
            try {
                // A non-null result is read as an address in element 0 and a port text in element
                // 1. If the port text does not parse, the address has already been replaced but
                // the port keeps its external value, because the exception is only printed.
                String tencentIpPorts[] = com.zallevan.client.launch.StreamSdkW.StreamSdkQ(accessInfos);
                if(null != tencentIpPorts) {
                    Log.info(StreamSdkQ.StreamSdkE_2, " using tencentIpPorts");
                    address = tencentIpPorts[0];
                    aPort = Integer.parseInt(tencentIpPorts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            args.putString("address", address);
            args.putInt("aport", aPort);
            args.putInt("atype",aType);
            try {
                // Runs after address, aport and atype are in the bundle; its exceptions are
                // printed and the assembly carries on.
                com.zallevan.client.launch.StreamSdkW.StreamSdkT(args);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Phone info is cached by userPhoneId only when the address is non-empty and the port
            // is non-zero.
            if (!address.isEmpty() && aPort != 0 && !userPhoneId.isEmpty()) {
                Log.info(StreamSdkQ.StreamSdkE_2, "openStreaming addUserPhoneInfo ");
                SpUtils.addUserPhoneInfo(userPhoneId, address, aPort, deviceId);
                /*
                 * 如果托管没有返回token，则上次上次登陆信息，让登陆接口返回token进行session交换
                 */
                if(!Utils.StreamSdkQ(args,"token")){
                    Log.info(StreamSdkQ.StreamSdkE_2,"openStreaming pushLicense token ");
                    com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(userPhoneId, args);
                }
            }
        }
    }

    /**
     * 获取云机绑定状态
     * @return 是否获取云机成功
     */
    @SneakyThrows
    public boolean requestCheckCloudPhoneStatus(Bundle dKeysString) {
        // Returns true only when the data status is 1; every other outcome throws 5551. The code
        // is 5021102 for a null result or null data, the server code for an unsuccessful result,
        // and the status itself for any other status, so status 3 gives "3".
        HttpResponse response;
        try {
            response = StreamSdkQ(checkCloudPhoneStatusUrl(), dKeysString);
            StreamSdkQ(response);
            // The body is parsed into an HttpResult whose data type is RespDataBean.
            HttpResult result = (HttpResult) com.sq.api.core.util.StreamSdkR.StreamSdkQ(response.getBodyByteString(), com.sq.api.core.util.StreamSdkR.StreamSdkQ(HttpResult.class, new Type[]{RespDataBean.class}));
            String code = Integer.toString(5021102);
            String errMsg;
            if (result == null) {
                errMsg = "连接失败，请刷新重试";
            } else if (!result.isSuccess()) {
                errMsg = result.getMessage();
                code = result.getCode();
            } else {
                RespDataBean data = (RespDataBean) result.getData();
                if (data == null) {
                    errMsg = "连接失败，请刷新重试";
                } else {
                    int status = data.getStatus();
                    if (status != 0) {
                        if (status == 1) {
                            Log.info(StreamSdkQ.StreamSdkE_2, " check status is true ");
                            return true;
                        } else if (status == 2){
                            code = "2";
                            errMsg = "云手机准备中，请稍等";
                        }else {
                            errMsg = "云手机准备中，请稍等";
                            code = "" + data.getStatus();                                                // 业务码
                        }
                    } else {
                        errMsg = "云手机准备中，请稍等";
                        code = "0";
                    }
                }
            }
            Log.error(StreamSdkQ.StreamSdkE_2, " up exception line 377");
            // Resetting bindStatus makes a retry in startStreamingFlow apply for a phone again
            // instead of only rechecking.
            dKeysString.putInt("bindStatus", 0);
            throw new AcsPlayerException(5551, errMsg, errMsg, code).setRequestUrl(response.getUrl());
        } catch (Exception e) {
            Log.info(StreamSdkQ.StreamSdkE_2, "requestCheckCloudPhoneStatus " + e.getMessage());
            throw e;
        }

    }

    /**
     * The response "data" must be a non-zero task id for the apply to count as accepted.
     */
    public abstract String applyCloudAppUrl();

    /**
     * Polled with a bundle that holds only applyAppTaskId; a status of 2 in the data ends polling.
     */
    public abstract String applyCloudAppResultUrl();

    /**
     * The request is sent outside the try, so an exception from sending it is not retried here and
     * goes up to startStreamingFlow. The poll and the status check run inside the try, so an
     * AcsPlayerException from either of them, including a status 0 from polling, sends a new apply
     * request while count <= maxCount.
     */
    @SneakyThrows
    public boolean requestApplyPhone(Bundle bundle, int count, int maxCount, long millis) {
        HttpResponse response = StreamSdkQ(applyPhoneUrl(), bundle);
        try {
            StreamSdkQ(response);
            String result = response.getBodyByteString();
            String code = Integer.toString(5021102);
            String errMsg;
            if (!TextUtils.isEmpty(result)) {
                HttpResult http = (HttpResult) com.sq.api.core.util.StreamSdkR.StreamSdkQ(result, com.sq.api.core.util.StreamSdkR.StreamSdkQ(HttpResult.class, new Type[]{Boolean.class}));
                errMsg = http.getMessage();
                code = http.getCode();
                // Success needs both a successful result and data that is Boolean true. The poll
                // then uses the loop limits, and the deviceId it returns must be in the bundle
                // before the status check sends it.
                if (http.isSuccess() && http.getData() instanceof Boolean && (Boolean) http.getData()) {//返回成功
                    Log.info(StreamSdkQ.StreamSdkE_2, " requestApplyPhone response success !");
                    SdkInitConfig.ConfigItem config = StreamSdkY.StreamSdkR_2;
                    String deviceId = requestGetApplyResultInLoop(bundle, 0, config.httpApiLoopRetryMaxCount, config.httpApiLoopInterval);
                    Log.info(StreamSdkQ.StreamSdkE_2, "requestGetApplyResultInLoop result = " + deviceId);
                    // An empty deviceId falls through and throws 5551 with the apply response's
                    // message and code.
                    if (!TextUtils.isEmpty(deviceId)) {
                        bundle.putString("deviceId", deviceId);
                        return requestCheckCloudPhoneStatus(bundle);
                    }
                }
            } else {//连接失败没有服务返回状态码，错误码，使用连接失败，请刷新重试
                errMsg = "连接失败，请刷新重试";
            }
            // Also reached when the apply succeeded but data was false or not a Boolean.
            throw new AcsPlayerException(5551, errMsg, errMsg, code).setRequestUrl(response.getUrl());
        } catch (Exception e) {
            if (e instanceof AcsPlayerException && -1 != maxCount) {
                if (count <= maxCount) {
                    count++;
                    Thread.sleep(millis);
                    Log.info(StreamSdkQ.StreamSdkE_2, String.format("looping  requestApplyPhone count is %d maxCount is %d", count, maxCount));
                    return this.requestApplyPhone(bundle, count, maxCount, millis);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * The response "data" must be Boolean true before the apply result is polled.
     */
    public abstract String applyPhoneUrl();

    /**
     * 轮询获取申请云机结果，成功时返回deviceId
     */
    @SneakyThrows
    public String requestGetApplyResultInLoop(Bundle dKeysString, int times, int maxAttempts, long interval) {
        // machineRegionId is removed and StreamSdkT is applied before every attempt. Status 2 with
        // a deviceId returns that id. Status 0 throws an AcsPlayerException with code 0, which is
        // not retried here. Any other case polls again while times <= maxAttempts and then throws
        // 5551. Each frame's catch logs before rethrowing, so a failure at depth n is logged n+1
        // times.
        try {
            Log.info(StreamSdkQ.StreamSdkE_2, "requestGetApplyResultInLoop " + times);
            if (dKeysString.containsKey("machineRegionId")) {
                dKeysString.remove("machineRegionId");
            }

            StreamSdkT(dKeysString);
            HttpResponse response = StreamSdkQ(applyPhoneResultUrl(), dKeysString);
            StreamSdkQ(response);
            String code = Integer.toString(5021102);
            String errMsg;
            HttpResult result = (HttpResult) com.sq.api.core.util.StreamSdkR.StreamSdkQ(response.getBodyByteString(), com.sq.api.core.util.StreamSdkR.StreamSdkQ(HttpResult.class, new Type[]{RespDataBean.class}));
            if (result != null) {
                code = result.getCode();
                errMsg = result.getMessage();
                RespDataBean data = (RespDataBean) result.getData();
                if (result.isSuccess() && data != null) {
                    int status = data.getStatus();
                    String deviceId = data.getDeviceId();
                    errMsg = data.getMessage();
                    if (status == 2 && !TextUtils.isEmpty(deviceId)) {
                        return deviceId;
                    } else {
                        // The status replaces the code, so a poll that runs out while the status
                        // is still 1 throws 5551 with origin code "1".
                        code = "" + status;
                        //status为1，继续重试
                        if ( status== 0) {
                            throw new AcsPlayerException(status, errMsg).setRequestUrl(response.getUrl());
                        }
                    }
                }
            } else {
                errMsg = "api接口请求报错";
            }
            // With a limit of -1 there is exactly one request, and then 5551 is thrown.
            if (-1 != maxAttempts) {
                if (times <= maxAttempts) {
                    times++;
                    Thread.sleep(interval);
                    Log.info(StreamSdkQ.StreamSdkE_2, String.format("looping requestGetApplyResultInLoop count is %d maxCount is %d", times, maxAttempts));
                    return requestGetApplyResultInLoop(dKeysString, times, maxAttempts, interval);
                }
            }
            Log.error(StreamSdkQ.StreamSdkE_2, "UP exception failed");
            throw new AcsPlayerException(5551, errMsg, errMsg, code).setRequestUrl(response.getUrl());
        } catch (Exception e) {
            Log.info(StreamSdkQ.StreamSdkE_2, e.getMessage());
            throw e;
        }
    }

    /**
     * Receives the caller's bundle with machineRegionId removed; success needs status 2 and a
     * non-empty deviceId.
     */
    public abstract String applyPhoneResultUrl();

    /**
     * Called with the same bundle as the other requests; a data status of 1 is the only result
     * that counts as ready.
     */
    public abstract String checkCloudPhoneStatusUrl();

    /**
     * The response's "data" object is what assembleStreamBundle copies into the bundle.
     */
    public abstract String openStreamingUrl();
}
