/*
 * A confirmation dialog whose cancel button only closes it, and whose confirm button closes it and
 * forwards the click to a View.OnClickListener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogVoicesmsBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class VoiceSMSDialog extends Dialog {

    public View.OnClickListener listener;


    public VoiceSMSDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context,R.style.MyDialog);
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogVoicesmsBinding binding = DialogVoicesmsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(this::onCancelClick);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View view){
        VdsAgent.lambdaOnClick(view);
        dismiss();
    }


    private void onConfirmClick(View view){
        VdsAgent.lambdaOnClick(view);
        // With a null listener, the confirm tap is handled but the dialog stays open. Here dismiss
        // runs before the listener, which is the opposite order to OKDialog. The listener is
        // therefore called with the dismissal already requested.
        if (listener!=null){
            dismiss();
            listener.onClick(view);
        }

    }
}
