/*
 * Sends a password-change request and reports the outcome to a PasswordView. setView must run
 * first, because updatePassword casts the view to BaseActivity to reach the HTTP service. The
 * pending subscription is kept in the inherited requestMap under one endpoint key. A new call
 * disposes a still-live earlier one, and both callbacks set the entry back to null when the
 * request ends.
 */
package app.login.presenter;

import app.password.view.PasswordView;

import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class LoginPasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordView view;

    public void setView(PasswordView view) {
        this.view = view;
    }

    public void updatePassword(String oldPassword, String newPassword, String code) {

        HashMap<String, String> map = new HashMap<>();
        // An empty or null code sends oldPassword, and a non-empty code leaves it out. The
        // verification key is sent in both cases, even when it is empty.
        if (TextUtils.isEmpty(code)) //验证码不为空，则不需要给旧密码赋值
            map.put("oldPassword", oldPassword);

        map.put("password", newPassword);
        map.put("verification", code);

        //防止重复网络请求
        Disposable disposable = requestMap.get("user/login/password/update");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().updateLoginPassword(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        requestMap.put("user/login/password/update", null);

                        if (apiResult.getCode() == 0) {
                            view.fixPWDSucc();
                        } else {
                            view.showErrorMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/login/password/update", null);

                        // Concatenating with an empty string shows the throwable's toString, that
                        // is, its class name and message.
                        view.showErrorMsg(throwable + "");
                    }
                });
        requestMap.put("user/login/password/update", disposable);
    }
}
