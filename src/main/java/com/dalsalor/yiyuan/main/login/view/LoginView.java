/*
 * Login data and user info arrive through separate callbacks; every failure comes only as a plain
 * message string.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

/**
 * 账号密码登录页面的回调
 */
public interface LoginView {
    void loginSucc(LoginData loginData);

    void getUserInfoSucc(UserData userData);

    void showErrorMsg(String msg);

    /** 登录返回 1005：需要选择游戏小号 */
    void bindAccount(LoginBean loginBean);
}
