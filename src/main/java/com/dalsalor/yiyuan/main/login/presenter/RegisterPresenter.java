/*
 * Backs the registration screen with three requests, all sent through the HTTP service reached by
 * casting the view to BaseActivity: a registration check, member info, and username/password
 * registration. Each request disposes its pending subscription, runs the call on the io scheduler
 * and delivers results on the main thread. There the callbacks clear their requestMap key and
 * update the shared view field. For this reason, setView must be given a BaseActivity before any
 * request runs.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import app.consumer.ResultConsumer;

import app.thread.ThreadSchedulers;

import app.thread.MainThreadSchedulers;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.main.login.view.RegisteView;
import com.dalsalor.yiyuan.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the registration screen. Each request keeps its pending subscription in
 * requestMap under its endpoint path, so calling the same request again cancels the one still in
 * flight.
 */
public class RegisterPresenter extends BasePresenter<RegisteView> {
    /**
     * Must also be a BaseActivity, since every request casts it to obtain the HTTP service.
     */
    public RegisteView view;

    public void setView(RegisteView view){
        this.view = view;
    }

    /**
     * Sends an empty parameter map, and the response also passes through RxUtils.transformer()
     * before the schedulers are applied.
     */
    public void requestRegCheck(){
        Map<String,Object> params = new HashMap<>();

        Disposable disposable = requestMap.get("user/regCheck");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .regCheck(setPostParams(params))
                .compose(RxUtils.transformer())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onRegCheckSuccess,this::onRegCheckError);

        requestMap.put("user/regCheck",disposable);
    }

    /**
     * Unlike the other handlers, this one never tests getCode(); whatever data the response
     * carries goes straight to setUserRegcheckBean.
     */
    private void onRegCheckSuccess(BaseDataModel<UserRegcheckBean> checkBean) throws Exception {
        requestMap.put("user/regCheck",null);
        view.setUserRegcheckBean(checkBean.getData());
    }

    private void onRegCheckError(Throwable throwable) throws Exception {
        requestMap.put("user/regCheck",null);
        view.showErrorMsg("发生错误");
    }

    /**
     * Posts empty params without common params. Code 0 passes UserData to getUserInfoSucc, and any
     * other code shows the server message.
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

    /**
     * ticket and randStr are sent unchanged alongside username and password; isManul is never sent
     * and only feeds the GGSMD report in the success callback.
     */
    public void requestRegister(final String userName, String pwd, String ticket, String randStr,
                                final boolean isManul){
        Map<String,Object> params = new HashMap<>();
        params.put("username",userName);
        params.put("password",pwd);
        params.put("ticket",ticket);
        params.put("randStr",randStr);
        Disposable disposable = requestMap.get("user/appreg/username/new");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .registerByUsername(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new ResultConsumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        requestMap.put("user/appreg/username/new",null);
                        // This call runs before the code check, so every server response,
                        // successful or not, is tracked as a REGISTER attempt.
                        GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.REGISTER, "注册");
                        // Code 0 reports 2 and hands the login data to loginSucc, while any other
                        // code reports 4 and shows the server message. Example: a rejected
                        // username with isManul false gives reportRegisterClick(4, false).
                        if(loginBean.getCode() == 0){
                            GGSMD.reportRegisterClick(2, isManul);
                            view.loginSucc(loginBean.getData());
                        } else{
                            GGSMD.reportRegisterClick(4, isManul);
                            view.showErrorMsg(loginBean.getMessage());
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport failure clears the key and shows the generic message, but
                        // makes no GGSMD call.
                        requestMap.put("user/appreg/username/new",null);
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("user/appreg/username/new",disposable);
    }
}
