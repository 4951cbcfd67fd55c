/*
 * Shows a bottom-anchored, full-width login-problem dialog and forwards taps to two caller
 * listeners, either of which may be null. onCreate sizes the window, inflates the layout and wires
 * the clicks. Each handler reports the click to the GrowingIO agent, calls its listener if one was
 * given, then always dismisses the dialog.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.databinding.DialogLoginproblemBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LoginProblemDialog extends Dialog {

    public View.OnClickListener cancelListener;

    public View.OnClickListener confirmListener;

    public LoginProblemDialog(@NonNull Context context, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // The common dialog theme is applied here at construction, before onCreate sizes the
        // window.
        super(context, R.style.CommonDialogTheme);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        DialogLoginproblemBinding binding = DialogLoginproblemBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Tapping the title view runs the confirm path and tapping the content view runs the
        // cancel path.
        binding.titleText.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        binding.contentText.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }
}
