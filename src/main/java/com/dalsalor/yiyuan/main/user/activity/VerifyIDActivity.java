/*
 * Runs one real-name verification screen in three modes, picked by the "type" intent extra: 1
 * submits a first verification, 2 shows the stored name and ID number read-only, and 3 submits a
 * change. On submit the presenter gets the typed number and name. Its success callbacks post
 * "change_userinfo" and "change_realname" events and close the screen. In mode 2 the button does
 * not submit; it reopens this screen in mode 3.
 */
package com.dalsalor.yiyuan.main.user.activity;

import app.utils.ToastUtil;

import app.login.presenter.RealNameAuthPresenter;

import password.PasswordView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityVerifyidBinding;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.web.WebGameLauncher;

import org.simple.eventbus.EventBus;

public class VerifyIDActivity extends BaseActivity implements PasswordView {
    public ActivityVerifyidBinding binding;

    public RealNameAuthPresenter presenter;

    //1 第一次 获取认证
    //2获取信息修改认证
    //3修改实名认证
    public int type;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        binding = ActivityVerifyidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        // The presenter must exist before any submit click, and setting the view routes its
        // success callbacks back to this activity.
        presenter = new RealNameAuthPresenter();
        presenter.setView(this);


        // A missing extra reads as 0, which no mode handles, so the screen shows an error toast
        // and closes at once.
        type = getIntent().getIntExtra("type",0);
        if(type==0){
            ToastUtil.showToast(this,"类型错误");
            finish();
            return;
        }

        //第一次
        if(type==1){
            binding.titleLayout.setTitleText("实名认证");
            binding.commitView.setText("提交");
            binding.commitView.setInputFields(binding.secondEditText,binding.firstEditText);

            //修改认证
        }else if(type==2){
            binding.secondEditText.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.fourthTextView.setVisibility(View.GONE);
            binding.commitView.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);

            binding.titleLayout.setTitleText("实名认证");
            binding.commitView.setText("更改认证信息");
            // Without stored user data mode 2 has nothing to show, so the screen closes.
            UserData userData = UserUtils.getUserData();
            if(userData!=null){
                String cardNo = userData.getCardNo();//身份证号码
                String realName = userData.getRealName();
                binding.secondEditText.setText(realName+"");
                binding.firstEditText.setText(cardNo+"");
                binding.thirdTextView.setText(realName);
                binding.secondTextView.setText(cardNo);

                binding.secondEditText.setEnabled(false);
                binding.firstEditText.setEnabled(false);
                binding.firstEditText.setTextColor(Color.parseColor("#8A8A8F"));
                binding.secondEditText.setTextColor(Color.parseColor("#8A8A8F"));

                int authenticationTimes=userData.getAuthenticationTimes();
                binding.commitView.setEnabled(true);
                // The change button stays hidden once the account has two or more verifications;
                // for example, 2 hides it and 1 keeps it.
                if(authenticationTimes>=2){
                    binding.commitView.setVisibility(View.GONE);
                }
            }else {
                finish();
            }

        }else if(type==3){

            binding.commitView.setInputFields(binding.secondEditText,binding.firstEditText);
            binding.titleLayout.setTitleText("更改实名认证");
            binding.commitView.setText("确认修改");

        }

        binding.commitView.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Mode 2 has no inputs to send, so the click opens a new instance in mode 3 and closes
        // this one, leaving only the edit screen.
        if(type==2){
            jump(this,3);
            finish();
            return;
        }
        // The second field holds the name and the first holds the ID number; both are trimmed and
        // passed to the presenter as number, then name.
        String userReal_name = binding.secondEditText.getText().toString().trim();
        String userReal_code = binding.firstEditText.getText().toString().trim();
        // Reported for modes 1 and 3 alike, before the presenter call.
        GGSMD.reportAccountIdentitySubmitClick();
        if(type==1){
            if(presenter!=null)
                presenter.verifyRealName(userReal_code,userReal_name);
        }else if(type==3){
            if(presenter!=null)
                presenter.changeRealName(userReal_code,userReal_name);
        }
    }

    /**
     * 修改认证和实名认证统一使用该界面
     * @param type 1 实名认证  2 查看认证信息  3 修改认证
     */
    public static void jump(Activity activity,int type) {
        if (UserUtils.isActivityValid(activity)) {
            Intent intent = new Intent(activity, VerifyIDActivity.class);
            intent.putExtra("type", type);
            activity.startActivity(intent);
            activity.overridePendingTransition(0,0);
        }
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void verifySucc() {
        // Besides posting the same two events as setNewSucc, this callback also refreshes the
        // shared WebGameLauncher before closing.
        ToastUtil.showToast(this, "认证成功");
        EventBus.getDefault().post("change_userinfo","change_userinfo");
        EventBus.getDefault().post("123","change_realname");
        WebGameLauncher.getInstance().refresh();
        finish();
    }

    @Override
    public void setNewSucc() {
        ToastUtil.showToast(this, "认证成功");
        EventBus.getDefault().post("change_userinfo","change_userinfo");
        EventBus.getDefault().post("123","change_realname");
        finish();
    }
}
