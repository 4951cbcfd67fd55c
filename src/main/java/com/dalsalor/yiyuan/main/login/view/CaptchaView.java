/*
 * Implementers get either the verification bean with the username it was checked for, or an error
 * message.
 */
package com.dalsalor.yiyuan.main.login.view;

import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;

/**
 * 找回密码：图形验证码校验的回调
 */
public interface CaptchaView {
    void verifyImgSucc(VerifyIMGCodeBean verifyIMGCodeBean, String username);

    void showErrorMsg(String msg);
}
