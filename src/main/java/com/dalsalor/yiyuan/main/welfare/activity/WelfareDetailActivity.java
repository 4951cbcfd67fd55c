/*
 * Shows the details of one rebate or welfare offer for a game and lets the user apply for it or
 * contact customer service. A caller starts it through one of the jump overloads, and
 * initViewProperty reads the same extras back into fields. initData then asks WelfareInfoPresenter
 * for the offer, and the presenter calls getInfo with the result, which fills and shows or hides
 * the detail views. getInfo also stores the result in rebateInfo, which the apply button reads
 * later, so taps made before the data arrives do nothing.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import app.welfare.presenter.WelfareInfoPresenter;

import app.view.WelfareView;

import appeal.AppealHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWelfareDetailBinding;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateInfoAdapter;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

/**
 * Acts as the WelfareView for its presenter. All fields are public and are filled from the
 * launching intent or by the presenter callback, not by the constructor.
 */
public class WelfareDetailActivity extends BaseActivity implements WelfareView{

    public ActivityWelfareDetailBinding binding;

    public int welfareId;

    public int gameId;

    public String gameName;

    public RebateInfoAdapter rebateAdapter;
    /**
     * type 0 means a plain detail view and 1 means it was opened from an apply-result entry. Only
     * the second jump overload sets 1.
     */
    public int type = 0;
    /**
     * Stays 0 when the activity is started by the first jump overload, because getIntExtra falls
     * back to 0.
     */
    public int applyResultId = 0 ;
    /**
     * Null until getInfo runs, and onJoinClick checks it for null before use.
     */
    public RebateInfoResult rebateInfo;
    public WelfareInfoPresenter presenter;

    /**
     * Opens the detail screen without an apply result. "type" and "applyResultId" are left out, so
     * initViewProperty reads both as 0 and the bottom content layout starts visible.
     */
    public static void jump(Context context, int welfareId, String gamename, int gameId) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("welfareId", welfareId);
        intent.putExtra("gamename",gamename);
        intent.putExtra("gameId",gameId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a known apply result and sets "type" to 1, which makes initViewProperty
     * hide the bottom content layout. The key strings, including lowercase "gamename", must match
     * the ones read in initViewProperty.
     */
    public static void jump(Context context, int welfareId, int applyResultId, String gamename, int gameId){
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("welfareId", welfareId);
        intent.putExtra("applyResultId",applyResultId);
        intent.putExtra("type",1);
        intent.putExtra("gamename",gamename);
        intent.putExtra("gameId",gameId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate runs, so any view setup the base class starts
        // during that call can already use binding.
        binding = ActivityWelfareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViewProperty() {
        // The presenter must exist before initData, because initData calls it without a null
        // check.
        presenter = new WelfareInfoPresenter();
        presenter.attachView(this);
        Intent intent = getIntent();
        // Missing extras fall back to 0, while gameName becomes null if "gamename" is absent. All
        // of these values go into the tracking calls and the presenter request.
        gameId = intent.getIntExtra("gameId", 0);
        gameName = intent.getStringExtra("gamename");
        type = intent.getIntExtra("type",0);
        applyResultId = intent.getIntExtra("applyResultId",0);
        welfareId = intent.getIntExtra("welfareId",0);

        binding.titleLayout.setTitleText("福利详情");
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor));
        // The right title action opens the application-records list.
        binding.titleLayout.setRightText(0, "申请记录");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener2() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
                //申请记录
                if (null == presenter) return;
                // The records list opens only when checkLogin returns true.
                if (UserUtils.checkLogin(WelfareDetailActivity.this)) {
                    startActivity(new Intent(WelfareDetailActivity.this, ApplyWelfareListActivity.class));
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        rebateAdapter = new RebateInfoAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rebateAdapter);
        // This sets only the starting state. getInfo can later show contentLayout again when
        // canJoin is 1 or 2, whatever type is.
        if(type != 0){
            binding.contentLayout.setVisibility(View.GONE);
            // Each visibility change in this class is passed to VdsAgent with the same view and
            // value right after setVisibility.
            VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
        }else{
            binding.contentLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.contentLayout, View.VISIBLE);
        }
        // leftLayout is the action button, and getInfo sets its label to match canJoin.
        binding.leftLayout.setOnClickListener(v -> onJoinClick(v));
    }

