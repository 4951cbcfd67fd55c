/*
 * Implemented by PhoneLoginActivity and called by PhoneLoginPresenter; loginSucc comes first, and
 * getUserInfoSucc follows only after the activity asks the presenter for member info.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

/**
 * 手机验证码登录页面的回调
 */
public interface PhoneLoginView {
    void sendSMSSucc(String result);

    void sendVoiceSucc();

    void loginSucc(LoginData loginData);

    void getUserInfoSucc(UserData userData);

    /** 登录返回 1005：需要选择游戏小号 */
    void toBindAct(LoginBean loginBean);

    void showErrorMsg(String msg);
}
