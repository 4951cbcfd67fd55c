/*
 * Serves as a login page that a caller starts for a result with a "gameid" extra, and answers it
 * with a code, a message and, on success, a token. On create it checks login: if the user is
 * already logged in it calls deliverLoginData straight away, otherwise it waits for the
 * "login_result_data" EventBus event. deliverLoginData asks SdkLoginPresenter for a token, and
 * getTokenData turns that token into the success result; every failure or cancel path finishes
 * with code 1. The paused flag is set in onPause and cleared by the login event, which lets
 * onResume spot a return without login.
 */
package com.dalsalor.yiyuan.main.login.activity;

import app.utils.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivitySdkloginBinding;
import com.dalsalor.yiyuan.main.login.presenter.SdkLoginPresenter;
import com.dalsalor.yiyuan.main.login.view.SdkTokenView;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.TaskUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 用于SDK登录的页面
 */
public class SdkLoginActivity extends BaseActivity implements SdkTokenView {

    /**
     * Read from the "gameid" extra in onCreate, where 0 is the default; a value of 0 makes
     * deliverLoginData fail with code 1.
     */
    public int gameId;

    /**
     * Set true by onPause and reset only by onCreate and loginSuccess, so after any pause it stays
     * true until a login event arrives.
     */
    public boolean paused = false;

    public ActivitySdkloginBinding binding;

    public SdkLoginPresenter loginPresenter;

    /**
     * Runs on the main thread for posts tagged login_result_data; clearing paused makes any
     * pending returnIfPaused do nothing, and the login data is read one second later.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData data) {
        paused = false;

        //延迟后再读取登录数据
        TaskUtils.INSTANCE.delay(this::deliverLoginData, 1000);
    }

    /**
     * 登录成功把登录结果传给游戏
     */
    public void deliverLoginData() {
        LoginData loginData = UserUtils.getLoginData();
        // Every result uses RESULT_OK, so the caller must read the "code" extra (0 success, 1
        // failure); gameId goes out as a decimal string, e.g. 1234 becomes "1234".
        if(gameId != 0) {
            if(loginData != null) {
                String token = loginData.getToken();
                String yyToken = loginData.getYyToken();
                loginPresenter.requestSdkToken(gameId+"", token, yyToken);
            }else {
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("message", "userData为null");
                setResult(RESULT_OK, intent);
                finish();
            }
        }else {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "gameId为0");
            setResult(RESULT_OK, intent);
            finish();
        }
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
        paused = false;

        //禁止Activity启动动画
        setForbidStartActivityAnimation(true);
        binding = ActivitySdkloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        loginPresenter = new SdkLoginPresenter();
        loginPresenter.setView(this);
        EventBus.getDefault().register(this);

        //gameId
        gameId = getIntent().getIntExtra("gameid", 0);

        BTApp.getInstances().setStartBySdk(true);


        // The checkLogin result is reported, and only a true result delivers at once; on false the
        // page stays open until the login event or returnIfPaused ends it.
        if(!UserUtils.checkLogin(this, true)){
            GGSMD.reportSdkMiddlePageStatus(false);
        }else {
            GGSMD.reportSdkMiddlePageStatus(true);
            deliverLoginData();
        }
    }

    @Override
    public void getTokenData(TokenBean tokenBean) {
        // A null bean or null data sets no result and leaves the page open.
        if(tokenBean != null && tokenBean.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra("code", 0);
            intent.putExtra("message", "success");
            intent.putExtra("data", tokenBean.getData().getToken());
            intent.putExtra("yytoken", UserUtils.getYyToken());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void launchLoginActivity() {
        // The returned flag is ignored here.
        UserUtils.checkLogin(this, true);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * 监听用户点击取消操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the cancel result and finishes; super.onKeyDown still runs afterwards for
        // every key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("message", "用户取消");
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so a destroyed page gets no more login events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the user leaves this page, which sets paused, and returns without logging in;
        // 1500 ms later returnIfPaused sees paused and no login, and finishes with code 1.
        if(paused) {
            TaskUtils.INSTANCE.delay(this::returnIfPaused, 1500);
        }
    }

    private void returnIfPaused(){
        // Both checks run at the delayed moment, so a login event or a login made during the wait
        // keeps the page open.
        if(paused && !UserUtils.isLogin()) {
            LogUtil2.log("SdkLoginActivity", "进入失败回调");
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "用户取消");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
