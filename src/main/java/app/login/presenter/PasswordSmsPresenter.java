/*
 * Asks for SMS or voice codes and checks an entered code, reporting each outcome to a
 * PasswordSmsView. setView must run before any request, since each method casts the view to
 * BaseActivity to reach the HTTP service. Each request is kept in the inherited requestMap under
 * its own key. A repeat of the same request disposes the earlier live one, and both callbacks
 * clear the key on completion. A result code of 0 counts as success, and any other code shows the
 * server message.
 */
package app.login.presenter;

import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.main.login.view.PasswordSmsView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PasswordSmsPresenter extends BasePresenter<PasswordSmsView> {

    public PasswordSmsView view;

    public void setView(PasswordSmsView view) {
        this.view = view;
    }

    /**
     *  发送短信验证码
     */
    public void sendSmsCode(String phone, String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("type",type);
        // mobile is sent exactly as given, with no format or emptiness check.
        map.put("mobile",phone);

        //防止出现重复网络请求
        Disposable disposable = requestMap.get("sms/app/getcode");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The code requests add BasePresenter.getCommonParams() next to the form map, while
        // updatePassword sends only the form map.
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

                        // Any thrown error, such as a network failure, shows the same fixed
                        // message.
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("sms/app/getcode",disposable);
    }

    /**
     * Calls getCheck with type, mobile and the entered code under the key user/password/update.
     * The key is only a requestMap label and does not pick the endpoint.
     */
    public void updatePassword(String type, String phone, String verification) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("mobile",phone);
        map.put("code",verification);

        //防止重复网络请求
        Disposable disposable = requestMap.get("user/password/update");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().getCheck(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<CheckBean>() {
                    @Override
                    public void accept(CheckBean apiResult) throws Exception {
                        requestMap.put("user/password/update",null);

                        if(apiResult.getCode() == 0){
                            // Passes the response's verification value to the view on success.
                            view.authSucc(apiResult.getVerification());
                        }else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/password/update",null);

                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("user/password/update",disposable);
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
        // A subscription still in the map but already disposed is left alone and simply replaced
        // below.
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

        // Remembering the subscription lets the next sendVoiceCode call dispose it if it is still
        // pending.
        requestMap.put("sms/app/sendVoiceVerifyCode",disposable);

    }
}
