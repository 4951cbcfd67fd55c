/*
 * Reuses OKDialog's layout and button handling to ask for real-name verification, replacing only
 * the title and the two button texts.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;

public class UnAuthDialog extends OKDialog {


    public UnAuthDialog(@NonNull Context context, @NonNull Callback listener) {
        super(context, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it inflates the binding that getBinding returns,
        // and that binding is null before then.
        super.onCreate(savedInstanceState);

        DialogOkBinding binding = getBinding();
        binding.titleText.setText("根据国家相关规定\n游戏用户需实名认证");
        binding.cancelText.setText("暂不");
        binding.confirmText.setText("去实名");
        
    }
}
