/*
 * Runs the second step of password recovery. It takes a phone number and a username from the
 * caller and sends an SMS code as soon as it opens. The user then submits that code with a new
 * password. A 60-second CountDownTimer guards the resend link: the counting flag blocks resends
 * while the timer runs, and updateCountdown switches the link's text, colour and clickability. The
 * presenter reports back through sendSMSSucc, sendVoiceSucc, fixPWDSucc and showErrorMsg. A
 * voice-call code is only requested after a confirmation dialog, and the success dialog closes the
 * screen.
 */
package com.dalsalor.yiyuan.main.login.activity;

import com.dalsalor.yiyuan.utils.KeyboardUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdAuthLayoutBinding;
import com.dalsalor.yiyuan.dialog.FindPwdSuccDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog;
import com.dalsalor.yiyuan.main.login.presenter.SmsPasswordPresenter;
import com.dalsalor.yiyuan.main.login.view.SmsPasswordView;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.webgame.R;

public class GoGetPwdAuthActivity extends BaseActivity implements SmsPasswordView {
    public SmsPasswordPresenter presenter;
    public ActivityGoGetpwdAuthLayoutBinding binding;

    public String username;
    public String phone;
    public CountDownTimer countDownTimer;
    /**
     * Set by the timer's callbacks, true on each tick and false on finish; onSendCodeClick reads
     * it to ignore taps during the countdown.
     */
    public boolean counting = false;

    /**
     * The extra keys "phone" and "username" must match the ones onCreate reads back.
     */
    public static void jump(Activity activity, String mobile, String username) {
        Intent intent = new Intent(activity, GoGetPwdAuthActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("username", username);
        activity.startActivity(intent);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    /**
     * Keeps the first three and last four characters, so 13812345678 becomes 138****5678; anything
     * shorter than 11 characters yields an empty string.
     */
    public String getMaskedPhone(){
        if (phone.length() >= 11){
            return phone.substring(0,3) + "****" + phone.substring(7);
        }
        return "";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        phone = getIntent().getStringExtra("phone");
        // Without a number there is nothing to send a code to, so the screen closes before the
        // presenter, binding and timer exist; onDestroy's null check covers this early exit.
        if (TextUtils.isEmpty(phone)){
            finish();
            return;
        }
        username = getIntent().getStringExtra("username");
        
        presenter = new SmsPasswordPresenter();
        // The view is attached before sendSmsCode so that the presenter's callbacks reach this
        // activity.
        presenter.setView(this);
        binding = ActivityGoGetpwdAuthLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleLayout.setTitleText("找回密码");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        // Shows the sending wording at first; sendSMSSucc replaces it once the presenter reports
        // success.
        binding.firstTextView.setText("验证码正在发送至绑定手机号："+getMaskedPhone());

        presenter.sendSmsCode(phone);

        binding.thirdTextView.setOnClickListener(this::onSendCodeClick);
        binding.voiceCodeView.setOnClickListener(this::onVoiceCodeClick);
        // 60 s in 1 s ticks; the integer division truncates, so 59400 ms remaining is shown as
        // 59s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                updateCountdown(millisUntilFinished/1000, false);
            }

            @Override
            public void onFinish() {
                counting = false;
                updateCountdown(0, true);
            }
        };

        binding.secondTextView.setOnClickListener(this::onSubmitClick);

        // Started together with the first send, so resending stays locked for the first minute.
        countDownTimer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep updating the binding after
        // the activity is gone.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    private void onSendCodeClick(View view) {
        VdsAgent.lambdaOnClick(view);

        if (counting){
            return;
        }

        if (presenter != null) {
            presenter.sendSmsCode(phone);
            // The countdown restarts right away, before the presenter reports whether the send
            // worked.
            countDownTimer.start();
        }


    }

    @Override
    public void sendSMSSucc(String result) {
        binding.firstTextView.setText("验证码已发送至绑定手机号："+getMaskedPhone());
    }

    @Override
    public void sendVoiceSucc() {
        showToast("正在拨打 请稍等");

        // A voice code also locks the resend link for another countdown.
        countDownTimer.start();


    }

    private void onVoiceCodeClick(View view) {
        VdsAgent.lambdaOnClick(view);

        showVoiceDialog();
    }

    public void showVoiceDialog() {
        Dialog iOSAlertDialog = new VoiceSMSDialog(GoGetPwdAuthActivity.this, this::onVoiceCallConfirm);
        iOSAlertDialog.show();
        VdsAgent.showDialog(iOSAlertDialog);
    }

    /**
     * Called only from the dialog's confirm action, so the voice request needs an explicit
     * confirmation.
     */
    private void onVoiceCallConfirm(View view) {
        VdsAgent.lambdaOnClick(view);
        if (presenter != null) {
            presenter.sendVoiceCode(phone);
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateCountdown(long countdown, boolean finished){
        if (finished) {
            binding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.appColor));
            binding.thirdTextView.setClickable(true);
            binding.thirdTextView.setText("重新获取");
        } else {
            binding.thirdTextView.setTextColor(Color.parseColor("#8A8A8F"));
            binding.thirdTextView.setText("重新获取("+countdown+"s)");
            binding.thirdTextView.setClickable(false);
        }
    }

    @Override
    public void fixPWDSucc(){
        // Confirm closes the screen; cancel does nothing and leaves it open.
        Dialog dialog = new FindPwdSuccDialog(GoGetPwdAuthActivity.this, new OKDialog.Callback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() { }
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);

        // The keyboard is hidden only when the ROM check passes and the API level is at least 27.
        if (AppUtils.romChecker.check()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                KeyboardUtil.hideKeyboard(this);
            }
        }

        if (presenter != null) {
            String authCode = binding.editText.getText().toString().trim();
            String newPwd = binding.secondEditText.getText().toString().trim();
            // Empty code or password returns silently, with no message to the user.
            if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(newPwd)) {
                return;
            }

            // Arguments go in the order phone, username, new password, code.
            presenter.resetPassword(phone, username, newPwd, authCode);

        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Concatenating with an empty string makes a null message display as the text null instead
        // of throwing.
        showToast(""+msg);
    }
}
