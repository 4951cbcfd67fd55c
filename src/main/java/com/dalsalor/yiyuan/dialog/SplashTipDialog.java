/*
 * Shows the startup privacy-agreement dialog and decides, from a stored version number, whether
 * this dialog or an update dialog is needed. showIfNeeded compares the value stored under
 * first_open_private_1 with the version in ProtocolBean. If nothing is stored it shows this
 * dialog; if the server version is higher it shows SplashUpdateDialog; otherwise it calls the
 * listener straight away. In the dialog, agreeing stores the version and an agree flag and then
 * calls the listener, while declining finishes the host activity.
 */
package com.dalsalor.yiyuan.dialog;

import api.UrlBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.databinding.DialogSplashBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.CollectToGioManager;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lqsy.liuqi00.R;

/**
 * 启动协议弹框
 */
public class SplashTipDialog extends Dialog {

    public DialogSplashBinding binding;
    public Activity activity;
    public View.OnClickListener listener;
    public final ProtocolBean protocol;


    public SplashTipDialog(@NonNull Activity activity, View.OnClickListener listener, ProtocolBean protocol) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.listener = listener;
        this.protocol = protocol;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Zero decor padding with a MATCH_PARENT width lets the dialog span the screen width,
        // while its height follows the content.
        if (window != null){
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }


        binding = DialogSplashBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());
        SpannableStringBuilder enable = new SpannableStringBuilder(BTApp.getInstances().getString(R.string.string_agreement_first));
        ClickableSpan blueSpan1 = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, "https://protocol.app.example/protocol?recordUuid=8e7bc08c-4ab8-467a-876b-ba6fe2dcc4e5");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan blueSpan2 = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, UrlBuilder.protocolUrl);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The offsets refer to the text of string_agreement_first. The first link covers
        // characters 14–19 and the second covers 21–26, since each end index is exclusive. That
        // string must therefore be at least 27 characters long, or setSpan throws
        // IndexOutOfBoundsException. Changing its wording means moving these ranges.
        enable.setSpan(blueSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        enable.setSpan(blueSpan2, 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#1A8EF1"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#1A8EF1"));
        enable.setSpan(foregroundColorSpan1, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        enable.setSpan(foregroundColorSpan2, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //要让文字的点击事件生效必须要设置这个
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.messageText.setText(enable);
        // A transparent highlight hides the background that LinkMovementMethod draws over a link
        // while it is pressed.
        binding.messageText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        binding.noButton.setOnClickListener(this::onCancelClick);
        binding.okButton.setOnClickListener(this::onAgreeClick);

        // The back key and touches outside the dialog cannot close it, so only the two buttons
        // leave it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        CollectToGioManager.INSTANCE.trackEvent("satrt_page_privacy_pageview_count");

    }

    private void onCancelClick(View  view){
        VdsAgent.lambdaOnClick(view);
        CollectToGioManager.INSTANCE.trackEvent("satrt_page_privacy_cancel_click_count");
        // Declining finishes the host activity without dismissing the dialog and without calling
        // the listener.
        activity.finish();


    }


    private void onAgreeClick(View view){
        VdsAgent.lambdaOnClick(view);

        // Without a protocol, which happens when the response was missing or failed, version 1 is
        // stored. A later successful response carrying a higher version therefore shows the update
        // dialog.
        if (protocol != null){
            SpUtils2.putInt("first_open_private_1",protocol.getYsVersionCode());
        }else {
            SpUtils2.putInt("first_open_private_1",1);
        }

        SpUtils2.putBoolean("first_private_agree",true);
        dismiss();
        if (listener!=null) listener.onClick(view);
        CollectToGioManager.INSTANCE.trackEvent("satrt_page_privacy_agree_click_count");

    }

    public static void showIfNeeded(ProtocolBean data, Activity activity, View.OnClickListener listener) {

        // A null response or a non-zero code falls back on local state alone. Only a device with
        // nothing stored (-1) sees the dialog, which is built with a null protocol. Any stored
        // value lets startup continue through listener.onClick(null).
        if (data == null || data.getCode() != 0) {

            int privacyVersionCode = SpUtils2.getInt( BTApp.getContext(), "first_open_private_1", -1);
            if (privacyVersionCode == -1){
                SplashTipDialog dialog = new SplashTipDialog(activity, listener, null);
                dialog.show();
                VdsAgent.showDialog(dialog);
            }else if (listener != null){
                listener.onClick(null);
            }
            return;
        }

        int privacyVersionCode= SpUtils2.getInt(BTApp.getContext(), "first_open_private_1", -1);
        //第1次展示
        if (privacyVersionCode == -1){
            SplashTipDialog dialog = new SplashTipDialog(activity, listener, data);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }else {
            //隐私政策版本比本地的隐私政策版本高，更新
            if (privacyVersionCode < data.getYsVersionCode()){
                SplashUpdateDialog dialog = new SplashUpdateDialog(activity, listener, data);
                dialog.show();
                VdsAgent.showDialog(dialog);
            }else {
                if (listener != null) listener.onClick(null);
            }
        }

    }
}
