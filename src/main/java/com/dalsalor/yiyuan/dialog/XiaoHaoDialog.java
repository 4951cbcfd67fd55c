/*
 * Reuses OKDialog's layout and callback as a confirm prompt whose title shows the given message.
 * The content line is hidden, the confirm button reads "确定" in the app colour, and the cancel
 * button reads "我想想".
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.webgame.R;

public class XiaoHaoDialog extends OKDialog{

    /**
     * Only read in onCreate, so it must be set before the dialog is first shown.
     */
    public String message;
    /**
     * 创建一个自定义消息对话框
     *
     * @param context  上下文
     * @param callback 回调
     */
    public XiaoHaoDialog(@NonNull Context context, @NonNull Callback callback, String message) {
        super(context, callback);
        this.message = message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DialogOkBinding bind = getBinding();
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        bind.titleText.setText(message+"");
        bind.contentText.setTextColor(Color.parseColor("#141C20"));
        bind.contentText.setText("");
        // Hidden so only the title and the two buttons show. The visibility hook is called right
        // after with the same GONE value.
        bind.contentText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bind.contentText, View.GONE);
        bind.contentText.setTextSize(15F);
        bind.confirmText.setText("确定");
        bind.confirmText.setTextColor(ColorUtils.getColor(R.color.appColor));
        bind.cancelText.setText("我想想");
    }
}
