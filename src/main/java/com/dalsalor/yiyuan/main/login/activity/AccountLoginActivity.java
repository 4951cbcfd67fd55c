/*
 * Runs the account-and-password sign-in screen. onCreate reads the "sdkjump" flag, connects a
 * LoginPresenter to this view and attaches the click handlers. onLoginClick passes the trimmed
 * inputs to the presenter. The presenter's callbacks then take one of two paths: loginSucc
 * followed by getUserInfoSucc, or bindAccount. Switching to the register or phone screen passes
 * the flag on and finishes this activity.
 */
package com.dalsalor.yiyuan.main.login.activity;

import app.utils.ToastUtil;

import com.dalsalor.yiyuan.utils.KeyboardUtil;

import appeal.AppealHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityAccountLoginLayoutBinding;
import com.dalsalor.yiyuan.dialog.LoginProblemDialog;
import com.dalsalor.yiyuan.main.login.presenter.LoginPresenter;
import com.dalsalor.yiyuan.main.login.view.LoginView;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class AccountLoginActivity extends BaseActivity implements LoginView {

    /**
     * Inflated in onCreate; every click handler reads it, so none may run before onCreate.
     */
    public ActivityAccountLoginLayoutBinding binding;
    /**
     * Defaults to false when the intent lacks the extra. It is forwarded to every sibling login
     * screen and to presenter.login, so the value survives switching screens.
     */
    public boolean sdkJump;
    public LoginPresenter presenter;


    @Override
    public void initViewProperty() {
    }

    /**
     * Finishing after the jump replaces this screen instead of leaving it under the register
     * screen.
     */
    private void onRegisterClick(View view) {
        VdsAgent.lambdaOnClick(view);
        AccountRegisteActivity.jump(this, sdkJump);
        GGSMD.trackEvent("login_account_signin_register_button_click_count", "账号登录页-右上角注册按钮-点击数");
        finish();
    }

    @Override
    public void initData() {
    }

    /**
     * The agreement check runs first, so nothing is read or sent until the protocol box is
     * selected. Input emptiness is not checked here.
     */
    private void onLoginClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (!binding.protocolView.getSelectStatus()){
            ToastUtil.showToast(this,getString(R.string.string_please_agree_privacy));
            return ;
        }
        // The keyboard is hidden only when AppUtils asks for it and the API level is 27 or higher.
        if (AppUtils.INSTANCE.needHideKeyboard()&&Build.VERSION.SDK_INT>=27) {
            KeyboardUtil.hideKeyboard(this);
        }
        // Trimmed, so leading or trailing spaces are never sent.
        String account = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        presenter.login(account, password,sdkJump);
    }

    private void onPhoneLoginClick(View view) {
        VdsAgent.lambdaOnClick(view);
        GGSMD.trackEvent("login_account_signin_switch_button_click_count", "账号登录页-手机登录按钮-点击数");
        PhoneLoginActivity.jump(this, sdkJump);
        finish();
    }

    /**
     * Does not finish, so closing the opened screen returns here. It is also handed to
     * LoginProblemDialog as a callback.
     */
    private void onForgotPwdClick(View view) {
        VdsAgent.lambdaOnClick(view);
        GGSMD.trackEvent("login_account_problem_forgot_button_click_count", "账号登录页-遇到问题-忘记密码-点击数");
        GoGetPwdInputActivity.jump(this);
    }

    private void onAppealClick(View view) {
        VdsAgent.lambdaOnClick(view);
        GGSMD.trackEvent("login_account_problem_appreal_button_click_count", "账号登录页-遇到问题-申诉找回-点击数");
        AppealHelper.open(this, "申诉找回");
    }

    private void onProblemClick(View view) {
        VdsAgent.lambdaOnClick(view);
        GGSMD.trackEvent("login_account_problem_button_click_count", "账号登录页-遇到问题-点击数");
        // The dialog receives the forgot-password and appeal handlers as its two callbacks.
        Dialog dialog = new LoginProblemDialog(this, this::onForgotPwdClick, this::onAppealClick);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new LoginPresenter();
        // Set before any request so the presenter's callbacks reach this activity.
        presenter.setView(this);
        binding = ActivityAccountLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginHintText.setOnClickListener(this::onRegisterClick);
        binding.commitButton.setOnClickListener(this::onLoginClick);
        binding.subtitleText.setOnClickListener(this::onPhoneLoginClick);
        binding.labelText.setOnClickListener(this::onProblemClick);
        GGSMD.trackCustomEvent("login_account_signin_pageview_count", "账号登录页-浏览量");
        binding.commitButton.bindInputs(binding.accountInput, binding.passwordInput);
    }

    /**
     * First stage of a successful login. The login data is saved before user info is fetched, and
     * the screen stays open until getUserInfoSucc.
     */
    @Override
    public void loginSucc(LoginData loginData) {
        UserUtils.saveLoginData(this, loginData);
        if (presenter!=null)
            presenter.fetchUserInfo();
    }

    /**
     * Second stage: the screen closes only after the user info has been stored.
     */
    @Override
    public void getUserInfoSucc(UserData userData) {
        UserUtils.saveUserInfo(this, userData);
        showToast("登录成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Taken instead of the success path when the login result needs a game account bound. The
     * bean's data goes to the binding screen and this screen closes.
     */
    @Override
    public void bindAccount(LoginBean loginBean) {
        BindGameAccountActivity.Companion.jump(this, loginBean.getData());
        finish();
    }

    /**
     * The key must match the "sdkjump" extra read in onCreate.
     */
    public static void jump(Activity activity, boolean sdkJump) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        activity.startActivity(intent);
    }
}
