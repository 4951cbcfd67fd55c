/*
 * Implementers receive either the TokenBean, a request to open the login screen, or an error
 * message.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;

/**
 * SDK 登录换取 token 的回调
 */
public interface SdkTokenView {
    void getTokenData(TokenBean tokenBean);

    /** 未登录（1001）时打开登录页 */
    void launchLoginActivity();

    void showErrorMsg(String msg);
}
