/*
 * Requests an SDK login token for a game by posting gameid, appToken and yyToken, plus
 * getCommonParams(), through the HTTP service reached by casting the view to BaseActivity. Any
 * pending token request stored in requestMap is disposed first. The response is routed on the main
 * thread to the view as token data, a login prompt, or an error message.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import app.consumer.ResultConsumer;

import app.thread.ThreadSchedulers;

import app.thread.MainThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.main.login.view.SdkTokenView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SdkLoginPresenter extends BasePresenter<SdkTokenView> {

    /**
     * Must be a BaseActivity as well, because requestSdkToken casts it to get the HTTP service.
     */
    public SdkTokenView view;
    public void setView(SdkTokenView view){
        this.view = view;
    }

    public void requestSdkToken(String gameid, String appToken, String yyToken){
        Map<String,Object> params = new HashMap<>();
        params.put("gameid",gameid);
        params.put("appToken",appToken);
        params.put("yyToken",yyToken);
        Disposable disposable = requestMap.get("user/getsdklogintoken");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer()
                .getSdkLoginToken(getCommonParams(),setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new ResultConsumer<TokenBean>() {
                    @Override
                    public void accept(TokenBean tokenBean) throws Exception {
                        requestMap.put("user/getsdklogintoken",null);
                        // Each branch checks for null before getCode(), so a null body falls
                        // through to the last branch and shows an empty message. Code 1001 opens
                        // the login screen instead of showing an error.
                        if(tokenBean != null && tokenBean.getCode() == 0){
                            view.getTokenData(tokenBean);
                        } else if(tokenBean != null && tokenBean.getCode() == 1001){//未登录
                            view.launchLoginActivity();
                        } else{
                            view.showErrorMsg(tokenBean == null ? "" : tokenBean.getMessage());
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows a fixed English message here rather than any server text.
                        view.showErrorMsg("getToken err");
                    }
                });
        requestMap.put("user/getsdklogintoken",disposable);
    }

}
