/*
 * Runs two requests for a LoginView: a login with username and password, and a fetch of the member
 * profile. Each call disposes any still-running request of the same kind, which it finds in the
 * inherited requestMap by its path key. It then stores the new Disposable there and clears the
 * entry when a response or error arrives. Results go back to the view on the main thread, and view
 * must already be set to a BaseActivity.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.login.view.LoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录处理
 */
public class LoginPresenter extends BasePresenter<LoginView> {




    public LoginView view;

    public void setView(LoginView o) {
        view = o;
    }



    /**
     * 获取用户资料
     */
    public void fetchUserInfo() {


        Map<String, Object> params = new HashMap<>();

        // Disposing the earlier request stops its handlers, so only the latest request's result
        // reaches the view.
        Disposable disposable = requestMap.get("user/memberInfo/new");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).
                getApplicationContext().getHttpServer()
                .getUserMemberInfo(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUserInfoResponse,
                        this::onLoginError);

        requestMap.put("user/memberInfo/new", disposable);
    }



    private void onUserInfoResponse(BaseDataModel<UserData> userInfo) throws Exception{

        requestMap.put("user/memberInfo/new", null);

        // Code 0 hands the profile data to the view; any other code shows the server message.
        if(userInfo.getCode() == 0) {
            view.getUserInfoSucc(userInfo.getData());
        } else {
            view.showErrorMsg(userInfo.getMessage());
        }
    }

    /**
     * Serves only fetchUserInfo, which is why it clears the memberInfo key; the view gets a
     * generic text without the exception.
     */
    private void onLoginError(Throwable e) throws Exception{

        requestMap.put("user/memberInfo/new", null);

        view.showErrorMsg("发生错误");
    }



    /**
     * 登录
     */
    public void login(String username, String password, boolean autoLogin){
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);


        Disposable disposable = requestMap.get("user/applogin/username/new");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext()
                .getHttpServer()
                .loginByUsername(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        requestMap.put("user/applogin/username/new", null);
                        // Code 0 reports sign-in outcome 1 with the autoLogin flag and passes the
                        // data on. Code 1005 gives the whole bean to bindAccount. Any other code
                        // reports outcome 3 and shows the message.
                        if(loginBean.getCode() == 0) {
                            GGSMD.reportLoginSignInClick(1, autoLogin);
                            GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.ACCOUNT, "登录");
                            view.loginSucc(loginBean.getData());
                        }
                        else if(loginBean.getCode() == 1005) {
                            view.bindAccount(loginBean);
                        }
                        else {
                            GGSMD.reportLoginSignInClick(3, autoLogin);
                            view.showErrorMsg(loginBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport failures report nothing to GGSMD, unlike the server-side
                        // failures above.
                        requestMap.put("user/applogin/username/new", null);
                        view.showErrorMsg("发生错误");
                    }
                });

        requestMap.put("user/applogin/username/new", disposable);
    }







}
