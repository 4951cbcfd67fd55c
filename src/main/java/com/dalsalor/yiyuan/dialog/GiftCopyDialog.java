/*
 * Shows a gift code in the title; tapping the content line copies the code to the clipboard, shows
 * a toast, closes the dialog and then runs the caller's listener.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.ClipboardUtils;
import app.utils.ToastUtil2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.databinding.DialogGiftcopyBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GiftCopyDialog extends Dialog {

    /**
     * Both fields are read only when the dialog is built or tapped, so changing them before show
     * takes effect.
     */
    public String giftCode;
    public View.OnClickListener copyListener;

    public GiftCopyDialog(@NonNull Context context, String giftCode, View.OnClickListener copyListener) {
        super(context, R.style.CommonDialogTheme);
        this.giftCode = giftCode;
        this.copyListener = copyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGiftcopyBinding binding = DialogGiftcopyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.titleText.setText("礼包码  " + giftCode);
        binding.contentText.setOnClickListener(this::onCopyClick);
    }

    /**
     * The listener runs after dismiss and is passed null instead of the tapped view, so it must
     * not use its argument; a null listener is simply skipped.
     */
    private void onCopyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        ClipboardUtils.copyToClipboard(getContext(), giftCode);
        ToastUtil2.showToast(getContext(), "已复制到粘贴板");
        dismiss();
        if (copyListener != null) {
            copyListener.onClick(null);
        }
    }
}
