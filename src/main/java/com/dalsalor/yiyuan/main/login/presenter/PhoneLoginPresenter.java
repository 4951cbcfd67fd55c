/*
 * Drives the phone-number login screen: it requests SMS or voice verification codes, logs in with
 * a mobile number and code, and fetches member info, each through the HTTP service reached by
 * casting the view to BaseActivity. Every request runs the same steps. It disposes any
 * still-pending subscription stored in requestMap under the request's endpoint key, runs the call
 * on the io scheduler with results observed on the main thread, then stores the new Disposable
 * under that key. The callbacks reset the key to null and report to the shared view field, so
 * setView must be given a BaseActivity before any request runs.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import app.consumer.ResultConsumer;

import app.thread.ThreadSchedulers;

import app.thread.MainThreadSchedulers;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.login.view.PhoneLoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {
    /**
     * Must hold an object that is also a BaseActivity, because each request casts it to reach the
     * application context and HTTP service; any other view type fails with ClassCastException at
     * the first request.
     */
    public PhoneLoginView view;

    public void setView(PhoneLoginView view){
        this.view = view;
    }

    /**
     * Sends type 1 with the given mobile, plus getCommonParams(); on code 0 the view gets
     * sendSMSSucc with an empty string.
     */
    public void requestSmsCode(final String mobile){

        final Map<String,Object> params = new HashMap<>();
        params.put("type",1);
        params.put("mobile",mobile);

        // Disposing the pending call first means that repeated taps let only the newest response
        // reach the view.
        Disposable disposable = requestMap.get("sms/app/getcode");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .getAppSmsCode(getCommonParams(),setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new ResultConsumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // Clearing the entry marks the request as finished, whether the server
                        // returned code 0 or an error code.
                        requestMap.put("sms/app/getcode",null);
                        if(apiResult.getCode() == 0){
                            view.sendSMSSucc("");
                        } else{
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("sms/app/getcode",null);
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("sms/app/getcode",disposable);
    }

    /**
     * Posts an empty parameter map and, unlike the SMS and voice requests, passes no
     * getCommonParams() argument.
     */
    public void requestMemberInfo(){
        Map<String,Object> params = new HashMap<>();
        Disposable disposable = requestMap.get("user/memberInfo/new");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .getUserMemberInfo(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onMemberInfoResult,this::onMemberInfoError);
        requestMap.put("user/memberInfo/new",disposable);
    }

    private void onMemberInfoResult(BaseDataModel<UserData> memberInfo) throws Exception {
        requestMap.put("user/memberInfo/new",null);
        // Code 0 hands the UserData payload to the view; any other code shows the server's own
        // message.
        if(memberInfo.getCode() == 0){
            view.getUserInfoSucc(memberInfo.getData());
        } else{
            view.showErrorMsg(memberInfo.getMessage());
        }
    }

    private void onMemberInfoError(Throwable throwable) throws Exception {
        requestMap.put("user/memberInfo/new",null);
        view.showErrorMsg("发生错误");
    }


    public void requestVoiceCode(String phone){

        Map<String,Object> params = new HashMap<>();
        params.put("mobile",phone);
        // Here type is the String "1", whereas requestSmsCode puts the Integer 1.
        params.put("type","1");

        Disposable disposable = requestMap.get("sms/app/sendVoiceVerifyCode");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .sendVoiceVerifyCode(getCommonParams(),setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onSendVoiceResult,this::onSendVoiceError);

        requestMap.put("sms/app/sendVoiceVerifyCode",disposable);
    }

    private void onSendVoiceResult(ApiResult apiResult) throws Exception {
        requestMap.put("sms/app/sendVoiceVerifyCode",null);
        if(apiResult.getCode() == 0){
            view.sendVoiceSucc();
        } else{
            view.showErrorMsg(apiResult.getMessage());
        }
    }

    private void onSendVoiceError(Throwable throwable) throws Exception {
        requestMap.put("sms/app/sendVoiceVerifyCode",null);
        view.showErrorMsg("发生错误");
    }

    /**
     * isManul is not sent to the server; it is captured by the success lambda and only forwarded
     * to GGSMD.reportVerificationCodeClick.
     */
    public void loginWithMobile(String mobile,String sms,final boolean isManul){
        Map<String,Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("code",sms);

        Disposable disposable = requestMap.get("user/applogin/mobile/new");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .loginByMobile(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(loginModel -> onLoginResult(isManul, loginModel),new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/applogin/mobile/new",null);
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("user/applogin/mobile/new",disposable);
    }

    /**
     * Routes the response. Code 0 calls loginSucc, then reports 2 when getIsRegiest() is 1 and 1
     * for any other value. Code 1005 passes the whole LoginBean to toBindAct with no report. Any
     * other code shows the message and reports 3. Example: code 0, isRegiest 0, isManul true gives
     * trackLoginAccountClick(VERIFY, "登录") and reportVerificationCodeClick(1, true).
     */
    private void onLoginResult(boolean isManul, LoginBean loginModel) throws Exception {
        requestMap.put("user/applogin/mobile/new", null);
        if (loginModel.getCode() == 0) {
            view.loginSucc(loginModel.getData());
            if (loginModel.getData().getIsRegiest() == 1) { //注册
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.VERIFY, "注册");
                GGSMD.reportVerificationCodeClick(2, isManul);
            } else {
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.VERIFY, "登录");
                GGSMD.reportVerificationCodeClick(1, isManul);
            }
        } else if (loginModel.getCode() == 1005) {
            view.toBindAct(loginModel);
        } else {
            view.showErrorMsg(loginModel.getMessage());
            GGSMD.reportVerificationCodeClick(3, isManul);
        }
    }
}
