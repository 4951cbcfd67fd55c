/*
 * Same behavior as SplashTipDialog: the constructor passes the activity, listener and protocol to
 * it unchanged.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;

/**
 * 隐私协议更新弹框：服务端协议版本高于本地已同意的版本时再次征得同意，同意后记录新版本
 */
public class SplashUpdateDialog extends SplashTipDialog {

    public SplashUpdateDialog(@NonNull Activity activity, View.OnClickListener listener, ProtocolBean protocol) {
        super(activity, listener, protocol);
    }
}
