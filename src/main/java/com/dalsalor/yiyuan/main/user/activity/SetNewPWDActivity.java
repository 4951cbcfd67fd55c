/*
 * Form for setting a new login password. jump works only when the user is logged in; it passes the
 * noPWD flag and, when that flag is false, a verification string. onCreate reads both extras,
 * shows the old-password section only when the flag is true, and connects a LoginPasswordPresenter
 * with this activity as its PasswordView. submit checks the trimmed fields and calls
 * presenter.updatePassword, and fixPWDSucc shows a toast and closes the screen.
 */
package com.dalsalor.yiyuan.main.user.activity;

import app.login.presenter.LoginPasswordPresenter;

import app.password.view.PasswordView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivitySetNewPwdBinding;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SetNewPWDActivity extends BaseActivity implements PasswordView {

    /**
     * Key for the boolean extra that jump writes and onCreate reads.
     */
    public static final String nopwd = "noPWD";
    public LoginPasswordPresenter presenter;
    public String verification;
    public boolean noPassword;

    public ActivitySetNewPwdBinding binding;

    public static void jump(Activity activity, boolean nopwd, String verification) {
        boolean isLogin = UserUtils.isLogin(activity);
        if (!isLogin) {
            return;
        }
        Intent intent = new Intent(activity, SetNewPWDActivity.class);
        intent.putExtra(SetNewPWDActivity.nopwd, nopwd);
        // When nopwd is true, no verification extra is added, so getStringExtra in onCreate gives
        // null.
        if (!nopwd) {
            intent.putExtra("verification", verification);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivitySetNewPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        noPassword = getIntent().getBooleanExtra(SetNewPWDActivity.nopwd, false);
        verification = getIntent().getStringExtra("verification");

        presenter = new LoginPasswordPresenter();
        presenter.setView(this);

        if (noPassword){
            binding.innerLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.innerLayout, View.VISIBLE);
        } else {
            binding.innerLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.innerLayout, View.GONE);
        }

        // This is a method reference, not a lambda, so submit calls VdsAgent.lambdaOnClick itself.
        binding.commitButton.setOnClickListener(this::submit);

        binding.hintText.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
        });

        binding.commitButton.bindInputs(binding.thirdEditText, binding.firstEditText, binding.secondEditText);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    private void submit(View view){
        VdsAgent.lambdaOnClick(view);
        // Values are trimmed, so input made only of spaces counts as empty.
        String oldPwd = binding.thirdEditText.getText().toString().trim();
        String pwd1 = binding.firstEditText.getText().toString().trim();
        String pwd2 = binding.secondEditText.getText().toString().trim();
        // The old password is required only when noPassword is true, which is when its section is
        // visible; otherwise an empty oldPwd is sent as "".
        if (noPassword && TextUtils.isEmpty(oldPwd)){
            showToast("原登录密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)){
            showToast("新密码不能为空");
            return;
        }
        // Compared after trimming, so " abc" and "abc" count as the same.
        if (!TextUtils.equals(pwd1,pwd2)){
            showToast("两次新密码不同");
            return;
        }
        if (presenter != null) {
            // verification is null when the screen was opened with nopwd true.
            presenter.updatePassword(oldPwd, pwd1, verification);
        }
    }

    @Override
    public void fixPWDSucc() {
        showToast("修改成功");
        finish();
    }

    public void sendSMSSucc(String msg) {
        showToast("发送成功");
    }

    public void sendVoiceSucc() {
        showToast("正在拨打,请稍后");
    }

}
