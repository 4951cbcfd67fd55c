/*
 * Requests SMS or voice verification codes and binds a mobile number, reporting each outcome to a
 * MobileBindView. setView must be called first, because every method casts the view to
 * BaseActivity to get the HTTP service. Each method keeps its subscription in the inherited
 * requestMap under its own endpoint key. Repeating the same action cancels the earlier still-live
 * request, while different actions can overlap. Both callbacks of each request set their key back
 * to null when it finishes, and a code of 0 means success while anything else shows the server
 * message.
 */
package app.login.presenter;

import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.main.login.view.MobileBindView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MobileBindPresenter extends BasePresenter<MobileBindView> {

    public MobileBindView view;

    public void setView(MobileBindView view) {
        this.view = view;
    }

    /**
     *  发送短信验证码
     */
    public void sendSmsCode(String phone, String type) {

        // type and mobile are passed through as given; no check for an empty phone number is done
        // here.
        HashMap<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("mobile",phone);

        //防止出现重复网络请求
        Disposable disposable = requestMap.get("sms/app/getcode");
        // Only a subscription that is still live is disposed; a disposed one left in the map is
        // just overwritten below.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Unlike bindMobile, the code requests send BasePresenter.getCommonParams() alongside the
        // encoded form map. Work is subscribed on ThreadSchedulers.io() and results are observed
        // on MainThreadSchedulers.mainThread(), so the consumers below run on that scheduler.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().getAppSmsCode(BasePresenter.getCommonParams(), setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        requestMap.put("sms/app/getcode",null);

                        if(apiResult.getCode() == 0){
                            view.sendSMSSucc("");
                        }else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("sms/app/getcode",null);

                        // Network or parsing failures show a fixed message rather than the
                        // throwable's text, unlike LoginPasswordPresenter.
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("sms/app/getcode",disposable);
    }

    /**
     *  发送语音验证码
     */
    public void sendVoiceCode(String phone, String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("type",type);

        //防止出现重复网络请求
        Disposable disposable = requestMap.get("sms/app/sendVoiceVerifyCode");
        // Uses its own key, so a pending SMS request is not cancelled by asking for a voice code.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().sendVoiceVerifyCode(BasePresenter.getCommonParams(), setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        requestMap.put("sms/app/sendVoiceVerifyCode",null);

                        if(apiResult.getCode() == 0){
                            view.sendVoiceSucc();
                        }else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("sms/app/sendVoiceVerifyCode",null);

                        view.showErrorMsg("发生错误");
                    }
                });

        requestMap.put("sms/app/sendVoiceVerifyCode",disposable);

    }

    /**
     * Sends type, mobile, code and verification as form fields, passing only setPostParams(map)
     * without the common parameters.
     */
    public void bindMobile(String type, String mobileNo, String code, String verification) {

        HashMap<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("mobile",mobileNo);
        map.put("code",code);
        map.put("verification",verification);

        //防止重复网络请求
        Disposable disposable = requestMap.get("user/mobile/bind");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().bindMobile(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        requestMap.put("user/mobile/bind",null);

                        if(apiResult.getCode() == 0){
                            // Success is reported through fixPWDSucc, the same view callback name
                            // the password presenter uses.
                            view.fixPWDSucc();
                        }else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/mobile/bind",null);

                        view.showErrorMsg("发生错误");
                    }
                });
        // Stored after subscribe returns, so the next call to bindMobile can find and dispose it
        // while it is still pending.
        requestMap.put("user/mobile/bind",disposable);
    }
}
