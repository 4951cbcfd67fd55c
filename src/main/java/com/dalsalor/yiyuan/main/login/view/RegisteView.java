/*
 * Same login-data and user-info callbacks as the login views, plus setUserRegcheckBean for a
 * UserRegcheckBean and showErrorMsg for failures.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;

/**
 * 注册页面的回调
 */
public interface RegisteView {
    void loginSucc(LoginData loginData);

    void getUserInfoSucc(UserData userData);

    void setUserRegcheckBean(UserRegcheckBean bean);

    void showErrorMsg(String msg);
}
