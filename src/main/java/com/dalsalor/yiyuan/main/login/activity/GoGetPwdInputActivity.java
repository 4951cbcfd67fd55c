/*
 * Runs the first step of password recovery. The user enters an account name and the text shown in
 * a captcha image, and the presenter checks both against the key the image was loaded with. That
 * key lives in the phone field: it is a millisecond timestamp renewed by each refreshCaptcha,
 * which sets it and loads the matching image. After verification, the returned mobile decides the
 * route. If there is a mobile, the flow moves on to GoGetPwdAuthActivity; if not, a dialog offers
 * an appeal, and either button closes this screen.
 */
package com.dalsalor.yiyuan.main.login.activity;

import com.dalsalor.yiyuan.utils.KeyboardUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdLayoutBinding;
import com.dalsalor.yiyuan.dialog.ContactCustomDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.main.login.presenter.CaptchaPresenter;
import com.dalsalor.yiyuan.main.login.view.CaptchaView;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import appeal.AppealHelper;

public class GoGetPwdInputActivity extends BaseActivity implements CaptchaView {

    public CaptchaPresenter presenter;
    public ActivityGoGetpwdLayoutBinding binding;

    public String phone;

    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, com.dalsalor.yiyuan.main.login.activity.GoGetPwdInputActivity.class);
        activity.startActivity(intent);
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
        presenter = new CaptchaPresenter();
        presenter.setView(this);
        binding = ActivityGoGetpwdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleLayout.setTitleText("找回密码");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        binding.firstTextView.setOnClickListener(this::onNextClick);

        binding.thirdTextView.setOnClickListener(this::onRefreshClick);

        refreshCaptcha();
    }

    /**
     * Base address; refreshCaptcha appends the commit key to it.
     */
    public String getCaptchaUrl() {
        return "https://api.game.example/appapi/captcha/getcode?commitKey=";
    }

    public void refreshCaptcha(){
        // A new key is made on every refresh, so a later verify always sends the key of the image
        // on screen.
        phone =  System.currentTimeMillis() + "";
        // Memory and disk caches are both skipped, so every refresh fetches a new image from the
        // network.
        Glide.with(this).load(getCaptchaUrl()+phone).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imageView);
    }

    public void getImg(String path) {

    }

    private void onRefreshClick(View view) {
        VdsAgent.lambdaOnClick(view);
        refreshCaptcha();
    }

    private void onNextClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (AppUtils.romChecker.check()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                KeyboardUtil.hideKeyboard(this);
            }
        }
        String username = binding.accountEditText.getText().toString().trim();
        String authCode = binding.secondEditText.getText().toString().trim();

        // Empty account or code is ignored silently.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(authCode)) {
            return;
        }

        if (presenter != null) {
            // The third argument is the timestamp key from the latest refresh, not a phone number.
            presenter.verifyImgCode(username, authCode, phone);
        }

    }

    @Override
    public void verifyImgSucc(VerifyIMGCodeBean verifyIMGCodeBean, String username) {
        String mobile = verifyIMGCodeBean.getMobile();
        // A null or empty mobile means there is no bound phone to send a code to, so the user is
        // offered the appeal path instead.
        if (TextUtils.isEmpty(mobile)){
            Dialog dialog = new ContactCustomDialog(GoGetPwdInputActivity.this, new OKDialog.Callback() {
                @Override
                public void onConfirm() {
                    // Both buttons finish this screen; confirm also opens the appeal flow.
                    finish();
                    AppealHelper.startAppeal(GoGetPwdInputActivity.this, "找回密码");
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            dialog.show();
            VdsAgent.showDialog(dialog);

            return;
        }
        // The verified mobile and username are passed on, and this step is finished so Back does
        // not return to it.
        GoGetPwdAuthActivity.jump(this, mobile, username);
        finish();

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(""+msg);
    }
}
