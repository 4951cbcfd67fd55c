/*
 * Adds the SMS and voice code-sent callbacks to those inherited from ClassifyCompanion.
 */
package com.dalsalor.yiyuan.main.login.view;

import password.ClassifyCompanion;

/**
 * 找回密码：短信/语音验证码和重设密码的回调（重设成功走 fixPWDSucc）
 */
public interface SmsPasswordView extends ClassifyCompanion {
    void sendSMSSucc(String result);

    void sendVoiceSucc();
}
