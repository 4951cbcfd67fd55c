/*
 * Runs the account registration screen. onCreate connects a RegisterPresenter, wires the buttons
 * and protocol links, preselects agreement when InitDataManager reports it, and requests the
 * registration-check setting. setUserRegcheckBean stores that setting. onRegisterClick uses it to
 * choose between registering directly and showing a verification dialog first. Success goes
 * through loginSucc, which requests member info, and then getUserInfoSucc, which saves it and
 * closes. onDestroy dismisses any verification dialog still showing.
 */
package com.dalsalor.yiyuan.main.login.activity;

import app.utils.ToastUtil;

import api.UrlBuilder;

import com.dalsalor.yiyuan.utils.KeyboardUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityAccountRegisteBinding;
import com.dalsalor.yiyuan.dialog.VerifyMachineDialog;
import com.dalsalor.yiyuan.main.login.presenter.RegisterPresenter;
import com.dalsalor.yiyuan.main.login.view.RegisteView;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class AccountRegisteActivity extends BaseActivity implements RegisteView {

    public ActivityAccountRegisteBinding binding;
    public RegisterPresenter presenter;
    public VerifyMachineDialog verifyDialog;
    public boolean sdkJump;
    /**
     * Null until the presenter calls setUserRegcheckBean. While it is null, onRegisterClick always
     * takes the verification path.
     */
    public  UserRegcheckBean regCheck;
    /**
     * Agreement is the selected state of agreeCheck. onAgreeClick toggles it and onCreate may
     * preset it.
     */
    public final boolean isAgreed() {
        return binding.protocolBinding.agreeCheck.isSelected();
    }

    public static RegisterPresenter getPresenter(AccountRegisteActivity accountRegisteActivity) {
        return accountRegisteActivity.presenter;
    }

    @Override
    public void initViewProperty() {

    }

    /**
     * Unlike the login screen, the keyboard is hidden before the agreement and input checks, so it
     * is hidden even when registration is then rejected.
     */
    private void onRegisterClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (AppUtils.INSTANCE.needHideKeyboard()&&Build.VERSION.SDK_INT>=27) {
            KeyboardUtil.hideKeyboard(this);
        }
        if (!isAgreed()){
            ToastUtil.showToast(this,getString(R.string.string_please_agree_privacy));
            return;
        }
        final String account = binding.accountInput.getText().toString().trim();
        final String password = binding.passwordInput.getText().toString().trim();
        // Inputs are already trimmed, so an all-space account or password counts as empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, getString(R.string.string_account_or_pwd_null_empty));
            return;
        }
        // No captcha required: register with an empty ticket
        if(regCheck!=null&&regCheck.getRegCheck()==0){
            presenter.requestRegister(account, password, "", "",sdkJump);
        }else {
            if (presenter!=null){
                // Each click creates a new dialog and overwrites the field, so onDestroy can only
                // dismiss the latest one.
                verifyDialog = new VerifyMachineDialog(AccountRegisteActivity.this, "https://share.portal.example/verification/tencent");
                verifyDialog.setListener(new VerifyMachineDialog.ResultListener() {
                    @Override
                    public void onResult(VerifyMachineBean verifyMachineBean) {
                        // Only ret 0 continues to registration. Any other result ends silently
                        // with no message.
                        if (verifyMachineBean.getRet() == 0) {
                            // account and password are final locals captured at click time, so
                            // edits made while the dialog is open are not sent.
                            presenter.requestRegister(account, password, verifyMachineBean.getTicket(), verifyMachineBean.getRandstr(),sdkJump);
                        }
                    }
                });
                verifyDialog.show();
            }
        }

    }

    private void onLoginClick(View view) {
        VdsAgent.lambdaOnClick(view);
        AccountLoginActivity.jump(this, sdkJump);
        finish();
    }

    /**
     * Flips the selected state and reports the new state to GGSMD.
     */
    private void onAgreeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (binding.protocolBinding.agreeCheck.isSelected()) {
            binding.protocolBinding.agreeCheck.setSelected(false);
            GGSMD.recordRegisterLegalClick(false);
        } else {
            binding.protocolBinding.agreeCheck.setSelected(true);
            GGSMD.recordRegisterLegalClick(true);
        }
    }

    private void onProtocolClick(View view) {
        VdsAgent.lambdaOnClick(view);
        WebActivity.jump(this, "https://protocol.portal.example/protocol?recordUuid=8e7bc08c-4ab8-467a-876b-ba6fe2dcc4e5");
    }

    private void onPrivacyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // The user protocol link opens a fixed page, while the privacy link uses
        // UrlBuilder.protocolUrl.
        WebActivity.jump(this, UrlBuilder.protocolUrl);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new RegisterPresenter();
        presenter.setView(this);
        binding = ActivityAccountRegisteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText("注册");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        binding.commitButton.setOnClickListener(this::onRegisterClick);
        binding.tipText.setOnClickListener(this::onLoginClick);
        GGSMD.trackCustomEvent("login_account_register_pageview_count", "账号注册页-浏览量");
        binding.commitButton.bindInputs(binding.accountInput, binding.passwordInput);
        binding.protocolBinding.agreeArea.setOnClickListener(this::onAgreeClick);
        binding.protocolBinding.userProtocolText.setOnClickListener(this::onProtocolClick);
        binding.protocolBinding.privacyText.setOnClickListener(this::onPrivacyClick);
        // Only ever preselects; the box is never cleared here.
        if (InitDataManager.INSTANCE.isLawSelected()){
            binding.protocolBinding.agreeCheck.setSelected(true);
        }
        // Requested last, after setView. Until the answer arrives, regCheck stays null and
        // registration requires verification.
        presenter.requestRegCheck();
    }


    /**
     * Registration finishes with login data, which is saved before member info is requested.
     */
    @Override
    public void loginSucc(LoginData loginData) {
        UserUtils.saveLoginData(this, loginData);
        if (presenter!=null)
        presenter.requestMemberInfo();
    }

    /**
     * Records an account-method registration event, then stores the user info and closes.
     */
    @Override
    public void getUserInfoSucc(UserData userData) {
        GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.ACCOUNT, "注册");
        UserUtils.saveUserInfo(this, userData);
        showToast("注册成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Dismissing a dialog that is still showing stops it from outliving the destroyed activity's
     * window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * The key must match the "sdkjump" extra read in onCreate.
     */
    public static void jump(Activity activity, boolean sdkJump) {
        Intent intent = new Intent(activity, AccountRegisteActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        activity.startActivity(intent);
    }

    /**
     * Stores the presenter's registration-check result. A null bean keeps the verification path.
     */
    @Override
    public void setUserRegcheckBean(UserRegcheckBean bean) {
        this.regCheck = bean;
    }
}
