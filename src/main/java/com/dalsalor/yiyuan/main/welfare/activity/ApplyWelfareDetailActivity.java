/*
 * Shows the detail page for one welfare application and lets the user act on it. The id arrives as
 * an intent extra and is sent to AwardPresenter. The presenter's result comes back through the
 * AwardView callbacks, and getDetail rebuilds every section of the page from it. Most of the
 * layout is chosen by the application's handle status. A single click listener is installed on the
 * binding, and the value it receives picks the action: copying, opening another page, re-applying,
 * expanding, or submitting a prize choice. After a prize choice or a title change is submitted,
 * the detail request runs again, so getDetail must cope with being called more than once.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import appeal.AppealHelper;

import app.utils.ToastUtil2;
import app.welfare.presenter.AwardPresenter;

import app.view.AwardView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAward;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAwardParams;
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.SendMsgDataBean;
import com.dalsalor.yiyuan.bean.welfare.StatusDataBean;
import com.dalsalor.yiyuan.bean.welfare.WelfareDataBean;
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding;
import com.dalsalor.yiyuan.databinding.LayoutWelfareApplyRecordDetailCustomTitleBinding;
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity;
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration;
import com.dalsalor.yiyuan.main.welfare.adapter.GiftCodeAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.JoinRebateInfoAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateStatusAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.SelectPrizeAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareDetailImgListAdapter;
import com.dalsalor.yiyuan.main.welfare.utils.WelfareGearMsgCreator;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.helper.WelfareTitleIssuanceProgressHelper;
import com.dalsalor.yiyuan.utils.BitmapUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lqsy.liuqi00.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

/**
 * Acts as the presenter's view, listens to prize-selection changes in SelectPrizeAdapter, and
 * handles taps on the screenshot grid through OnItemClickListener.
 */
