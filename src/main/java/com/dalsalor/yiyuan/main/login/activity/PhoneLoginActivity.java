/*
 * Drives phone-and-code login: the user enters a number and requests a code, and typing the full
 * code logs in at once. Requests go through PhoneLoginPresenter, which answers through the
 * PhoneLoginView callbacks. A successful login is saved, then member info is fetched and saved
 * before the screen closes, while a multi-account reply hands off to BindGameAccountActivity. Both
 * sending and logging in need the agreement, whose state is the selected flag of the privacy logo
 * image. A 60-second countdown blocks repeated code requests.
 */
package com.dalsalor.yiyuan.main.login.activity;

import app.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import api.UrlBuilder;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.databinding.ActivityPhoneLoginBinding;
import com.dalsalor.yiyuan.main.login.presenter.PhoneLoginPresenter;
import com.dalsalor.yiyuan.main.login.view.PhoneLoginView;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

/**
 * 手机号验证码登录（一键登录失败或从账号登录切换过来）。打开的页面都带上启动时的 "sdkjump"。
 */
public class PhoneLoginActivity extends BaseActivity implements PhoneLoginView {

    public ActivityPhoneLoginBinding binding;
    public boolean sdkJump;
    public PhoneLoginPresenter presenter;
    public CountDownTimer countDownTimer;
    /**
     * True from the first countdown tick until onFinish; while it is set, onSendCodeClick returns
     * early.
     */
    public boolean counting;

    public static void jump(Context context, boolean sdkJump) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding, sdkJump and presenter are all assigned before super.onCreate, so they already
        // exist when the base class starts its own setup.
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new PhoneLoginPresenter();
        presenter.setView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        setForbidStartActivityAnimation(true);
        binding.titleLayout.setOnTitleListener(this::finish);
        binding.sendCodeText.setOnClickListener(this::onSendCodeClick);
        binding.subtitleText.setOnClickListener(this::onAccountLoginClick);
        binding.privacyLayout.protocolLayout.setOnClickListener(this::onAgreeClick);
        binding.privacyLayout.protocolText.setOnClickListener(this::onProtocolClick);
        binding.privacyLayout.privacyText.setOnClickListener(this::onPrivacyClick);
        // The agreement starts accepted when InitDataManager reports it was already accepted;
        // otherwise it starts clear.
        if (InitDataManager.INSTANCE.isLawSelected()) {
            binding.privacyLayout.logoImage.setSelected(true);
        }
        // Login starts as soon as the code view reports a complete code, with no separate button;
        // an incomplete code does nothing.
        binding.codeView.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onCodeComplete(String code) {
                login(code);
            }

            @Override
            public void onCodeIncomplete() {
            }
        });
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                // Integer division floors the remaining time, e.g. 59999 ms shows as 59s and 999
                // ms as 0s.
                binding.sendCodeText.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                counting = false;
                binding.sendCodeText.setText("重新获取");
            }
        };
    }

    @Override
    public void initData() {
    }

    /**
     * Trimmed, so leading or trailing spaces are neither sent nor counted as input, and a blank
     * field counts as empty.
     */
    private String getPhone() {
        return binding.phoneInput.getText().toString().trim();
    }

    /**
     * Shows the agree-first toast and returns false when the image is not selected; both sending a
     * code and logging in stop on false.
     */
    private boolean checkAgree() {
        if (!binding.privacyLayout.logoImage.isSelected()) {
            ToastUtil.showToast(this, getString(R.string.string_please_agree_privacy));
            return false;
        }
        return true;
    }

    private void onSendCodeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (counting) {
            return;
        }
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机号");
            return;
        }
        if (!checkAgree()) {
            return;
        }
        // Checks run in order: countdown, empty number, agreement; the code is requested only when
        // all three pass.
        presenter.requestSmsCode(getPhone());
    }

    private void login(String code) {
        if (!checkAgree()) {
            return;
        }
        // sdkJump is passed through as the presenter's isManul flag.
        presenter.loginWithMobile(getPhone(), code, sdkJump);
    }

    private void onAgreeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Flipping the image's selected state is the whole agreement toggle; checkAgree reads the
        // same flag.
        binding.privacyLayout.logoImage.setSelected(!binding.privacyLayout.logoImage.isSelected());
    }

    private void onProtocolClick(View view) {
        VdsAgent.lambdaOnClick(view);
        WebActivity.jump(this, "https://protocol.portal.example/protocol?recordUuid=8e7bc08c-4ab8-467a-876b-ba6fe2dcc4e5");
    }

    private void onPrivacyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        WebActivity.jump(this, UrlBuilder.protocolUrl);
    }

    private void onAccountLoginClick(View view) {
        VdsAgent.lambdaOnClick(view);
        AccountLoginActivity.jump(this, sdkJump);
        // This screen closes after opening account login, so the two login screens do not stack.
        finish();
    }

    @Override
    public void sendSMSSucc(String result) {
        showToast("发送成功");
        // The timer starts on a successful send, not on the click, so a failed send leaves the
        // button free for a retry.
        countDownTimer.start();
        binding.codeView.showKeyboard();
    }

    @Override
    public void sendVoiceSucc() {
        showToast("正在拨打 请稍等");
        countDownTimer.start();
    }

    @Override
    public void loginSucc(LoginData loginData) {
        // Login data is saved before member info is requested; the screen stays open until
        // getUserInfoSucc closes it.
        UserUtils.saveLoginData(this, loginData);
        presenter.requestMemberInfo();
    }

    @Override
    public void getUserInfoSucc(UserData userData) {
        UserUtils.saveUserInfo(this, userData);
        showToast("登录成功");
        finish();
    }

    @Override
    public void toBindAct(LoginBean loginBean) {
        // The bean's data carries the accounts to choose from; this screen finishes, so going back
        // does not return to it.
        BindGameAccountActivity.Companion.jump(this, loginBean.getData());
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from writing to a destroyed screen's views; the null check covers
        // destruction before initViewProperty assigned the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
