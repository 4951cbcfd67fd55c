/*
 * A generic cancel/confirm dialog: onCreate inflates the layout and wires both buttons, and each
 * button notifies the Callback and then dismisses. Subclasses change the texts through getBinding
 * after calling super.onCreate.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class OKDialog extends Dialog {

    public DialogOkBinding binding;
    public Callback listener;


    public OKDialog(@NonNull Context context, @NonNull Callback listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    /**
     * Returns null until onCreate has run, which happens on the first show, so callers may read it
     * only after that.
     */
    public DialogOkBinding getBinding(){
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOkBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.confirmText.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The listener is called first and the dialog dismissed second; a null listener still lets the
     * dialog close.
     */
    private void onCancelClick(View view){
        VdsAgent.lambdaOnClick(view);
        if (listener!=null){
            listener.onCancel();
        }
        dismiss();

    }


    private void onConfirmClick(View view){
        VdsAgent.lambdaOnClick(view);
        if (listener!=null){
            listener.onConfirm();
        }
        dismiss();
    }

    public interface Callback{
        void onCancel();

        void onConfirm();
    }
}