    private void onJoinClick(View v){
        VdsAgent.lambdaOnClick(v);
        // The tap is ignored until getInfo has stored a result with non-null data.
        if(null != rebateInfo && null != rebateInfo.getData()){
            //申请返利
            GGSMD.trackRebateApplyClick(gameName,gameId,welfareId,rebateInfo.getData().getCanJoin());
            if (UserUtils.checkLogin(this)) {
                // canJoin 1 opens the apply screen for welfareId and 2 opens customer service. Any
                // other value does nothing beyond the tracking call.
                switch (rebateInfo.getData().getCanJoin()){
                    case 1:
                        WelfareApplyActivity.jump(this,welfareId);
                        break;
                    case 2:
                        AppealHelper.openCustomerService(this, getString(R.string.welfare_detail),1);
                        break;
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void getInfo(RebateInfoResult result) {
        rebateInfo = result;
        // An expired offer (overDate 1) hides the scroll and content areas and shows the overdue
        // layout. It returns before any other view is filled, but rebateInfo has already been
        // stored.
        if(result.getData().getOverDate() == 1){
            binding.scrollView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.scrollView, View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
            binding.overdueLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.overdueLayout, View.VISIBLE);
            return;
        }
        if (result.getData().getAutoSend() == 1) {
            binding.textView14.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView14, View.VISIBLE);
        } else {
            binding.textView14.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView14, View.GONE);
        }
        if(result.getData().getRebateType() == 0){
            binding.textView15.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView15, View.GONE);
        }else{
            binding.textView15.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView15, View.VISIBLE);
        }
        binding.textView11.setText(result.getData().getGameNamePrefix());
        binding.textView12.setText(result.getData().getSendTime());
        Glide.with(this).load(result.getData().getGameIcon()).into(binding.coverImage);
        // sendType 1 to 3 map to fixed labels and 4 uses the server-given free text. Any other
        // value leaves textView13 unchanged.
        if (result.getData().getSendType() == 1) {
            binding.textView13.setText("游戏内邮件发放");
        }else if (result.getData().getSendType() == 2) {
            binding.textView13.setText("游戏内充至具体角色");
        }else if (result.getData().getSendType() == 3) {
            binding.textView13.setText("游戏内背包领取");
        }else if(result.getData().getSendType() == 4){
            binding.textView13.setText(result.getData().getOrtherSendType());
        }
        // The special-remark label and its text are shown or hidden together, depending on whether
        // the remark is empty.
        if(StringUtils2.isEmpty(result.getData().getSpecialRemark())){
            binding.fourthText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.fourthText, View.GONE);
            binding.textView16.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView16, View.GONE);
        }else{
            binding.fourthText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.fourthText, View.VISIBLE);
            binding.textView16.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView16, View.VISIBLE);
            binding.textView16.setText(result.getData().getSpecialRemark());
        }
        binding.titleText.setText(result.getData().getTitle());
        // Posting the call makes it run after the title's new text has been laid out, so getLayout
        // and its line count match that text.
        binding.titleText.post(()-> adjustTitleMargin());
        // Template 1 shows the tiered rebate list in rightLayout and hides the template-2 views
        // (textView19, textView20, sixthText). Template 2 does the reverse.
        if(result.getData().getActivityTemplate() ==1){
            if(result.getData().getActivityType() ==1 || result.getData().getActivityType() == 5){
                String actName = getString(R.string.single_day_recharge);
                // Type 5 replaces the single-day recharge label and also relabels timeText. Type 1
                // leaves timeText as it was.
                if(result.getData().getActivityType() ==5){
                    actName = getString(R.string.single_recharge);
                    binding.timeText.setText(getString(R.string.recharge_time));
                }
                binding.textView21.setText(actName);
                // timeType 0 shows only the start followed by "起任选一天". timeType 1 shows a range,
                // so a start of "A" and an end of "B" gives "A - B  期间任选一天".
                if(result.getData().getActivityTimeType() == 0){
                    binding.textView22.setText(result.getData().getActivityTime() + "  起任选一天");
                }else if(result.getData().getActivityTimeType() == 1){
                    binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime() + "  期间任选一天");
                }
            }else if(result.getData().getActivityType() == 2){
                binding.textView21.setText("活动期内充值");
                binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
            }else if(result.getData().getActivityType() == 3){
                binding.textView21.setText("活动期内充值");
                binding.textView22.setText(result.getData().getActivityTime() + "  开始");
            }else if(result.getData().getActivityType() == 4){
                if(result.getData().getActivityTimeType() == 0){
                    binding.textView21.setText("活动期内充值");
                    binding.textView22.setText(result.getData().getActivityTime() + "  开始");
                }else if(result.getData().getActivityTimeType() == 1){
                    binding.textView21.setText("活动期内充值");
                    binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
                }
            }
            // Only template 1 hands the result to the list adapter.
            rebateAdapter.setResult(result);
            binding.rightLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.rightLayout, View.VISIBLE);
            binding.textView20.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView20, View.GONE);
            binding.sixthText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.sixthText, View.GONE);
            binding.textView19.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView19, View.GONE);
        }else if(result.getData().getActivityTemplate() ==2){
            binding.rightLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.rightLayout, View.GONE);
            binding.textView20.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView20, View.VISIBLE);
            binding.sixthText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.sixthText, View.VISIBLE);
            binding.textView19.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView19, View.VISIBLE);
            // Builds the amount label by joining "¥", money and its description. For example,
            // money 30 with description "X" gives "¥30X".
            binding.textView19.setText("¥" + result.getData().getEmptyActivityContent().getMoney() + result.getData().getEmptyActivityContent().getMoneyDescription());
            binding.textView20.setText(result.getData().getEmptyActivityContent().getContent());

            // Uses the same date rules as template 1 but sets no textView21 label and does not
            // change timeText.
            if(result.getData().getActivityType() ==1 || result.getData().getActivityType() == 5){
                if(result.getData().getActivityTimeType() == 0){
                    binding.textView22.setText(result.getData().getActivityTime() + "  起任选一天");
                }else if(result.getData().getActivityTimeType() == 1){
                    binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime() + "  期间任选一天");
                }
            }else if(result.getData().getActivityType() == 2){
                binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
            }else if(result.getData().getActivityType() == 3){
                binding.textView22.setText(result.getData().getActivityTime() + "  开始");
            }else if(result.getData().getActivityType() == 4){
                if(result.getData().getActivityTimeType() == 0){
                    binding.textView22.setText(result.getData().getActivityTime() + "  开始");
                }else if(result.getData().getActivityTimeType() == 1){
                    binding.textView22.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
                }
            }
        }
        // canJoin 0 hides the action area, 1 labels the button as apply and 2 as contact customer
        // service. Other values leave the area as it was before.
        switch (result.getData().getCanJoin()){
            case 0:
                binding.contentLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
                break;
            case 1:
                binding.contentLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.contentLayout, View.VISIBLE);
                binding.leftLayout.setText(getString(R.string.apply));
                break;
            case 2:
                binding.contentLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.contentLayout, View.VISIBLE);
                binding.leftLayout.setText(getString(R.string.contact_customer_service));
                break;
        }
        // The open-server message and its label are hidden together when openserverType is 0.
        if(result.getData().getOpenserverType() == 0){
            binding.textView18.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.textView18, View.GONE);
            binding.fifthText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.fifthText, View.GONE);
        }else{
            binding.textView18.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.textView18, View.VISIBLE);
            binding.fifthText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.fifthText, View.VISIBLE);
            binding.textView18.setText(result.getData().getOpenserverMsg());
        }
    }

    /**
     * 标题多于一行时调整上边距
     */
    private void adjustTitleMargin() {
        // getLayout is null until the TextView has been laid out, so the check keeps the cast and
        // margin change from running too early.
        if (binding.titleText.getLayout() != null && binding.titleText.getLayout().getLineCount() > 1) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) binding.customLayout.getLayoutParams();
            // customLayout gets 20dp converted to pixels, while the textView11 margin below is set
            // as a raw 5.
            constraintParams.topMargin = DensityUtils.dp(20, this);
            binding.customLayout.setLayoutParams(constraintParams);
            constraintParams = (ConstraintLayout.LayoutParams) binding.textView11.getLayoutParams();
            constraintParams.topMargin = 5;
            binding.textView11.setLayoutParams(constraintParams);
        }

    }

    /**
     * Errors from the presenter cause no visible change on this screen.
     */
    @Override
    public void showErrorMessage(String errorMessage) {

    }

    /**
     * A not-logged-in callback from the presenter is also ignored here. Login is checked only when
     * the user taps an action.
     */
    @Override
    public void noLogin() {

    }

    @Override
    public void initData() {
        // Fetches the offer using the ids read in initViewProperty. With the first jump overload,
        // applyResultId is 0.
        presenter.requestWelfareInfo(welfareId,applyResultId);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from the apply or records screens,
        // so one visit can record several detail views.
        GGSMD.trackRebateDetailsView(gameName,gameId,welfareId);
    }
}