public class ApplyWelfareDetailActivity extends BaseActivity implements AwardView,
        SelectPrizeAdapter.OnPrizeChangeListener, OnItemClickListener {
    /**
     * Inflated in onCreate before super.onCreate, and used by every other method.
     */
    public ActivityJoinRebateInfoBinding binding;
    public JoinRebateInfoAdapter joinRebateInfoAdapter;
    public RebateStatusAdapter rebateStatusAdapter;
    public GiftCodeAdapter giftCodeAdapter;
    public AwardPresenter presenter;
    /**
     * Handed to each GiftCodeAdapter that getDetail creates.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Id read from the "id" extra in initViewProperty and sent with each detail refresh; it is 0
     * when the extra is absent.
     */
    public int welfareId;
    public String status; //跳转过来的申领状态
    public SelectPrizeAdapter selectPrizeAdapter;
    /**
     * Latest detail result, null until the first getDetail. The click cases that need data return
     * early while it is null.
     */
    public JoinRebateInfoResult detailResult;
    /**
     * Same list as the screenshot grid's adapter, so a tapped position can be passed straight to
     * the image viewer.
     */
    public ArrayList<String> screenshotUrls;
    /**
     * Created once in onCreate and reused by showPrizeList, which removes it before adding it
     * back.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Built in initViewProperty from binding.progressBarBinding. Every use checks it for null
     * first.
     */
    public WelfareTitleIssuanceProgressHelper issuanceProgressHelper;

    /**
     * Handles a re-apply check result. Code 0 opens the apply page for the linked activity and fan
     * account; any other code shows the server message instead.
     */
    @Override
    public void checkAgain(ApiResult result) {
        if (result.getCode() == 0) { //可以继续申请
            if (UserUtils.checkLogin(this)) {
                // Reads detailResult, so it relies on getDetail having already stored a result.
                // The apply page opens only if UserUtils.checkLogin returns true.
                startActivity(WelfareApplyActivity.createIntent(this, detailResult.getWelfareData().getConnectActivityId(), detailResult.getBaseData().getFanAccount()));
            }
        } else { //提示错误信息
            ToastUtil2.showToast(this, result.getMessage());
        }
    }

    /**
     * Rebuilds the whole page from a detail result. Adapters and click handlers are recreated on
     * each call, so a refresh replaces everything the previous call built.
     */
    @Override
    public void getDetail(JoinRebateInfoResult data) {
        // A null result leaves the page and detailResult as they were.
        if (data == null) {
            return;
        }
        // Stored first so the click handler and submitPrizeSelection see the same result the page
        // shows.
        detailResult = data;
        bindProgress(data);
        List<ContentDataListBean> contentDataList = data.getContentDataListV2();
        List<StatusDataBean> statusDataList = data.getStatusData();
        BaseDataBean baseData = data.getBaseData();
        SendMsgDataBean sendMsg = data.getSendMsgData();
        WelfareDataBean welfareData = data.getWelfareData();
        // The status adapter also receives the handle status, so the step list matches the branch
        // chosen further down.
        rebateStatusAdapter = new RebateStatusAdapter(this, R.layout.item_rebate_status, statusDataList, baseData.getHandleStatus());
        LinearLayoutManager statusLinearLayoutManager = new LinearLayoutManager(ApplyWelfareDetailActivity.this);
        statusLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView3.setLayoutManager(statusLinearLayoutManager);
        binding.recyclerView3.setAdapter(rebateStatusAdapter);
        // Only send types 1 to 4 set textView11. Type 4 shows the server's own text, and any other
        // value leaves the previous text in place.
        if (welfareData.getSendType() == 1) {
            binding.textView11.setText("游戏内邮件发放");
        } else if (welfareData.getSendType() == 2) {
            binding.textView11.setText("游戏内充至具体角色");
        } else if (welfareData.getSendType() == 3) {
            binding.textView11.setText("游戏内背包领取");
        } else if (welfareData.getSendType() == 4) {
            binding.textView11.setText(welfareData.getOrtherSendType());
        }

        //截图
        ArrayList<String> showScreenshotUrls = baseData.getScreenshotUrls();
        // A null or empty screenshot list hides the whole screenshot step, and screenshotUrls
        // keeps its earlier value.
        if (showScreenshotUrls == null || showScreenshotUrls.size() == 0) {
            binding.stepLayout4.setVisibility(View.GONE);
        } else {
            binding.stepLayout4.setVisibility(View.VISIBLE);
            binding.imageRecycler.setLayoutManager(new GridLayoutManager(ApplyWelfareDetailActivity.this, 3));
            // Kept so onItemClick can open the viewer at the tapped index.
            this.screenshotUrls = showScreenshotUrls;
            WelfareDetailImgListAdapter welfareDetailImgListAdapter = new WelfareDetailImgListAdapter(showScreenshotUrls);
            binding.imageRecycler.setAdapter(welfareDetailImgListAdapter);
            welfareDetailImgListAdapter.setOnItemClickListener(this);
        }

        // 留言
        if (StringUtils2.isEmpty(baseData.getPlayerMsg())) {
            binding.textView2.setVisibility(View.GONE);
            binding.textView20.setVisibility(View.GONE);
        } else {
            binding.textView2.setVisibility(View.VISIBLE);
            binding.textView20.setVisibility(View.VISIBLE);
            binding.textView20.setText(baseData.getPlayerMsg());
        }

        //游戏图标获取
        if (!StringUtils2.isEmpty(baseData.getGameIcon())) {
            // Loads the game icon with Glide when a URL is present; otherwise a local placeholder
            // drawable is shown.
            Glide.with(this).load(baseData.getGameIcon()).into(binding.avatarImage);
        } else {
            binding.avatarImage.setImageResource(R.drawable.classify_list_default);
        }

        //游戏名
        binding.textView14.setText(baseData.getGameNamePrefix());

        //状态填充
        binding.textView23.setText(baseData.getOrderStatusMsg());

        binding.textView16.setText(baseData.getOrderId());

        // Template 1 lists every content entry in recyclerView2. Template 2 hides that step and
        // shows only the first entry's charge limit and award. Any other value changes neither.
        if (welfareData.getActivityTemplate() == 1) {
            binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            joinRebateInfoAdapter = new JoinRebateInfoAdapter(this, data, welfareData.getActivityType());
            binding.recyclerView2.setAdapter(joinRebateInfoAdapter);
            binding.stepLayout5.setVisibility(View.VISIBLE);
            binding.textView6.setVisibility(View.GONE);
        } else if (welfareData.getActivityTemplate() == 2) {
            binding.stepLayout5.setVisibility(View.GONE);
            binding.textView6.setVisibility(View.VISIBLE);
            // Template 2 expects contentDataList to hold at least one entry; get(0) throws on an
            // empty list.
            binding.textView19.setText(getString(R.string.recharge_money1) + contentDataList.get(0).getChargeLimit() + "起");
            binding.textView18.setText(contentDataList.get(0).getAward());
        }

        //状态
        if (baseData.getHandleStatus() == 1) {
            // Each handle-status branch below sets the same group of views (textView24,
            // container1, stepLayout8, container3, rebateStatusText, textView25 and the banner). A
            // branch that skips one leaves it as the previous call set it.
            binding.textView24.setVisibility(View.VISIBLE);
            binding.container1.setVisibility(View.GONE);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
            binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
            binding.textView25.setVisibility(View.INVISIBLE);
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_3);
            // The creator returns a pair of HTML strings. The first replaces the order status
            // message already placed in textView23, and the second fills textView24.
            Pair<String, String> pair = WelfareGearMsgCreator.createGearMsg(data);
            binding.textView23.setText(Html.fromHtml(pair.getFirst()));
            binding.textView24.setText(Html.fromHtml(pair.getSecond()));

        } else if (baseData.getHandleStatus() == 2) { //平台审核中
            binding.textView24.setVisibility(View.GONE);
            binding.textView23.setText("平台正在审核，请耐心等待");
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_6);
            binding.container1.setVisibility(View.GONE);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
            binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
            binding.textView25.setVisibility(View.INVISIBLE);
        } else if (baseData.getHandleStatus() == 3) { //游戏商审核中
            binding.textView24.setVisibility(View.GONE);
            binding.textView23.setText("平台已通过并提交给游戏商审核\n通过后将发放奖励， 请耐心等待");
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_7);
            binding.container1.setVisibility(View.GONE);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
            binding.textView25.setVisibility(View.INVISIBLE);
            binding.rebateStatusText.setVisibility(View.GONE);
        } else if (baseData.getHandleStatus() == 4 && sendMsg.getGiftType() == 1) {
            // Status 4 with gift type 1 turns rebate off on the binding. Gift type 0 turns it on.
            // Any other gift type under status 4 matches no branch.
            binding.setRebateEnabled(false);
            binding.textView24.setVisibility(View.GONE);
            binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页

            //判断是否已经发放
            if (sendMsg.getSendStatus() == 1) { //已发放
                binding.textView23.setText("奖品已在游戏内发放，请及时查看");
                binding.container1.setVisibility(View.GONE);
            } else {
                // The last flag is false only for activity model 6, the same case that later swaps
                // in the voucher texts.
                giftCodeAdapter = new GiftCodeAdapter(sendMsg.getGiftCodes(), imageUrls, welfareData.getAutoSend(), baseData.getActivityModel() != 6);
                // With two or more codes the list is capped at 100 dp and the expand control is
                // enabled. For example, three codes stay inside 100 dp until case 8 resets the
                // height to WRAP_CONTENT. With one code the list wraps its content from the start.
                if (sendMsg.getGiftCodes().size() >= 2) {
                    binding.listRecycler.getLayoutParams().height = DensityUtils.dp(100, this);
                    binding.setRebateApplied(true);
                } else {
                    binding.setRebateApplied(false);
                }
                binding.listRecycler.setLayoutManager(new LinearLayoutManager(this));
                binding.listRecycler.setAdapter(giftCodeAdapter);
                binding.textView23.setText("已为您发放礼包码，需在游戏中兑换");
                binding.container1.setVisibility(View.VISIBLE);
                binding.textView5.setText(sendMsg.getCodeMsg());
            }

            // textView25 stays in the layout as INVISIBLE rather than GONE, so its space is kept
            // when autoSend is not 1.
            if (welfareData.getAutoSend() == 1) {
                binding.textView25.setVisibility(View.VISIBLE);
            } else {
                binding.textView25.setVisibility(View.INVISIBLE);
            }
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
            // Runs after the send-status branch so the model 6 texts replace whichever message
            // that branch set.
            if (baseData.getActivityModel() == 6){
                binding.textView25.setText("自动发代金券无需审核");
                binding.textView23.setText("已为您发放代金券，可前往【代金券】中查看");
            }


        } else if (baseData.getHandleStatus() == 4 && sendMsg.getGiftType() == 0) {
            // Unlike gift type 1, this branch builds no code list; the code message alone goes
            // into textView5.
            binding.setRebateEnabled(true);
            binding.textView24.setVisibility(View.GONE);
            binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
            // The copy control appears only when showCopy is 1; case 6 of the click handler copies
            // the same codeMsg.
            if (sendMsg.getShowCopy() == 1) {
                binding.copyCodeText.setVisibility(View.VISIBLE);
            } else {
                binding.copyCodeText.setVisibility(View.GONE);
            }
            //判断是否已经发放
            if (sendMsg.getSendStatus() == 1) { //已发放
                binding.textView23.setText("奖品已在游戏内发放，请及时查看");
                binding.container1.setVisibility(View.GONE);
            } else {
                binding.textView23.setText("已为您发放礼包码，需在游戏中兑换");
                binding.container1.setVisibility(View.VISIBLE);
                binding.textView5.setText(sendMsg.getCodeMsg());
            }
            if (welfareData.getAutoSend() == 1) {
                binding.textView25.setVisibility(View.VISIBLE);
            } else {
                binding.textView25.setVisibility(View.INVISIBLE);
            }
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
        } else if (baseData.getHandleStatus() == 5) { //未通过
            binding.textView24.setVisibility(View.GONE);
            binding.textView23.setText("不好意思，您的申请未能通过");
            // The re-apply control appears only when the server allows it; tapping it reaches case
            // 4, which runs only under status 5.
            if (baseData.getShowApplyAgain()) {
                binding.rebateStatusText.setVisibility(View.VISIBLE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
            } else {
                binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
            }
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_2);
            binding.container1.setVisibility(View.GONE);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.VISIBLE);
            binding.textView25.setVisibility(View.INVISIBLE);
            // The failure reason is shown inside container3, which only this branch makes visible.
            binding.textView13.setText(sendMsg.getErrorMsg());
        } else if (baseData.getHandleStatus() == 6) { //未达标
            binding.textView24.setVisibility(View.GONE);
            // The charge limit is read from the first content entry and wrapped in a font tag, so
            // Html.fromHtml colours the amount. An empty contentDataList throws here.
            binding.textView23.setText(Html.fromHtml("不好意思，您未达到最低充值门槛<font color='#EE5251'>¥" + contentDataList.get(0).getChargeLimit() + "</font>"));
            binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_4);
            binding.container1.setVisibility(View.GONE);
            binding.rebateStatusText.setVisibility(View.GONE);
            binding.stepLayout8.setVisibility(View.GONE);
            binding.container3.setVisibility(View.GONE);
            binding.textView25.setVisibility(View.INVISIBLE);
            // Only this branch hides stepLayout5 after the template step may have shown it.
            binding.stepLayout5.setVisibility(View.GONE);
        }  else if (baseData.getHandleStatus() == 7) { //待领奖：选择奖品
            // Status 7 is handed to showRectifyState, which shows the prize-selection step.
            showRectifyState(data, contentDataList, baseData);
        }
        // The charge amount is parsed as a float from its text form and then formatted by
        // BitmapUtils. A non-numeric value would make parseFloat throw.
        String chargeMoney = BitmapUtils.formatMoney(Float.parseFloat(baseData.getChargeMoney() + ""));
        if (!StringUtils2.isEmpty(baseData.getOpenserverTime())) {
            // The open-server step is only ever shown here; when the time is empty, the step keeps
            // whatever visibility it already had.
            binding.stepLayout7.setVisibility(View.VISIBLE);
            binding.textView15.setText(baseData.getOpenserverTime());
        }

        // 活动题头
        if(!baseData.getActivityModelList().isEmpty()){
            binding.contentLayout.setVisibility(View.VISIBLE);
            // Old title views are removed first, so a refresh does not append a second set. One
            // view is added per activity model entry, in list order.
            binding.contentLayout.removeAllViews();
            for (WelfareTitleRectifyBean titleBean : baseData.getActivityModelList()) {
                binding.contentLayout.addView(buildTitleView(baseData, titleBean));
            }
        }else{
            binding.contentLayout.setVisibility(View.GONE);
        }

        //填充数据
        binding.textView17.setText("¥" + chargeMoney);
        binding.textView27.setText(welfareData.getTitle());
        binding.textView10.setText(welfareData.getSendTime());
        binding.textView7.setText(baseData.getCommitTime());
        // The account name comes from the locally stored user rather than from the detail result.
        binding.textView3.setText(UserUtils.getUserInfo().getUsername());
        binding.textView22.setText(baseData.getNickName());
        binding.textView4.setText(baseData.getServer());
        binding.textView21.setText(baseData.getRole());
        // Both time views get the same text. Types 1 and 5 show the join time. Type 3 shows the
        // start time with a suffix. Type 2 shows activityTime + " - " + activityEndTime. Type 4
        // picks between those two forms by activityTimeType 0 or 1.
        if (welfareData.getActivityType() == 1||welfareData.getActivityType() == 5) {
            binding.textView12.setText(baseData.getJoinActivityTime());
            binding.textView26.setText(baseData.getJoinActivityTime());
        } else if (welfareData.getActivityType() == 3) {
            binding.textView12.setText(welfareData.getActivityTime() + "开始");
            binding.textView26.setText(welfareData.getActivityTime() + "开始");
        } else if (welfareData.getActivityType() == 2) {
            binding.textView12.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
            binding.textView26.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
        } else if (welfareData.getActivityType() == 4) {
            if (welfareData.getActivityTimeType() == 0) {
                binding.textView12.setText(welfareData.getActivityTime() + "开始");
                binding.textView26.setText(welfareData.getActivityTime() + "开始");
            } else if (welfareData.getActivityTimeType() == 1) {
                binding.textView12.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
                binding.textView26.setText(welfareData.getActivityTime() + " - " + welfareData.getActivityEndTime());
            }
        }
        // The listener captures data, baseData, sendMsg and welfareData from this call. Each
        // getDetail installs a new listener, so taps always act on the latest result.
        binding.setRebateInfo(it -> {
            switch (it) {
                case 1: //复制订单号
                    // Every data-dependent case checks detailResult. Cases 5 and 8 only change
                    // views, so they run without it.
                    if (detailResult == null) {
                        return;
                    }

                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(baseData.getOrderId());
                    ToastUtil2.showToast(ApplyWelfareDetailActivity.this, "已复制");
                    break;
                case 3: //进入申诉记录
                    if (detailResult == null) {
                        return;
                    }
                    // The appeal page opens with a fixed label and 0; the detail data is checked
                    // but not passed on.
                    if (data != null && baseData != null) {
                        AppealHelper.launch(this, "福利申请记录", 0);
                    }
                    break;
                case 0: //查看福利详情
                    if (detailResult == null) {
                        return;
                    }
                    // Opens the welfare detail for the linked activity. The apply result id is
                    // converted to a String for that call.
                    com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity.jump(ApplyWelfareDetailActivity.this, welfareData.getConnectActivityId(), baseData.getGameName(), baseData.getPfgameId(), 0, String.valueOf(baseData.getApplyResultId()));
                    break;
                case 4: //未通过申请 检查后跳转到申请页再次申请
                    if (detailResult == null) {
                        return;
                    }
                    // Re-apply is only requested while the status is still 5, even if the control
                    // is somehow tapped in another state.
                    if (data != null && baseData.getHandleStatus() == 5) {
                        presenter.requestChoiceAward(baseData.getOrderId());
                    }
                    break;
                case 5: //展开/收起
                    // The first tap hides stepLayout6 for good. expandLayout then flips between
                    // VISIBLE and GONE, and an INVISIBLE state is left unchanged.
                    binding.stepLayout6.setVisibility(View.GONE);
                    if (binding.expandLayout.getVisibility() == View.VISIBLE) {
                        binding.expandLayout.setVisibility(View.GONE);
                    } else if (binding.expandLayout.getVisibility() == View.GONE) {
                        binding.expandLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6: //复制礼包码
                    if (detailResult == null) {
                        return;
                    }
                    ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the same codeMsg shown in textView5 and marks container2 as selected,
                    // giving the copy a visible state.
                    cm1.setText(sendMsg.getCodeMsg());
                    binding.container2.setSelected(true);
                    ToastUtil2.showToast(ApplyWelfareDetailActivity.this, "已复制");
                    break;
                case 7: //选择奖励
                    if (detailResult == null) {
                        return;
                    }
                    // submitPrizeSelection checks again that a full selection exists, so a tap on
                    // an unready button sends nothing.
                    submitPrizeSelection(data);
                    break;

                case 8: //展开礼包码列表
                    // Reverses the 100 dp cap set when there are two or more codes, and hides the
                    // expand control again.
                    binding.setRebateApplied(false);
                    ViewGroup.LayoutParams layoutParams = binding.listRecycler.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.listRecycler.setLayoutParams(layoutParams);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Passes the result to the progress helper; before initProgressHelper has run, nothing
     * happens.
     */
    public final void bindProgress(JoinRebateInfoResult data) {
        WelfareTitleIssuanceProgressHelper helper = issuanceProgressHelper;
        if (helper != null) {
            helper.bindData(data);
        }
    }

    /**
     * Builds one title row. For activity model 3 the extra name and content are appended in
     * full-width brackets; for example, title "A", extra name "B" and extra content "C" give
     * "A（BC）".
     */
    public final View buildTitleView(BaseDataBean data, WelfareTitleRectifyBean bean) {
        String titleWithExtraName = bean.displayModelTitle();
        if (data.getActivityModel() == 3) {
            titleWithExtraName = titleWithExtraName + "（" + bean.getExtraName() + bean.getExtraContent() + "）";
        }

        // Inflated with no parent and without attaching, because getDetail adds the returned root
        // to contentLayout itself.
        LayoutWelfareApplyRecordDetailCustomTitleBinding titleBinding = LayoutWelfareApplyRecordDetailCustomTitleBinding
                .inflate(
                getLayoutInflater(),
                null,
                false
        );
        titleBinding.modelNameText.setText(bean.getActivityModelName());
        titleBinding.titleText.setText(titleWithExtraName);
        return titleBinding.getRoot();
    }

    /**
     * Keeps only entries that allow at least one choice and offer at least one award. For example,
     * entries with choiceNum 0, 2 and 1, where the last has no awards, leave just the second.
     */
    public final void showPrizeList(List<ContentDataListBean> list){
        List<ContentDataListBean> filteredList = new ArrayList<>();
        for (ContentDataListBean dataListBean : list) {
            if (dataListBean.getChoiceNum() > 0 && !dataListBean.getChoiceAward().isEmpty()){
                filteredList.add(dataListBean);
            }
        }

        selectPrizeAdapter = new SelectPrizeAdapter(filteredList, this);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // Removing the decoration before adding it keeps exactly one instance when the list is
        // rebuilt on a refresh; otherwise each refresh would add another 8 dp gap.
        binding.recyclerView1.removeItemDecoration(itemDecoration);
        binding.recyclerView1.addItemDecoration(itemDecoration);
        binding.recyclerView1.setAdapter(selectPrizeAdapter);
    }

    /**
     * 申请通过 待领取奖励
     */
    public final void showRectifyState(JoinRebateInfoResult data, List<ContentDataListBean> contentDataList, BaseDataBean baseData) {
        // Sets the shared view group for status 7: only the prize step is visible, and a new
        // banner and message are shown.
        binding.textView24.setVisibility(View.GONE);
        binding.textView23.setText("选择奖品后，我们才能尽快发放奖励");
        binding.bannerImage.setImageResource(R.drawable.bg_apply_welfare_detail_activity_banner_image_5);
        binding.container1.setVisibility(View.GONE);
        binding.rebateStatusText.setVisibility(View.GONE); //申请失败后追加一个继续申请按钮，跳转到礼包申请页
        binding.stepLayout8.setVisibility(View.VISIBLE);
        binding.container3.setVisibility(View.GONE);
        binding.textView25.setVisibility(View.INVISIBLE);
        // The submit control starts disabled; onPrizeChange enables it once the adapter reports a
        // complete selection.
        binding.stepText.setEnabled(false);
        // Receive type 1 offers every content entry. Any other value offers only the first entry,
        // which must exist. In both cases showPrizeList may filter the list further.
        if (baseData.getReceiveType() == 1){
            showPrizeList(data.getContentDataListV2());
        }else{
            List<ContentDataListBean> list = new ArrayList<>();
            list.add(data.getContentDataListV2().get(0));
            showPrizeList(list);
        }

    }

    /**
     * After a prize choice is answered, shows any server message and then requests the detail
     * again, so getDetail redraws the page with the new status.
     */
    @Override
    public void selectPrize(ApiResult result) {
        if (result != null && StringUtils2.isNotEmpty(result.getMessage())) {
            ToastUtil2.showToast(getApplicationContext(), result.getMessage());
        }
        // 刷新页面
        presenter.requestApplyDetail(welfareId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil2.showToast(this, message);
    }

    /**
     * The progress helper is built first because it needs binding. The presenter is attached
     * before the detail request so the reply has a view to call back.
     */
    @Override
    public void initViewProperty() {
        initProgressHelper();
        presenter = new AwardPresenter();
        presenter.attachView(this);
        // The list starts in the applied state; getDetail resets it for status 4 with gift type 1.
        binding.setRebateApplied(true);
        binding.listRecycler.setNestedScrollingEnabled(false);
        binding.titleLayout.setTitleText("申请详情");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener2() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        Intent intent = getIntent();
        // A missing "id" extra gives 0, which is still sent to the presenter.
        welfareId = intent.getIntExtra("id", 0);
        status = intent.getStringExtra("status");
        presenter.requestApplyDetail(welfareId);
    }

    /**
     * Wires the helper's two-value callback to onHelperCallback, so the helper's chosen type and
     * awards reach the presenter.
     */
    public final void initProgressHelper() {
        issuanceProgressHelper = new WelfareTitleIssuanceProgressHelper(
                binding.progressBarBinding,
                (first, second) -> onHelperCallback(first, second)
        );
    }

    /**
     * Forwards the type and award list to the presenter's title-change request and returns a value
     * for the Kotlin Unit-returning callback the helper expects.
     */
    private Unit onHelperCallback(Integer type, List awards) {
        presenter.requestChangeTitle(type, awards);
        return null;
    }

    /**
     * The binding and the item decoration are created before super.onCreate runs, so both exist
     * before initViewProperty and showPrizeList read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityJoinRebateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        itemDecoration = new VerticalItemDecoration(DensityUtils.dip2px(this,8), 0, 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by SelectPrizeAdapter whenever its selection changes; the submit control follows its
     * completeness.
     */
    @Override
    public void onPrizeChange(boolean selectionComplete) {
        binding.stepText.setEnabled(selectionComplete);
    }

    /**
     * After a title change is submitted, shows a toast, closes the helper's dialog if the helper
     * exists, and requests the detail again.
     */
    @Override
    public void onSubmitRectifyTitleSuccess() {
        ToastUtil2.showToast("提交成功！");
        WelfareTitleIssuanceProgressHelper helper = issuanceProgressHelper;
        if (helper != null) {
            helper.dismissDialog();
        }
        presenter.requestApplyDetail(welfareId);
    }

    /**
     * Sends nothing unless an adapter exists and reports a complete selection. The request carries
     * the apply result id, the linked activity id, the activity type and the chosen awards.
     */
    public final void submitPrizeSelection(JoinRebateInfoResult data){
        SelectPrizeAdapter adapter = selectPrizeAdapter;
        if (adapter != null && adapter.isSelectionComplete()) {
            List<ChoiceAward> choiceAwards = selectPrizeAdapter.getChoiceAwards();
            ChoiceAwardParams choiceAwardParams = new ChoiceAwardParams(data.getBaseData().getApplyResultId(), data.getWelfareData().getConnectActivityId(), data.getWelfareData().getActivityType(), choiceAwards);
            presenter.requestChoiceAwardV2(choiceAwardParams);
        }
    }

    /**
     * Opens this page for an application id that initViewProperty later reads back from the "id"
     * extra.
     */
    public static void jump(Context context, int id) {
        Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 以新任务栈方式跳转
     */
    public static void jumpNewTask(Context context, int id) {
        Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the image viewer over all screenshots, starting at the tapped position. It returns
     * early while no screenshot list is held.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        ArrayList<String> list = screenshotUrls;
        if (list == null || list.size() == 0) {
            return;
        }

        ImageReaderActivity.launchImagerReader(this, i, screenshotUrls, null, null);
    }
}
