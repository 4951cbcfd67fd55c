/*
 * Builds a two-button confirmation dialog before a 小号 is recycled. Its texts come from a
 * DescXiaoHaoDialogBean, and its tip line, rendered from HTML, warns that the 小号 will be recycled
 * by the system after the exchange. onCreate fills the views once. Both buttons then report to the
 * Callback and close the dialog.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.xiaohao.DescXiaoHaoDialogBean;
import com.dalsalor.yiyuan.databinding.DialogXiaohaoRecycleBinding;
import android.text.Html;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

/**
 * 小号回收提示弹窗
 */

public class NewXiaoHaoDialog extends Dialog {

    public DialogXiaohaoRecycleBinding binding;
    public DescXiaoHaoDialogBean descBean;
    public Callback listener;
    public String itemName;
    public int    type;

    public NewXiaoHaoDialog(@NonNull Context context, String itemName,int type, @NonNull DescXiaoHaoDialogBean descBean, @NonNull Callback listener ) {
        super(context, R.style.MyDialog);
        this.descBean = descBean;
        this.listener = listener;
        this.itemName = itemName;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogXiaohaoRecycleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        if (descBean!=null){
            binding.firstDescText.setText(descBean.getFirstDesc());
            binding.secondDescText.setText(descBean.getSecondDesc());
            // The button labels are replaced only by non-empty texts. A null or empty text keeps
            // the label defined in the layout.
            if (!TextUtils.isEmpty(descBean.getNoRecycleTv())) {
                binding.noRecycleText.setText(descBean.getNoRecycleTv());
            }


            if (!TextUtils.isEmpty(descBean.getOkRecycleTv())) {
                binding.okRecycleText.setText(descBean.getOkRecycleTv());
            }
        }
        String tipHtml = "";
        // Only type 1, together with an itemName that StringUtils2.isValid accepts, gets the long
        // tip, with itemName wrapped in a red font tag. Any other type, such as 0 or 2, gets the
        // short tip. itemName is inserted without escaping, so markup characters in it are parsed
        // by Html.fromHtml.
        if (StringUtils2.isValid(itemName)&&type==1){
            tipHtml = "（使用转游价值<font color='#FF6D6D'>"+itemName+"</font>,兑换后小号将被系统回收）";
        }else {
            tipHtml = "（兑换后小号将被系统回收）";
        }
        binding.tipText.setText(Html.fromHtml(tipHtml));
        binding.noRecycleText.setOnClickListener(this::onCancelClick);
        binding.okRecycleText.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The callback runs before dismiss, so the dialog is still showing while the listener reacts.
     * The confirm button keeps the same order.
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
