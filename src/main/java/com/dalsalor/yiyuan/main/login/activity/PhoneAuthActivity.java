/*
 * Shows a loading screen while LoginHandle starts the one-key login SDK flow, and falls back to
 * phone login if that flow fails. OneLoginTimeViewModel's LiveData reports a result after
 * requestLoginTime. Only a TRUE value triggers onAuthFailed, which closes the SDK page, reports
 * the timeout, opens PhoneLoginActivity with the same sdkjump flag and finishes. The sdkjump flag
 * goes from jump through the intent extra to both the SDK call and the fallback screen.
 */
package com.dalsalor.yiyuan.main.login.activity;

import app.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityPhoneAuthBinding;
import com.dalsalor.yiyuan.main.login.presenter.LoginHandle;
import com.dalsalor.yiyuan.main.login.viewmodel.OneLoginTimeViewModel;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录loading
 */
public class PhoneAuthActivity extends BaseActivity {

    /**
     * Kept so that onAuthFailed can close the SDK login page; released in onDestroy.
     */
    public PhoneNumberAuthHelper authHelper;

    /**
     * The plain jump uses sdkjump = false.
     */
    public static void jump(Context context){
        jump(context, false);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);

        setContentView(ActivityPhoneAuthBinding.inflate(
                        getLayoutInflater())
                .getRoot());
        // Defaults to false when the extra is missing.
        boolean sdkjump = getIntent().getBooleanExtra("sdkjump", false);
        //调取 SDK 一键登录 loading 页面
        authHelper = LoginHandle.INSTANCE.startOneKeyLogin(this, sdkjump);

        // The ViewModel is scoped to this activity, and the observer is bound to its lifecycle, so
        // results stop arriving once it is destroyed.
        OneLoginTimeViewModel viewModel = new ViewModelProvider(this).get(OneLoginTimeViewModel.class);
        // true: one-key login failed or timed out.
        viewModel.getData().observe(this, result -> {
            if (Boolean.TRUE.equals(result)) onAuthFailed(sdkjump, result);
        });
        viewModel.requestLoginTime();

        // Counts one request each time this screen is created.
        GGSMD.trackEvent("login_authentication_request_count", "登录注册页-请求量");
    }

    public static void jump(Context context, boolean sdkJump) {
        Intent intent = new Intent(context, PhoneAuthActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        authHelper = null;
        super.onDestroy();
    }

    private void onAuthFailed(boolean sdkjump, Boolean result){
        ToastUtil.showToast("一键登录遇到问题了～");
        // Skips quitting the SDK page when no helper is held.
        if (authHelper != null){
            authHelper.quitLoginPage();
        }
        GGSMD.reportOneKeyLoginTimeout("是","一元");
        // The fallback screen gets the same sdkjump flag this screen was opened with.
        PhoneLoginActivity.jump(this, sdkjump);
        finish();
    }
}
