/*
 * Adds the SMS and voice code callbacks to those inherited from ClassifyCompanion.
 */
package com.dalsalor.yiyuan.main.login.view;

import password.ClassifyCompanion;

/**
 * 绑定手机号的回调：发送验证码，绑定成功走 fixPWDSucc
 */
public interface MobileBindView extends ClassifyCompanion {
    void sendSMSSucc(String result);

    void sendVoiceSucc();
}
