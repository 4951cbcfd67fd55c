/*
 * Drives three requests for a SmsPasswordView: sending an SMS code, sending a voice code, and
 * resetting a password with mobile, username, new password and the received code. Each request
 * uses its own requestMap key, so an SMS request and a voice request can run at the same time,
 * while a repeat of the same kind disposes the earlier one. Handlers clear their key, then call a
 * view success method on code 0 or show the server message; transport errors show a generic text.
 * view must be set to a BaseActivity before any request.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.login.view.SmsPasswordView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SmsPasswordPresenter extends BasePresenter<SmsPasswordView> {
    public SmsPasswordView view;

    public void setView(SmsPasswordView o) {
        view = o;
    }



    public void sendSmsCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        // Sends type as the integer 8, while sendVoiceCode sends the string "8"; both go through
        // setPostParams.
        params.put("type", 8);
        params.put("mobile", mobile);

        Disposable disposable = requestMap.get("sms/app/getcode");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext()
                .getHttpServer()
                .getAppSmsCode
                        (getCommonParams(), setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        requestMap.put("sms/app/getcode", null);
                        if (apiResult.getCode() == 0) {
                            // Passes an empty string rather than any value taken from the
                            // response.
                            view.sendSMSSucc("");
                        } else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("sms/app/getcode", null);
                        view.showErrorMsg("发生错误");
                    }
                });

        requestMap.put("sms/app/getcode", disposable);
    }


    /**
     * 发送语音验证码
     */
    public void sendVoiceCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "8");

        Disposable disposable = requestMap.get("sms/app/sendVoiceVerifyCode");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer().sendVoiceVerifyCode(getCommonParams(), setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSmsResponse, this::onSmsError);

        requestMap.put("sms/app/sendVoiceVerifyCode", disposable);
    }


    /**
     * 重设密码
     */
    public void resetPassword(String mobile, String username, String password, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("username", username);
        params.put("password", password);
        params.put("code", code);

        // A second reset while one is running disposes the first, so only the latest submission's
        // outcome reaches the view.
        Disposable disposable = requestMap.get("user/password/update");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext()
                .getHttpServer()
                .updatePassword
                        (getCommonParams(), setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPwdResponse, this::onPwdError);

        requestMap.put("user/password/update", disposable);
    }

    private void onSmsResponse(ApiResult apiResult) throws Exception{
        // Handles only voice-code results, so it clears the sendVoiceVerifyCode key; SMS results
        // are handled inline in sendSmsCode.
        requestMap.put("sms/app/sendVoiceVerifyCode", null);

        if(apiResult.getCode() == 0){
            view.sendVoiceSucc();
        } else {
            view.showErrorMsg(apiResult.getMessage());
        }
    }

    private void onSmsError(Throwable e) throws Exception{
        requestMap.put("sms/app/sendVoiceVerifyCode", null);

        view.showErrorMsg("发生错误");
    }

    private void onPwdResponse(ApiResult apiResult) throws Exception{
        requestMap.put("user/password/update", null);

        // Only code 0 calls fixPWDSucc; any other code shows the server's message.
        if(apiResult.getCode() == 0){
            view.fixPWDSucc();
        }
        else {
            view.showErrorMsg(apiResult.getMessage());
        }
    }

    private void onPwdError(Throwable e) throws Exception{
        requestMap.put("user/password/update", null);

        view.showErrorMsg("发生错误");
    }




}
