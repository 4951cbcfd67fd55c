/*
 * Implementers receive code-sent callbacks, the verification string after authentication, or an
 * error message.
 */
package com.dalsalor.yiyuan.main.login.view;

/**
 * 验证当前手机号（修改密码前）的回调：验证通过后返回 verification
 */
public interface PasswordSmsView {
    void sendSMSSucc(String result);

    void sendVoiceSucc();

    void authSucc(String verification);

    void showErrorMsg(String msg);
}
