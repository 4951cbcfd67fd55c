/*
 * A variant of the OK dialog that tells the user the account has no bound phone and offers a
 * contact-support button next to cancel.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;

/**
 * 提示联系客服弹窗
 */
public class ContactCustomDialog extends OKDialog {

    public ContactCustomDialog(@NonNull Context context, @NonNull OKDialog.Callback okClickListener) {
        super(context, okClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The texts are set after the base setup, so they are the last values applied to the
        // shared OK layout.
        super.onCreate(savedInstanceState);
        DialogOkBinding binding = getBinding();
        binding.titleText.setText("您的账号未绑定手机\n请联系客服找回");
        binding.cancelText.setText("取消");
        binding.confirmText.setText("联系客服");
    }
}
