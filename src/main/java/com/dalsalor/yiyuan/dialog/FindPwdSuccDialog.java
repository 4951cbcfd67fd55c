/*
 * A variant of the OK dialog that confirms a password was recovered, shows a grey hint line and
 * offers only a single acknowledge button.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FindPwdSuccDialog extends OKDialog {

    public FindPwdSuccDialog(@NonNull Context context, @NonNull OKDialog.Callback okClickListener) {
        super(context, okClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOkBinding binding = getBinding();
        binding.titleText.setText("找回密码成功");
        // Cancel and its divider are hidden so the confirm button stands alone; each visibility
        // change is also passed to VdsAgent with the same value.
        binding.cancelText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.cancelText, View.GONE);
        binding.lineView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.lineView, View.GONE);
        // Parsed from a hex string into an opaque grey, then the content line is made visible.
        binding.contentText.setTextColor(Color.parseColor("#8A8A8F"));
        binding.contentText.setText("您现在可以去登录啦!");
        binding.contentText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.contentText, View.VISIBLE);
        binding.confirmText.setText("我知道了");
    }
}
