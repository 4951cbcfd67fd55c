/*
 * Reuses the shared OK dialog as a log-out confirmation, filling in the title, a grey 15sp prompt
 * and the confirm and cancel labels through the parent's binding.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LoginOutDialog extends OKDialog {
    public LoginOutDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DialogOkBinding binding = getBinding();

        binding.titleText.setText("退出登录");

        binding.contentText.setTextColor(Color.parseColor("#8A8A8F"));
        binding.contentText.setText("确定退出当前账号？");
        binding.contentText.setVisibility(View.VISIBLE);
        // The content line is made visible and the same change is reported to the GrowingIO agent,
        // so the two calls belong together.
        VdsAgent.onSetViewVisibility(binding.contentText, View.VISIBLE);
        binding.contentText.setTextSize(15F);

        binding.confirmText.setText("确定");
        binding.cancelText.setText("取消");
    }
}
