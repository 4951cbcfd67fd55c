/*
 * Shows one tab of a scrolling recommendation feed and the promotional floating views that sit
 * over the first tab. newInstance packs the tab id, overlay height and first-tab flag into
 * arguments. initData creates the presenter, and lazyLoad or onRefresh ask it for the tab head and
 * then for page 1 of cards; the presenter answers through showTopResult, showCards, showMoreCards
 * and showErrorMsg. The list's scroll listener is the hub: it pages in more cards, starts or
 * pauses videos, animates swipe cards, moves the top banner and float, switches the top-bar
 * background and reports exposure through exposedPositions. Methods tagged with @Subscriber react
 * to tagged bus events on the main thread, driving the float ball, bubble, float-down view and the
 * one-time launch offer.
 */
package com.dalsalor.yiyuan.main.home.fragment;

import app.utils.AppConfig2;
import app.utils.DownloadHelper;

import app.recommend.RecommendPresenter;

import app.view.RecommendView;

import refresh.PageCallback;

import refresh.RefreshListener;

import update.UpdateChecker;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.main.TopicColorEvent;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.custom.swipeview.SwipeShellHolder;
import com.dalsalor.yiyuan.databinding.FloatDownViewBinding;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBinding;
import com.dalsalor.yiyuan.databinding.FragmentRecommendBinding;
import com.dalsalor.yiyuan.databinding.NewFishBinding;
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameActDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.dialog.WebDisCountDialog;
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.feedback.dialog.FeedbackDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.helper.GameListPostHelper;
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GuessYouLikeViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OfficialChoiceViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListContentViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListTitleViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper;
import com.dalsalor.yiyuan.main.home.view.RecommendDecoration;
import com.dalsalor.yiyuan.main.web.SmallGameWebActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.manager.SpreadGameManager;
import com.dalsalor.yiyuan.utils.DateUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.FloatViewUtil;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.ggsm.VisibleItemHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 推荐列表
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendView, RefreshListener {
    /**
     * Used only by the error log in tryAutoPlay.
     */
    private static final String TAG = "RecommendFragment";

    /**
     * Inflated in onCreateView; many methods below read it with no null check, so they must not
     * run before onCreateView.
     */
    public FragmentRecommendBinding binding;

    /**
     * Built in initViewProperty, so callbacks that arrive earlier are guarded with adapter null
     * checks.
     */
    public RecommendListAdapter adapter;

    /**
     * One-based number of the last card page requested: onScrolled raises it before each
     * load-more, showErrorMsg lowers it again if that load fails, and resetAndLoadFirstPage sets
     * it back to 1.
     */
    public int pageIndex = 1;

    /**
     * Stays 0 until showCards runs, so the pageIndex < totalPages test in onScrolled cannot start
     * a load-more before the first page has arrived.
     */
    public int totalPages = 0;

    /**
     * False only while the list is idle (scroll state 0); tryAutoPlay does nothing while it is
     * true.
     */
    public boolean isScrolling = false;

    /**
     * Created in initViewProperty; scrollExposeItems returns early while it is null.
     */
    public LinearLayoutManager layoutManager;
    // 控制点击速率
    public long lastClickTime = 0L;
    /**
     * Running sum of vertical scroll deltas in pixels; onListScrolled puts it back to 0 whenever
     * the list cannot scroll further up, which clears any drift. It is read against 300 px for the
     * top bar, 550 px for auto-play and dp(246) and dp(200) for the banner and float.
     */
    public int totalScrollY = 0;
    /**
     * Set when a next page is requested and cleared in showMoreCards or showErrorMsg, so only one
     * load-more is in flight at a time.
     */
    public boolean isLoadingMore = false;
    /**
     * False from onPause to onResume; hideFloatDown will not show the float-down view while it is
     * false.
     */
    public boolean isResumed = true;

    /**
     * Maps the adapter position of a card already reported as exposed to its index in the
     * adapter's data list. scrollExposeItems drops entries outside the visible range and skips
     * positions already present, and postExposureReport replays every entry.
     */
    public HashMap<Integer, Integer> exposedPositions = new HashMap<>();

    /**
     * Set by the content_card_pager_select_index event; reportExposure uses it to choose which
     * subject of a card to report.
     */
    public int contentPagerIndex = 0;

    /**
     * Updated by the main_navigation_pager_select_index event; exposure is replayed only when it
     * is 0.
     */
    public int mainPagerIndex = 0;

    /**
     * Countdown shown in the small-game float; started in startDailyCountdown and cancelled in
     * onDestroyView.
     */
    public CountDownTimer dailyTimer;

    /**
     * Set just before showFirstRecommendDialog is called from onResume or from the
     * single_game_dialog event, so the launch offer runs at most once per fragment instance.
     */
    public boolean singleGameDialogShown = false;


    /**
     * The "id" argument must be a numeric string, because initViewProperty parses it into the
     * list's view id; "top" is the overlay height in pixels, and "isFirstRecommend" switches on
     * the banner, float and gift features.
     */
    public static RecommendFragment newInstance(RecomTopResult.TemplateListBean data, int top, boolean isFirstRecommend) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString("id", data.getId());
        args.putInt("top", top);
        args.putBoolean("isFirstRecommend", isFirstRecommend);
        args.putString("key_name", data.getName());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancels any float-ball countdown and hides the loading overlay and bubble image.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "closepop")
    private void closePop(String event) {
        if (null != floatBallTimer) {
            floatBallTimer.cancel();
        }
        hideLoadingView();
    }

    /**
     * Configures the float ball from a pop event. A haveFloatBall of 1 shows the new-style view
     * for types 0 and 2 and the old-style icon for type 1; any other value hides both. Type 0 gets
     * an icon and a click that opens the pop directly. Types 1 and 2 get title, icons, a debounced
     * click and a countdown to the end time; if that time has already passed, both views are
     * hidden instead. Types outside 0 to 2 leave visibility and listeners unchanged.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_pop")
    private void freshPop(PopBean bean) {
        if (null != bean && bean.getData() != null) {
            PopBean.DataListBean data = bean.getData();
            data.getPopType();
            data.getFloatBallUrl();
            data.getPopUrl();
            if (data.getHaveFloatBall() == 1) {
                int floatBallType = data.getFloatBallType();
                if (floatBallType == 2) {
                    View newFishContent = binding.newFish.contentLayout;
                    newFishContent.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(newFishContent, View.VISIBLE);
                    View oldFishIcon = binding.oldFish.iconImage;
                    oldFishIcon.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(oldFishIcon, View.GONE);
                } else if (floatBallType == 1) {
                    View newFishContent = binding.newFish.contentLayout;
                    newFishContent.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(newFishContent, View.GONE);
                    View oldFishIcon = binding.oldFish.iconImage;
                    oldFishIcon.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(oldFishIcon, View.VISIBLE);
                } else if (floatBallType == 0) {
                    View newFishContent = binding.newFish.contentLayout;
                    newFishContent.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(newFishContent, View.VISIBLE);
                    View oldFishIcon = binding.oldFish.iconImage;
                    oldFishIcon.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(oldFishIcon, View.GONE);
                }
                switch(floatBallType) {
                    case 0:
                        Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.newFish.iconImage);

                        binding.newFish.contentLayout.setOnClickListener((v) -> {
                            onPopClick(bean, v);

                        });
                        // Type 0 has no end time, so the method returns here without starting a
                        // countdown.
                        return;
                    case 1:
                    case 2:
                        binding.oldFish.titleText.setText(data.getTitle() + "");
                        Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.newFish.iconImage);
                        Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.oldFish.logoImage);
                        View.OnClickListener clickListener = v -> {
                            onFloatBallClick(data, bean, v);

                        };
                        binding.newFish.contentLayout.setOnClickListener(clickListener);
                        binding.oldFish.iconImage.setOnClickListener(clickListener);
                        // The end time is compared with System.currentTimeMillis(), so it is an
                        // epoch time in milliseconds.
                        if (data.getFloatBallShowEndtimeM() <= System.currentTimeMillis()) {
                            View newFishContent = binding.newFish.contentLayout;
                            newFishContent.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(newFishContent, View.GONE);
                            View oldFishIcon = binding.oldFish.iconImage;
                            oldFishIcon.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(oldFishIcon, View.GONE);
                        } else {
                            long remainTime = data.getFloatBallShowEndtimeM() - System.currentTimeMillis();
                            // Cancelling first keeps a repeated pop event from leaving two
                            // countdowns that write to the same text views.
                            if (floatBallTimer != null) {
                                floatBallTimer.cancel();
                            }
                            floatBallTimer = new CountDownTimer(remainTime, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    FragmentRecommendBinding currentBinding = binding;
                                    if (currentBinding == null) {
                                        NewFishBinding newFishBinding = currentBinding.newFish;
                                        if (newFishBinding == null && newFishBinding.contentLayout == null) {
                                            return;
                                        }
                                    }
                                    int hour = 0;
                                    // The code treats result[0] as whole days and result[1] as
                                    // hours; a day value that does not parse leaves the count at 0
                                    // and selects the shortest text format.
                                    String[] result = DateUtils.formatDuration(millisUntilFinished, true);
                                    String day = result[0];
                                    try {
                                        hour = Integer.parseInt(day);
                                    } catch (Exception e) {
                                    }

                                    String min = result[1];
                                    String sec = result[2];
                                    String msecond = result[3];
                                    // With 3 or more days, day and hour counts are shown. From 1
                                    // to 2 days, the total hours are shown: for
                                    // {"1","05","30","12"} this gives 1*24+5 = 29 and the text
                                    // "29:30:12". Under a day, the three remaining fields are
                                    // shown as they are.
                                    if (hour >= 3) {
                                        binding.newFish.titleText.setText(hour + "天" + min + "小时");
                                    } else if (hour > 0) {
                                        try {
                                            hour = Integer.parseInt(min) + hour * 24;
                                            binding.newFish.titleText.setText(hour + ":" + sec + ":" + msecond);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        binding.newFish.titleText.setText(min + ":" + sec + ":" + msecond);
                                    }

                                    // The old-style timer always shows the last three fields, even
                                    // when days remain.
                                    binding.oldFish.timeText.setText(min + ":" + sec + ":" + msecond);
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends, only the loading overlay and bubble
                                    // are hidden; the float-ball views keep their visibility.
                                    hideLoadingView();
                                }
                            };
                            floatBallTimer.start();
                            // Reported once each time a countdown starts, not on every tick.
                            GGSMD.reportNewTaskBallPageView("首页", data.getTitle());
                        }
                }
            } else {
                // No float ball is configured, so both styles are hidden.
                View newFishContent = binding.newFish.contentLayout;
                newFishContent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(newFishContent, View.GONE);
                View oldFishIcon = binding.oldFish.iconImage;
                oldFishIcon.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(oldFishIcon, View.GONE);
            }
        }
    }

    /**
     * The two tracking calls fire on every tap, but the pop opens only when more than 500 ms have
     * passed since the last accepted tap; lastClickTime moves only on accepted taps. Unlike
     * onPopClick it passes false as the last argument.
     */
    private void onFloatBallClick(PopBean.DataListBean data, PopBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        GGSMD.trackEvent("home_newuser_voucher_window_button_click_count", "新人红包-首页浮球入口-点击数");
        GGSMD.reportNewTaskBallClick("首页", data.getTitle());
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            DownloadHelper.openPop(getActivity(), bean, false);
        }
    }

    /**
     * Type-0 click path: no debounce, and it passes true to openPop.
     */
    private void onPopClick(PopBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        DownloadHelper.openPop(requireActivity(), bean, true);
    }

    /**
     * Hands the adapter a callback that shows the gift dialog for a non-null bean; it returns null
     * because the callback is a Kotlin function returning Unit.
     */
    private void onNewUserGift(NewUserGiftBean bean) {
        adapter.bindGiftCallback(bean, bean1 -> {
            if (bean1 != null) {
                showNewUserGiftDialog(bean1);
            }
            return null;
        });
    }

    /**
     * Float-down click handler: it shows the offer dialog first, then works out the reported game
     * type. The bean's package type is replaced by the local download's package type if a download
     * exists, then by 2 for an H5 game. When a spread type is set, the act-dialog type sets
     * floatGameType to 2 and leaves gameType alone; otherwise the H5-dialog type forces gameType
     * 1, or the discount type forces 4. Example: an H5 game with only the discount type reports
     * gameType 4 and floatGameType 0.
     */
    private void reportSingleSpreadGame(SingleSpreadGameBean data, DownloadEntity downloadEntity) {
        showGameDialog(data);
        int gameType = data.getPackageType();
        if (downloadEntity != null) {
            gameType = downloadEntity.getPackageType();
        }

        if (data.isH5Game()) {
            gameType = 2;
        }

        int floatGameType = 0;
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        if (initModel.getSpreadType() != null) {
            if (initModel.hasLaunchActDialogType()) {
                floatGameType = 2;
            } else {
                if (initModel.hasLaunchH5GameDialogType()) {
                    gameType = 1;
                } else if (initModel.hasDisCountGameType()) {
                    gameType = 4;
                }
            }
        }
        GGSMD.reportHomeFloatClick(data.getGameId(), data.getGameName(), gameType, floatGameType);
    }

    /**
     * Receives the navigator LiveData value registered in observeNavigator.
     */
    private void onTopResultLoaded(RecomTopResult result) {
        loadTopBanner(result);
    }

    /**
     * Reports every card from the top down to the last visible one, used once a new first page has
     * been laid out.
     */
    private void notifyPageLoadedDefault() {
        scrollExposeItems(true, false);
    }

    private void openSmallGame(String url, int gameId) {
        SmallGameWebActivity.Companion.jump(requireActivity(), url);
        GGSMD.reportMiniGameBallClick(gameId);
    }

    /**
     * Observer for the adapter's loading LiveData: false forces the solid white top background at
     * once, and true leaves the background to updateTopBarBackground.
     */
    private void setTopBackgroundDrawable(Boolean isShow) {
        if (!isShow) {
            binding.thirdImageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.top_white_eb));
        }
    }

    /**
     * Reloads only the tab head, with no follow-up, so the card pages already loaded stay in
     * place.
     */
    private void resetPage() {
        RecommendBannerPostHelper.INSTANCE.reset();
        requestHomePage(null);
    }

    /**
     * Given to the adapter as refreshAction. It first asks the page callback to scroll to offset
     * 300, then reloads the head 300 ms later so the reload follows the scroll. It returns null to
     * satisfy Function0.
     */
    private Object scheduleRefresh() {
        scrollPageTo(300);
        TaskUtils.INSTANCE.postDelayed(this::resetPage, 300);
        return null;
    }

    /**
     * Lets VisibleItemHelper turn a data-list index into an adapter position through the adapter's
     * card mapping.
     */
    private Integer toAdapterPosition(Integer position) {
        return adapter.mapCardPosition(position);
    }

    /**
     * Re-reports exposure for every recorded position, for example when the main tab becomes
     * visible again. Entries whose list index is now past the end of the data list are skipped,
     * since the list may have shrunk after a refresh. There is a 20 ms pause after each card
     * reported.
     */
    private void postExposureReport() {
        for (Map.Entry<Integer, Integer> entry : exposedPositions.entrySet()) {
            Integer adapterPosition = entry.getKey();
            Integer listPosition = entry.getValue();
            List<Object> dataList = adapter.getDataList();
            if (dataList == null || listPosition >= dataList.size()) {
                continue;
            }
            Object item = dataList.get(listPosition);
            if (item instanceof RecommendResultBean) {
                RecommendResultBean resultBean = (RecommendResultBean) item;
                GGSMD.reportTopicExposure(resultBean, resultBean.getType(), resultBean.getTitle(), resultBean.getKeyId());
                reportExposure(adapterPosition, listPosition);
                try {
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used by the fromHead branch of scrollExposeItems: waits 20 ms, then sends the card-subject
     * report for one position.
     */
    private void delayedExposureLoop(int adapterPosition, int listPosition) {
        try {
            Thread.sleep(20L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        reportExposure(adapterPosition, listPosition);
    }

    /**
     * Same steps as delayedExposureLoop; used by the single-item branch of scrollExposeItems.
     */
    private void delayedExposureSingle(int adapterPosition, int listPosition) {
        try {
            Thread.sleep(20L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        reportExposure(adapterPosition, listPosition);
    }

    /**
     * Records which background is set, so updateTopBarBackground replaces the drawable only when
     * the 300 px line is crossed.
     */
    public boolean topBarSolid = false;

    /**
     * Set by loadTopBanner when an active home item config exists; onListScrolled moves the banner
     * image only while it is true and otherwise hides it.
     */
    public boolean hasTopItemConfig = false;

    /**
     * True when the last scroll delta was positive; title view holders receive it when the list
     * settles.
     */
    public boolean isFloatDownAllowed = false;

    /**
     * Null until showFloatDownView inflates it, which is why the lifecycle and event handlers
     * check it first.
     */
    public FloatDownViewBinding floatDownBinding;

    /**
     * Float-ball countdown from freshPop; closePop and onDestroyView cancel it.
     */
    public CountDownTimer floatBallTimer;

    /**
     * Overlay height in pixels from the "top" argument, also used as the scroll offset in
     * scrollToContentPosition.
     */
    public int topHeight;

    /**
     * The adapter takes this reference when initViewProperty builds it.
     */
    public Function0 refreshAction = this::scheduleRefresh;

    /**
     * The adapter receives whatever this field holds when initViewProperty runs, so
     * setBannerHelper must be called before then; setBannerLoopPaused reads the field each time it
     * is called.
     */
    public BannerLoopHelper bannerHelper;

    /**
     * Supplied by setPageCallback; notifyPageLoaded and scrollPageTo do nothing while it is null.
     */
    public PageCallback pageCallback;

    /**
     * Stops the refresh indicator first, so a null result still ends the refresh.
     */
    @Override
    public void showTopResult(RecomTopResult data) {
        notifyPageLoaded();
        if (data != null && adapter != null) {
            adapter.setTopResult(data);
        }
    }

    /**
     * Appends a later page, passing false where showCards passes true. Load state 2 is set once
     * the last page is reached and 0 while more remain; onScrolled sets 1 while a request is
     * pending. Example: with totalPages 3, the reply for page 3 leaves pageIndex at 3 and sets
     * state 2.
     */
    @Override
    public void showMoreCards(RecommendListResult result) {
        if (adapter != null) {
            adapter.setCards(result, false);
        }
        isLoadingMore = false;
        if (pageIndex >= totalPages) {
            if (adapter != null) {
                adapter.setLoadState(2);
            }
        } else {
            if (adapter != null) {
                adapter.setLoadState(0);
            }
        }
    }

    @Override
    public void setPageCallback(@NonNull PageCallback callback) {
        this.pageCallback = callback;
    }


    /**
     * Handles page 1. totalPages is taken from the reply, and an empty page or a one-page result
     * marks the end at once; for example, totalPages 1 with pageIndex 1 sets state 2. Exposure is
     * posted 100 ms after the cards are set.
     */
    @Override
    public void showCards(RecommendListResult result) {
        notifyPageLoaded();
        totalPages = result.getDataPage().getTotalPages();
        if (result.getDataPage().getResult().size() == 0) {
            adapter.setLoadState(2);
        }
        if (pageIndex >= totalPages) {
            adapter.setLoadState(2);
        }
        if (adapter != null) {
            adapter.setCards(result, true);
            notifyPageLoadedDelayed();
        }
    }

    /**
     * Presenter reply to loadSingleSpreadGame. With a configured game id it shows the float-down
     * view, then uses two stored flags so the offer dialog appears only on the first call ever.
     * singleGameDialogOpenKey defaults to true, so the first call flips it to false and sets
     * firstOpenLaunchGameDialogKey true; every later call sets that key false.
     */
    @Override
    public void showSingleSpreadGame(SingleSpreadGameBean singleSpreadGameBean) {
        SpreadGameManager.INSTANCE.updateSpread(singleSpreadGameBean, singleSpreadGameBean.getPackageType(), 0);
        if (InitDataManager.INSTANCE.getGameId() != 0) {
            showFloatDownView(singleSpreadGameBean);
            if (SpUtils2.getBoolean(getActivity(), AppConfig2.singleGameDialogOpenKey, true)) {
                SpUtils2.putBoolean(getActivity(), AppConfig2.singleGameDialogOpenKey, false);
                SpUtils2.putBoolean(getActivity(), AppConfig2.firstOpenLaunchGameDialogKey, true);
            } else {
                SpUtils2.putBoolean(getActivity(), AppConfig2.firstOpenLaunchGameDialogKey, false);
            }
            boolean firstopen = SpUtils2.getBoolean(getActivity(), AppConfig2.firstOpenLaunchGameDialogKey, false);
            //判断是否第一次打开
            if (firstopen) {
                //显示首页一键直达弹窗
                showGameDialog(singleSpreadGameBean);
            }
        }

    }

    /**
     * False while the adapter does not exist yet.
     */
    public boolean hasCards() {
        return adapter != null && adapter.hasCards();
    }

    /**
     * Returns 0 before the view is created.
     */
    public int getScrollOffset() {
        return binding != null ? binding.messVelocityRecyclerView.computeVerticalScrollOffset() : 0;
    }

    /**
     * Returns early while the adapter's loading LiveData holds false, because
     * setTopBackgroundDrawable has already made the bar solid white. Otherwise it switches to
     * solid white once totalScrollY passes 300 px, and back to the tab's own drawable when the
     * scroll drops to 300 px or less: the blue one on the first tab, the other white one
     * elsewhere.
     */
    public final void updateTopBarBackground() {
        if (adapter != null && adapter.getLoadingLiveData().getValue() != null
                && !(Boolean) adapter.getLoadingLiveData().getValue()) {
            return;
        }
        if (totalScrollY > 300.0F) {
            if (!topBarSolid) {
                this.binding.thirdImageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.top_white_eb));
                topBarSolid = true;
            }
        } else if (topBarSolid) {
            if (requireArguments().getBoolean("isFirstRecommend")) {
                this.binding.thirdImageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.top_blue_eb));
            } else {
                this.binding.thirdImageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.top_white_ef));
            }
            topBarSolid = false;
        }
    }

    /**
     * Hides the loading content layout and the bubble image; it does nothing once the binding is
     * gone.
     */
    public final void hideLoadingView() {
        if (binding != null) {
            View view = binding.contentLayout;
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            binding.secondImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Launch offer for the first tab only. It needs an init model with the launch-dialog type, and
     * either no recorded first float time or one less than 24 hours old; a stamp from 25 hours ago
     * returns here. A valid small-game URL shows the mini-game float and opens the game once,
     * guarded by a stored flag; otherwise a non-zero game id asks the presenter, whose reply
     * arrives in showSingleSpreadGame.
     */
    public final void showFirstRecommendDialog() {
        if (!requireArguments().getBoolean("isFirstRecommend")) {
            return;
        }
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        if (initModel == null || !initModel.hasLaunchDialogType()) {
            return;
        }
        long initTime = SpUtils2.getLong(requireContext(), AppConfig2.firstInitFloatTimeKey, -1L);
        // 24*60*60*1000 = 86,400,000 ms, the same span startDailyCountdown counts down, so the
        // offer window and the countdown end together.
        if (initTime != -1 && System.currentTimeMillis() - initTime > 24 * 60 * 60 * 1000) {
            return;
        }

        if (initModel.hasSmallGameType() && StringUtils2.isValidUrl(initModel.getSpreadJumpH5Url())) {
            showFloatSmallGame(initModel.getSpreadJumpH5Url(), initModel.getGameId());
            boolean isFirst = SpUtils2.getBoolean("small_game_first_auto_open", true);
            if (isFirst) {
                SpUtils2.putBoolean("small_game_first_auto_open", false);
                SmallGameWebActivity.Companion.jump(requireActivity(), initModel.getSpreadJumpH5Url());
            }

        } else if (initModel.getGameId() != 0) {
            presenter.loadSingleSpreadGame(initModel.getGameId());
        }
    }

    /**
     * Stores the current time only when no first float time exists yet; that first stamp starts
     * the 24-hour window and is never moved by later calls.
     */
    public final void postDownloadSuccess() {
        if (SpUtils2.getLong(requireContext(), AppConfig2.firstInitFloatTimeKey, -1L) == -1) {
            SpUtils2.putLong(requireContext(), AppConfig2.firstInitFloatTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Shows the loaded image in the bubble view and hides it 3 seconds later; the binding is
     * checked only before the load starts.
     */
    public final void loadFloatBubble(String url) {

        if (binding == null) {
            return;
        }

        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            private void hideBubble() {
                binding.secondImageView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.secondImageView.setVisibility(View.VISIBLE);
                binding.secondImageView.setImageDrawable(resource);
                TaskUtils.INSTANCE.postDelayed(this::hideBubble, 3000L);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

    }

    /**
     * The gift observer is tied to the fragment itself rather than to its view, and only the first
     * tab registers it.
     */
    @Override
    public void initData() {
        presenter = new RecommendPresenter();
        presenter.setView(this);
        if (requireArguments().getBoolean("isFirstRecommend")) {
            NewUserGiftManager.getInstance().getGiftEventLiveData().observe(this,this::onNewUserGift);
        }
    }

    /**
     * Builds the adapter with feedback and game-click handlers, configures the list, and installs
     * the scroll listener that drives paging, playback, exposure and the top effects.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void initViewProperty() {
        adapter = new RecommendListAdapter(getActivity(), bannerHelper, refreshAction, new GuessYouLikeViewHolder.OnItemActionListener() {
            @Override
            public void onFeedbackClick(int position, @NonNull RecommendResultBean resultBean) {
                // The dialog goes into the child fragment manager, so its result arrives under
                // "req_key_result" on that same manager.
                DialogFragment feedbackDialog = new FeedbackDialog();
                FragmentManager childFragmentManager = getChildFragmentManager();
                feedbackDialog.show(childFragmentManager, null);
                VdsAgent.showDialogFragment(feedbackDialog, childFragmentManager, null);

                // A fragment result listener also receives a result already stored under the key,
                // so clearing first keeps an earlier dialog's answer from marking this card.
                getChildFragmentManager().clearFragmentResult("req_key_result");
                getChildFragmentManager().setFragmentResultListener("req_key_result", getViewLifecycleOwner(), new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        // A true result sets the card's key id to 1 and rebinds that position.
                        if (result.getBoolean("key_result")) {
                            resultBean.setKeyId(1);
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
            }

            @Override
            public void onGameClick(@NonNull RecommendResultBean resultBean, @NonNull RecommendResultBean.CardGameListBean bean, @NonNull View view) {
                // Reads the tab title and id that tracking code stored as tags on the clicked
                // view, and passes them into the game page's track data.
                String tabTitle = (String) TrackTagHelper.getTag(view, "load_source_1_name");
                String tabId = (String) TrackTagHelper.getTag(view, "load_source_1_id");

                GameInfoActivity.start(requireContext(), bean.getGameId(), TrackData.create()
                        .withDefaults()
                        .withName(resultBean.getTitle())
                        .withId(bean.getCardId() + "")
                        .withIndex(0)
                        .withType(bean.getCardType() + "")
                        .withTabTitle(tabTitle)
                        .withTabId(tabId));
            }
        });

        adapter.setContainer(binding.relativeLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        View recyclerView = binding.messVelocityRecyclerView;
        String id = requireArguments().getString("id");
        Objects.requireNonNull(id);
        // Gives each tab's list its own view id taken from its numeric tab id; a missing id fails
        // at requireNonNull and a non-numeric one at parseInt.
        recyclerView.setId(Integer.parseInt(id));
        binding.messVelocityRecyclerView.setLayoutManager(layoutManager);
        // Zero remove and move durations make removed or shifted cards change at once instead of
        // animating.
        if (binding.messVelocityRecyclerView.getItemAnimator() != null) {
            binding.messVelocityRecyclerView.getItemAnimator().setRemoveDuration(0L);
            binding.messVelocityRecyclerView.getItemAnimator().setMoveDuration(0L);
        }
        binding.messVelocityRecyclerView.setAdapter(adapter);
        binding.messVelocityRecyclerView.addItemDecoration(new RecommendDecoration());
        binding.messVelocityRecyclerView.setHasFixedSize(true);
        binding.messVelocityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 屏幕高度三分之一处的 Y 坐标
            public final int screenMidY;

            {
                // One third of the display height in pixels, measured once when the listener is
                // created; for a 2400 px display it is 800.
                Point size = new Point(0, 0);
                requireActivity().getWindowManager().getDefaultDisplay().getSize(size);
                screenMidY = size.y / 3;
            }

            // True only when the view's vertical span on screen contains screenMidY; a card that
            // shows but does not cross that line counts as not visible. Example: top 700 and
            // height 300 span 700 to 1000, which contains 800.
            public final boolean isViewVisible(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);  // 获取控件在屏幕中的位置
                int top = location[1];  // 控件顶部 Y 坐标
                int bottom = top + view.getHeight();  // 控件底部 Y 坐标

                return screenMidY >= top && screenMidY <= bottom;
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE; all playback and swipe decisions wait until the
                // list settles.
                if (newState == 0) {
                    isScrolling = false;

                    // 处理视频播放与卡片滑动
                    for (int index = 0; index <= adapter.getItemCount(); index++) {
                        // Positions that are not laid out return null and are skipped, so only
                        // attached holders are touched.
                        RecyclerView.ViewHolder viewHolder = binding.messVelocityRecyclerView.findViewHolderForLayoutPosition(index);
                        if (viewHolder == null) {
                            continue;
                        }
                        YiYuanPlayerView videoView = null;
                        // Two holder types keep the player under R.id.videoView, and two others
                        // expose it through a getter.
                        if (viewHolder instanceof SingleGameVideoViewHolder || viewHolder instanceof NewGameVideoInfoViewHolder) {
                            videoView = viewHolder.itemView.findViewById(R.id.videoView);
                        } else if (viewHolder instanceof HalfActiveVideoViewHolder) {
                            videoView = ((HalfActiveVideoViewHolder) viewHolder).getVideoView();
                        } else if (viewHolder instanceof OfficialChoiceViewHolder) {
                            videoView = ((OfficialChoiceViewHolder) viewHolder).getVideoView();
                        } else if (viewHolder instanceof SwipeShellHolder) {
                            SwipeShellHolder shell = (SwipeShellHolder) viewHolder;
                            int totalHeight = viewHolder.itemView.getHeight();
                            // 计算可视区域的边界
                            Rect visibleBounds = new Rect();
                            // The local visible rect shows which part of the card is on screen.
                            // Clipped at the top (top > 0, bottom = full height) or clipped at the
                            // bottom (top = 0, bottom < height), the card swipes once; in any
                            // other case an animator is started unless one is already running.
                            // Example: height 400 with visible top 100 and bottom 400 takes the
                            // first branch.
                            viewHolder.itemView.getLocalVisibleRect(visibleBounds);
                            int visibleTop = visibleBounds.top;
                            if (visibleTop > 0 && visibleBounds.left == 0 && visibleBounds.bottom == totalHeight) {
                                shell.autoSwipeOnce(true);
                            } else if (visibleTop == 0 && visibleBounds.left == 0 && visibleBounds.bottom < totalHeight) {
                                shell.autoSwipeOnce(true);
                            }else{
                                ValueAnimator swipeAnimator = shell.createSwipeAnimator(requireActivity());
                                if (swipeAnimator != null && !shell.isAnimating()) {
                                    shell.startSwipeAnimator(swipeAnimator,true,false);
                                }
                            }
                        } else if (viewHolder instanceof RecommendGameListTitleViewHolder) {
                            ((RecommendGameListTitleViewHolder) viewHolder).updateTitleStyle(screenMidY, isFloatDownAllowed);
                        }
                        // A player crossing the third-height line resumes unless it is blocked on
                        // mobile data; every other player on an attached card is paused.
                        if (videoView != null) {
                            if (isViewVisible(viewHolder.itemView)) {  // 视图跨过屏幕三分之一处时
                                if(!videoView.shouldBlockMobileData()){
                                    videoView.handlePlaybackState();
                                }
                            } else {
                                // 暂停播放器
                                videoView.pausePlayback();
                            }
                        }
                    }

                    // Game-list exposure is sent only when scrolling stops, not on every scroll
                    // frame.
                    postGameListExposure();


                } else {
                    isScrolling = true;
                    // State 1 is SCROLL_STATE_DRAGGING; only a drag by the user, not a fling, sets
                    // the float event value.
                    if (newState == 1) {
                        ClassifyEvent.Companion.getInstance().setFloatEventValue(true);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy;
                // dy > 0 means the content is moving up.
                isFloatDownAllowed = dy > 0;

                // A load-more starts when the last visible item is within the last four adapter
                // items, the user is scrolling down and no load is pending. Example: with 20
                // items, last visible position 16 meets 16 >= 20 - 4.
                if (getLayoutManager(RecommendFragment.this).findLastVisibleItemPosition() >= 
                    getLayoutManager(RecommendFragment.this).getItemCount() - 4 && 
                    dy > 0 && !isLoadingMore(RecommendFragment.this)) {
                    // The page number is raised before the request; showErrorMsg lowers it again
                    // if the request fails.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                        presenter.loadCardPage(pageIndex, requireArguments().getString("id"));
                        setLoadingMore(RecommendFragment.this, true);
                        if (adapter != null) {
                            adapter.setLoadState(1);
                        }
                    } else {
                        // All pages are loaded, so the footer shows the end state.
                        if (adapter != null) {
                            adapter.setLoadState(2);
                        }
                    }
                }

                // Runs before the top-bar update, so a return to the top resets totalScrollY
                // before it is compared with 300.
                onListScrolled(RecommendFragment.this, totalScrollY, dy, recyclerView);
                updateTopBarBackground();

                // When scrolling toward the top, the first visible item is the one newly exposed;
                // when scrolling down, it is the last visible one.
                if (dy <= 0) {
                    scrollExposeItems(false, true);
                } else {
                    scrollExposeItems(false, false);
                }

            }
        });

        // Observed with the view's lifecycle, so the callback stops when the view is destroyed.
        adapter.getLoadingLiveData().observe(this.getViewLifecycleOwner(), this::setTopBackgroundDrawable);

    }

    // 该页面可见时需要加载数据
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Loads the tab whenever it becomes visible.
        loadDataIfNeeded();
    }

    /**
     * Passes onSuccess through to the presenter; null asks for the head with no follow-up.
     */
    public final void requestHomePage(Function0<Unit> onSuccess) {
        ((RecommendPresenter) presenter).loadHomePage(requireArguments().getString("id"), onSuccess);
    }

    /**
     * Resets to page 1 before requesting it, so showCards compares totalPages with 1. It returns
     * null as a Kotlin Unit value.
     */
    private Unit resetAndLoadFirstPage() {
        pageIndex = 1;
        presenter.loadCardPage(pageIndex, requireArguments().getString("id"));
        return null;
    }

    /**
     * Presenter is null before initData, in which case nothing is requested; otherwise the head is
     * loaded first and page 1 is chained as its success callback.
     */
    public void loadDataIfNeeded() {
        if (presenter != null) {
            requestHomePage(this::resetAndLoadFirstPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        // The overlay view takes the pixel height passed to newInstance.
        topHeight = requireArguments().getInt("top");
        binding.overlayView.getLayoutParams().height = topHeight;
        // Registered here so the observation follows the view lifecycle.
        observeNavigator();
        return super.createContentView(binding.getRoot());
    }

    /**
     * Registers a download broadcast receiver that keeps the float-down progress bar current.
     * Statuses 2 and 3 show 100; any other status shows offset*100/total, for example 250 of 1000
     * bytes gives 25, and a zero total shows 0 after briefly setting 100. Delete-task broadcasts
     * are ignored.
     */
    public final void startDownloadTracking(SingleSpreadGameBean singleSpreadGameBean, int gameId) {
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setGameId(gameId);
        downloadEntity.setUrl(singleSpreadGameBean.getDownloadUrl());
        downloadEntity.setIcon(singleSpreadGameBean.getGameIcon());
        downloadEntity.setStatus(0);
        downloadEntity.setGameName(singleSpreadGameBean.getGameName());
        downloadEntity.setMd5(singleSpreadGameBean.getMd5code());
        downloadEntity.setMd5(singleSpreadGameBean.getMd5code());
        downloadEntity.setPackageName(singleSpreadGameBean.getPackageName());

        new DownloadBroadcastReceiver(requireContext()) {

            @Override
            public void onReceiveDeleteTask(int gameID, String url) {
            }

            @Override
            public void onReceiveDownloader(DownloadEntity downloadEntity) {
                if (downloadEntity == null) {
                    return;
                }
                int status = downloadEntity.getStatus();
                long progress = 100L;
                if (status != 2 && downloadEntity.getStatus() != 3) {
                    if (downloadEntity.getTotal() == 0L) {
                        getFloatDownBinding(RecommendFragment.this).progressView.setProgress(100);
                        progress = 0L;
                    } else {
                        progress = downloadEntity.getOffset() * 100L / downloadEntity.getTotal();
                    }
                }
                getFloatDownBinding(RecommendFragment.this).progressView.setProgress((int) progress);
            }
        }.registerReceiver();
    }

    /**
     * Tracking data built on the current track stack, for pages opened from the launch offer.
     */
    public final TrackData createTrackData() {
        TrackData trackData = TrackData.create();
        trackData.setStack(TrackStackHelper.currentStack());
        return trackData;
    }

    /**
     * Picks the offer UI from the init model. The act-dialog type is checked first and wins if the
     * discount type is also set: it opens the stored act URL in a web page when valid, or the act
     * dialog otherwise. The discount type opens the discount web dialog on the spread H5 URL.
     * Anything else shows the install dialog.
     */
    public final void showGameDialog(SingleSpreadGameBean singleSpreadGameBean) {
        InitDataManager initDataManager = InitDataManager.INSTANCE;
        if (initDataManager.getInitModel().hasLaunchActDialogType()) {
            String url = SpUtils2.getString(AppConfig2.singleGameActUrl, null);
            if (StringUtils2.isValidUrl(url)) {

                TrackData trackData = createTrackData();
                WebActivity.jumpWithDown(getActivity(), url, trackData);
            } else {

                LaunchGameActDialog launchGameActDialog = new LaunchGameActDialog(getActivity(), singleSpreadGameBean);
                launchGameActDialog.show();
                VdsAgent.showDialog(launchGameActDialog);
            }
        } else if (initDataManager.getInitModel().hasDisCountGameType()) {
            TrackData trackData = createTrackData();
            WebDisCountDialog.showDialog(getActivity(), initDataManager.getInitModel().getSpreadJumpH5Url(), trackData);
        } else {

            // 游戏安装提示框
            LaunchGameDialog launchGameDialog = new LaunchGameDialog(getActivity(), singleSpreadGameBean);
            launchGameDialog.show();
            VdsAgent.showDialog(launchGameDialog);
        }
    }

    /**
     * Does nothing for a logged-out user. The observer removes itself on the first value, so one
     * value decides the outcome, and it may be one the LiveData already held. A failure shows the
     * message as a toast; success shows the big or normal gift total, and the dialog's action
     * posts the welfare-center tab event.
     */
    public final void showNewUserGiftDialog(NewUserGiftBean model) {
        if (!UserUtils.isLogin(getContext())) {
            return;
        }
        LiveData liveData = NewUserGiftManager.getInstance().getGiftLiveData();

        liveData.observe(getViewLifecycleOwner(), new Observer<BaseDataModel<Object>>() {
            @Override
            public void onChanged(BaseDataModel<Object> responseModel) {
                liveData.removeObserver(this);
                if (responseModel.isFail()) {
                    showToast(responseModel.getMessage());
                    return;
                }
                Dialog dialog = new GetNewUserGiftDialog(getContext(), model.isBig() == 1 ? model.getBigGiftTotal() : model.getNormalGiftTotal(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        EventBus.getDefault().post("tab_welfare_center", "tab_welfare_center");
                        return null;
                    }
                });
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
        });
    }

    //向曝光接口提交曝光数据
    //moveToTop 上滑顶部还是下滑底部 [上滑 => true, 下滑 => false]
    public final void scrollExposeItems(boolean fromHead, boolean moveToTop) {
        // First drops recorded positions now outside the visible range, then stops if the list is
        // not shown or the position is already recorded. Data index = adapter position minus the
        // header count, and the code treats adapter position as index + header + 1. Example: 2
        // headers and last visible 7 give 5; fromHead reports indices 0 to 4 under positions 3 to
        // 7, while the single path reports index 4 under position 7.
        if (layoutManager == null) {
            return;
        }
        int position;
        if (moveToTop) {
            position = layoutManager.findFirstVisibleItemPosition();
        } else {
            position = layoutManager.findLastVisibleItemPosition();
        }
        //移除不可见的曝光数据
        Iterator<Map.Entry<Integer, Integer>> iterator = exposedPositions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            if (entry.getKey() > layoutManager.findLastVisibleItemPosition() || entry.getKey() < layoutManager.findFirstVisibleItemPosition()) {
                iterator.remove();
            }
        }
        if (position < 0 || !binding.messVelocityRecyclerView.isShownToUser() || exposedPositions.containsKey(position)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int header = adapter.getHeaderCount().size();
        //除去Header布局
        int realPosition = position - header;
        List<Object> list = adapter.getDataList();
        // Using > rather than >= lets realPosition equal the list size: the single path then
        // subtracts one, and the head loop stops below it.
        if (realPosition < 0 || position >= itemCount || realPosition > list.size()) {
            return;
        }
        //首次加载时上报当前位置之前的全部卡片
        if (fromHead) {
            for (int i = 0; i < realPosition; i++) {
                int adapterPosition = i + header + 1;
                if (adapter.getDataList().get(i) instanceof RecommendResultBean) {
                    RecommendResultBean resultBean = (RecommendResultBean) list.get(i);
                    GGSMD.reportTopicExposure(resultBean, resultBean.getType(), resultBean.getTitle(), resultBean.getKeyId());
                    exposedPositions.put(adapterPosition, i);
                }
                int finalI = i;
                // A delayed subject report is posted for every index, card or not; reportExposure
                // checks the view type and item itself.
                TaskUtils.INSTANCE.post(() -> delayedExposureLoop(adapterPosition, finalI));
            }
        } else {
            realPosition--;
            if (realPosition < 0) {
                return;
            }
            if (adapter.getDataList().get(realPosition) instanceof RecommendResultBean) {
                RecommendResultBean resultBean = (RecommendResultBean) list.get(realPosition);
                GGSMD.reportTopicExposure(resultBean, resultBean.getType(), resultBean.getTitle(), resultBean.getKeyId());
                exposedPositions.put(position, realPosition);
            }
            int finalIndex = realPosition;
            TaskUtils.INSTANCE.post(() -> delayedExposureSingle(position, finalIndex));
        }
    }

    /**
     * Remembers which subject page a content card shows, for reportExposure.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "content_card_pager_select_index")
    private void getContentPagerSelectIndex(int selectIndex) {
        contentPagerIndex = selectIndex;
    }

    /**
     * Only a real change of main tab triggers a replay, and scheduleRecommendRefresh replays only
     * when the new index is 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private void getMainPagerSelectIndex(int selectIndex) {
        if (mainPagerIndex != selectIndex) {
            mainPagerIndex = selectIndex;
            scheduleRecommendRefresh();
        }
    }

    /**
     * Posts the replay so it runs after the current work rather than inside the caller.
     */
    public final void schedulePostExposure() {
        if (adapter == null) {
            return;
        }
        TaskUtils.INSTANCE.post(this::postExposureReport);
    }

    /**
     * The 200 ms delay gives the tab switch time to settle before exposure is replayed.
     */
    public final void scheduleRecommendRefresh() {
        if (mainPagerIndex == 0) {
            TaskUtils.INSTANCE.postDelayed(this::schedulePostExposure, 200L);
        }
    }

    /**
     * Hides the float-down view and stops the banner loop while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (floatDownBinding != null) {
            View view = floatDownBinding.getRoot();
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
        setBannerLoopPaused(true);
    }

    /**
     * Shows the float-down view only when the event asks for it and the fragment is resumed; any
     * other case hides it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "set_float_down_visible")
    private void hideFloatDown(Boolean isShow) {
        if (floatDownBinding != null) {
            if (isShow && this.isResumed) {
                View view = floatDownBinding.getRoot();
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            } else {
                View view = floatDownBinding.getRoot();
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_new_person_bubble")
    private void setFloatBubble(String url) {
        loadFloatBubble(url);
    }

    /**
     * Shows the float-down view, replays exposure on a real resume, and restarts the banner loop.
     * The launch offer then runs only when an update is known or an update time is stored, and not
     * if the activity's update dialog is open. That early return leaves singleGameDialogShown
     * false, so the offer can still run on a later resume or event.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;

        if (floatDownBinding != null) {
            View view = floatDownBinding.getRoot();
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }

        if (isRealResume()) {
            scheduleRecommendRefresh();
        }

        setBannerLoopPaused(false);
        if ((UpdateChecker.INSTANCE.hasNewVersion() || SpUtils2.getLong(BTApp.getContext(), "updatetime", 0L) > 0L) && !this.singleGameDialogShown) {
            if (this.getActivity() instanceof MainActivity) {
                Dialog updateDialog = ((MainActivity) this.getActivity()).getUpdateDialog();
                if (updateDialog != null) {
                    if (updateDialog.isShowing()) {
                        return;
                    }
                }
            }

            this.singleGameDialogShown = true;
            this.showFirstRecommendDialog();
        }


        // Not reached after the early return, which is covered by the same call above.
        setBannerLoopPaused(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String name = requireArguments().getString("key_name");
        String id = requireArguments().getString("id");
        // Binds the page tracking tag before super, so it is in place before the base class
        // handles the new view.
        TrackTagHelper.bind(view, PageTracker.pageTag(getClass(), name, id));
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Static pass-through used from the scroll listener.
     */
    public static void onListScrolled(RecommendFragment fragment, int totalScrollY, int dy, RecyclerView recyclerView) {
        fragment.onListScrolled(totalScrollY, dy, recyclerView);
    }

    /**
     * Once the list reaches the top, both the field and the local scroll total become 0, so the
     * float and banner margins snap back. On the first tab with an active item config, the banner
     * slides up with the scroll and is hidden past dp(246). Example: at 3x density dp(246) is 738
     * px, so a 300 px scroll keeps it visible with top margin -300.
     */
    public final void onListScrolled(int totalScrollY, int dy, RecyclerView recyclerView) {
        // 判断是否滑到顶部
        boolean isScrollToTop = !recyclerView.canScrollVertically(-1);
        if (isScrollToTop) {
            this.totalScrollY = 0;
            totalScrollY = 0;
        }

        updateFloatDownMargin(totalScrollY, dy, isScrollToTop);

        if (hasTopItemConfig && requireArguments().getBoolean("isFirstRecommend")) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.firstImageView.getLayoutParams();

            if (params.topMargin >= 0 || isScrollToTop) {
                params.topMargin = 0;
                binding.firstImageView.setLayoutParams(params);
            }
            // Sends the colour threshold dp(326) and the current scroll so the top colour can be
            // derived from them.
            EventBus.getDefault().post(new TopicColorEvent(DensityUtils.dp(326, requireContext()), totalScrollY), "CHANGE_RECOMMEND_TOP_COLOR");

            if (totalScrollY > DensityUtils.dp(246, requireActivity())) {
                binding.firstImageView.setVisibility(View.GONE);
            } else {
                binding.firstImageView.setVisibility(View.VISIBLE);
                if ((totalScrollY) < DensityUtils.dp(246, requireActivity())) {
                    int topMargin = (0 - totalScrollY);
                    // Keeps the margin at zero or below, so a negative scroll total cannot push
                    // the banner down.
                    if (topMargin >= 0) {
                        topMargin = 0;
                    }
                    params.topMargin = topMargin;
                    binding.firstImageView.setLayoutParams(params);
                }
            }

        } else {
            binding.firstImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Static pass-through helpers follow; each only forwards to or reads or writes a field of the
     * given fragment.
     */
    public static void scrollExposeItems(RecommendFragment fragment, boolean fromHead, boolean moveToTop) {
        fragment.scrollExposeItems(fromHead, moveToTop);
    }

    public static void updateTopBarBackground(RecommendFragment fragment) {
        fragment.updateTopBarBackground();
    }

    public static void hideLoadingView(RecommendFragment fragment) {
        fragment.hideLoadingView();
    }

    public static void showNewUserGiftDialog(RecommendFragment fragment, NewUserGiftBean bean) {
        fragment.showNewUserGiftDialog(bean);
    }

    public static LinearLayoutManager getLayoutManager(RecommendFragment controller) {
        return controller.layoutManager;
    }

    public static int getTotalScrollY(RecommendFragment controller) {
        return controller.totalScrollY;
    }

    public static boolean isFloatDownAllowed(RecommendFragment recommendFragment) {
        return recommendFragment.isFloatDownAllowed;
    }

    public static boolean isLoadingMore(RecommendFragment recommendFragment) {
        return recommendFragment.isLoadingMore;
    }

    public static boolean setFloatDownAllowed(RecommendFragment recommendFragment, boolean b) {
        recommendFragment.isFloatDownAllowed = b;
        return b;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setLoadingMore(RecommendFragment fragment, boolean b) {
        fragment.isLoadingMore = b;
        return b;
    }

    /**
     * Adds dy to the fragment's running total and returns the new sum.
     */
    public static int addTotalScrollY(RecommendFragment fragment, int dy) {
        return fragment.totalScrollY += dy;
    }

    // 游戏列表曝光
    public static void postGameListExposure(RecommendFragment controller) {
        // Forwards to the instance method of the given fragment.
        controller.postGameListExposure();
    }

    // 浮窗视图
    public static FloatDownViewBinding getFloatDownBinding(RecommendFragment controller) {
        // Null until showFloatDownView has run.
        return controller.floatDownBinding;
    }

    public final void postGameListExposure() {
        // Only items shown by game-list content or title holders are counted.
        ArrayList holderClasses = new ArrayList<>();
        holderClasses.add(RecommendGameListContentViewHolder.class);
        holderClasses.add(RecommendGameListTitleViewHolder.class);
        List visibleItems = VisibleItemHelper.INSTANCE.findVisibleItems(binding.messVelocityRecyclerView,
                adapter.getDataList(), RecommendResultBean.CardGameListBean.class, holderClasses,
                position -> toAdapterPosition(position));
        // A null result means nothing is reported; otherwise the first item's card id labels the
        // report, and the set drops duplicate game ids, which are sent as strings.
        if (visibleItems != null) {
            RecommendResultBean.CardGameListBean firstItem = (RecommendResultBean.CardGameListBean) visibleItems.get(0);
            HashSet gameIds = new HashSet<>();
            Iterator iterator = visibleItems.iterator();
            while (iterator.hasNext()) {
                gameIds.add("" + ((RecommendResultBean.CardGameListBean) iterator.next()).getGameId());
            }
            GameListPostHelper.INSTANCE.reportExposure(firstItem.getCardId(),
                    GameListPostHelper.GameListType.GAME_LIST, 3, gameIds);
        }
    }

    // 每日计时器
    public final void startDailyCountdown(TextView textView) {
        // Counts down what is left of 24 hours since the first float stamp, or the full day when
        // no stamp exists. Example: a stamp 20 hours old leaves 14,400,000 ms. Once the day has
        // passed, no timer is started. When it finishes, the float window is dismissed.
        long initTime = SpUtils2.getLong(requireContext(), AppConfig2.firstInitFloatTimeKey, -1L);
        long millis;
        if (initTime != -1) {
            long attachTime = System.currentTimeMillis() - initTime;
            millis = 86400000L - attachTime;
        } else {
            millis = 86400000L;
        }

        if (millis <= 0) {
            return;
        }

        dailyTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long ms) {
                String[] timeArray = DateUtils.formatDuration(ms, true);
                String min = timeArray[1];
                String sec = timeArray[2];
                String msecond = timeArray[3];

                // Shows the last three fields of formatDuration, without days.
                textView.setText(min + ":" + sec + ":" + msecond);
            }

            @Override
            public void onFinish() {
                FloatViewUtil.Companion.getInstance().dismiss();
            }
        };
        dailyTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdowns, whose ticks write into views of this fragment.
        if (dailyTimer != null) {
            dailyTimer.cancel();
        }
        if (floatBallTimer != null) {
            floatBallTimer.cancel();
        }
        // The float window belongs to this screen's window; left behind, the next show fails to
        // remove it and the launch offer never follows.
        FloatViewUtil.Companion.getInstance().dismiss();
    }

    /**
     * Scrolls to the first content item, header count + 1, placing it topHeight pixels below the
     * top so it clears the overlay. Example: 2 headers target position 3, which needs at least 4
     * items.
     */
    public void scrollToContentPosition() {
        int headerCount = this.adapter.getHeaderCount().size();
        int targetPosition = headerCount + 1;
        if (this.adapter.getItemCount() <= targetPosition) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.messVelocityRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(targetPosition, this.topHeight);
    }

    /**
     * Must be called before initViewProperty for the adapter to receive the helper.
     */
    public void setBannerHelper(BannerLoopHelper helper) {
        this.bannerHelper = helper;
    }

    /**
     * Does nothing when no helper was set.
     */
    public void setBannerLoopPaused(Boolean paused) {
        if (bannerHelper == null) {
            return;
        }
        if (paused) {
            bannerHelper.stopLoop();
        } else {
            bannerHelper.startLoop();
        }
    }

    /**
     * Scrolls the outer page through the callback, not this list; nothing happens without a
     * callback.
     */
    public final void scrollPageTo(int offset) {
        if (pageCallback != null) {
            pageCallback.smoothScrollTo(0, offset, 1.0F, true);
        }
    }

    /**
     * Auto-play runs only while the list is idle and less than 550 px from the top.
     */
    public void tryAutoPlay() {
        if (!isScrolling && totalScrollY < 550) {
            if (adapter != null) {
                adapter.startAutoPlay();
            } else {
                LogUtil2.e(TAG, "Adapter 没有初始化");
            }
        }
    }

    /**
     * Looks for the first template with homePage 1 and linkType "0". An item config with status 1
     * sets hasTopItemConfig on every tab, but only the first tab loads the background image.
     */
    public final void loadTopBanner(RecomTopResult mTopData) {
        RecomTopResult.HomeItemConfBean homeItemConfBean = null;
        hasTopItemConfig = false;
        if (mTopData != null) {
            List<RecomTopResult.TemplateListBean> list = mTopData.getTemplateList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    RecomTopResult.TemplateListBean item = list.get(i);
                    if (1 == item.getHomePage() && "0".equals(item.getLinkType())) {
                        homeItemConfBean = list.get(i).getHomeItemConf();
                        break;
                    }
                }
            }
        }

        if (homeItemConfBean != null && homeItemConfBean.getItemStatus() == 1) {
            hasTopItemConfig = true;
        }

        if (homeItemConfBean != null && homeItemConfBean.getItemStatus() == 1 && requireArguments().getBoolean("isFirstRecommend")) {
            Glide.with(this).asBitmap().load(homeItemConfBean.getBannerBackgroundImg()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap bitmapOri, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    binding.firstImageView.setVisibility(View.VISIBLE);
                    // The crop runs 200 ms after the view is made visible.
                    binding.firstImageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCroppedBitmap(bitmapOri);
                        }
                    }, 200L);
                }

                // Drops the top dp(80) of the image. Example: at 3x density a 1200 px bitmap loses
                // 240 px and keeps 960. An image that short or shorter is not set at all.
                private void setCroppedBitmap(Bitmap bitmap) {
                    int deltaH = DensityUtils.dp(80, BTApp.getContext());
                    if (bitmap.getHeight() <= deltaH) {
                        return;
                    }
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, deltaH, bitmap.getWidth(), bitmap.getHeight() - deltaH);
                    newBitmap.setConfig(Bitmap.Config.ARGB_8888);
                    binding.firstImageView.setImageBitmap(newBitmap);
                }

                @Override
                public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                }
            });
        } else {
            binding.firstImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the refresh indicator. If the error came from a load-more, pageIndex is stepped back
     * and the footer returns to state 0. Example: a failed request for page 3 leaves pageIndex 2,
     * so the next scroll asks for page 3 again.
     */
    @Override
    public void showErrorMsg(String msg) {
        notifyPageLoaded();
        if (isLoadingMore) {
            isLoadingMore = false;
            pageIndex--;
            if (adapter != null) {
                adapter.setLoadState(0);
            }
        }
    }

    public final void notifyPageLoaded() {
        if (pageCallback != null) {
            pageCallback.setLoadingState();
        }

    }

    /**
     * Resets the banner report helper, then reloads head and page 1 on a later post; the first tab
     * also refreshes its gift data.
     */
    @Override
    public void onRefresh() {
        RecommendBannerPostHelper.INSTANCE.reset();
        TaskUtils.INSTANCE.post(this::loadDataIfNeeded);
        if (requireArguments().getBoolean("isFirstRecommend")) {
            NewUserGiftManager.getInstance().refresh();
        }
    }

    public final void notifyPageLoadedDelayed() {

        // The 100 ms delay lets the list lay out the new cards before visible positions are read
        // for exposure.
        binding.messVelocityRecyclerView.postDelayed(this::notifyPageLoadedDefault, 100L);
    }

    public final void observeNavigator() {
        NavigatorHelper.getInstance().getNavigatorLiveData().observe((this.getViewLifecycleOwner()), this::onTopResultLoaded);
    }

    /**
     * Only view types 10 and 8 are reported, using the subject at contentPagerIndex. A card with
     * no subject list, or with fewer subjects than that index, sends nothing.
     */
    public final void reportExposure(int adapterPosition, int listPosition) {
        if (adapter.getItemViewType(adapterPosition) == 10 || adapter.getItemViewType(adapterPosition) == 8) {

            Object item = adapter.getDataList().get(listPosition);
            if (item instanceof RecommendResultBean) {
                RecommendResultBean resultBean = (RecommendResultBean) item;
                if (resultBean.getCardSubjectList() == null) {
                    return;
                }
                if (contentPagerIndex < resultBean.getCardSubjectList().size()) {
                    RecommendResultBean.CardSubjectListBean subjectListBean = resultBean.getCardSubjectList().get(contentPagerIndex);
                    GGSMD.reportCardClick(resultBean.getTitle(), resultBean.getKeyId(), resultBean.getJumpurl(), subjectListBean.getTitle());
                }
            }
        }
    }

    /**
     * Shows the mini-game float with an icon that opens the game and reports the tap. It stamps
     * the first float time if needed, then starts the daily countdown in the float's name text.
     */
    public final void showFloatSmallGame(String miniGameUrl, int gameId) {

        FloatSmallGameBinding floatSmallGameBinding = FloatSmallGameBinding.inflate(getLayoutInflater());
        Glide.with(this.requireActivity()).load(R.drawable.icon_small_game).into(floatSmallGameBinding.iconImage);
        FloatViewUtil.Companion.getInstance().show(floatSmallGameBinding.getRoot(), this.requireContext());
        FloatViewUtil.Companion.getInstance().setFloatClickListener(() -> {
            openSmallGame(miniGameUrl, gameId);
        });
        postDownloadSuccess();
        startDailyCountdown(floatSmallGameBinding.nameText);
    }

    /**
     * Event path to the launch offer; unlike onResume it has no update or dialog conditions.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "single_game_dialog")
    private void showSingleGameDialog(String event) {
        if (!this.singleGameDialogShown) {
            this.singleGameDialogShown = true;
            this.showFirstRecommendDialog();
        }
    }

    /**
     * The discount type shows a fixed icon, and other types show the game's icon. An existing
     * download sets the progress bar: statuses 2 and 3 show 100, a zero total shows 0, otherwise
     * offset*100/total. A game with no download that is not H5 gets a receiver to follow progress.
     * Every path stamps the first float time.
     */
    public final void showFloatDownView(SingleSpreadGameBean singleSpreadGameBean) {
        this.floatDownBinding = FloatDownViewBinding.inflate(this.getLayoutInflater());
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        if (initModel.hasDisCountGameType()) {

            this.floatDownBinding.firstImage.setVisibility(View.VISIBLE);
            this.floatDownBinding.firstImage.setImageResource(R.drawable.icon_float_yd);
            this.floatDownBinding.secondImage.setVisibility(View.GONE);
        } else {

            this.floatDownBinding.setImageUrl(singleSpreadGameBean.getGameIcon());
            this.floatDownBinding.firstImage.setVisibility(View.GONE);
            this.floatDownBinding.secondImage.setVisibility(View.VISIBLE);
        }

        DownloadManager downLoadManager = DownloadManager.getInstance(this.requireContext());
        DownloadEntity downloadEntity = downLoadManager.findByGameId(singleSpreadGameBean.getGameId());
        FloatViewUtil.Companion floatViewCompanion = FloatViewUtil.Companion;
        floatViewCompanion.getInstance().show(this.floatDownBinding.getRoot(), this.requireContext());
        floatViewCompanion.getInstance().setFloatClickListener(() -> {
            reportSingleSpreadGame(singleSpreadGameBean, downloadEntity);
        });

        if (downloadEntity != null) {

            if (downloadEntity.getStatus() != 3 && downloadEntity.getStatus() != 2) {

                if (downloadEntity.getTotal() == 0L) {
                    this.floatDownBinding.progressView.setProgress(0);
                } else {
                    this.floatDownBinding.progressView.setProgress((int) (downloadEntity.getOffset() * 100L / downloadEntity.getTotal()));
                }
            } else {

                this.floatDownBinding.progressView.setProgress(100);
            }
        } else if (!singleSpreadGameBean.isH5Game()) {

            this.startDownloadTracking(singleSpreadGameBean, singleSpreadGameBean.getGameId());
        }

        this.postDownloadSuccess();
    }

    /**
     * First tab only; it moves the float container with the scroll as onListScrolled moves the
     * banner. Below dp(200) the top margin is minus the scroll, clamped to zero or less. Example:
     * at 3x density dp(200) is 600 px, so a 150 px scroll gives a margin of -150.
     */
    public final void updateFloatDownMargin(int totalScrollY, int dy, boolean isScrollToTop) {
        if (!this.requireArguments().getBoolean("isFirstRecommend")) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.binding.frameLayout.getLayoutParams();
        // Read before the reset below, so the hide test uses the margin the layout had when the
        // scroll arrived.
        int topMargin = params.topMargin;
        if (topMargin >= 0 || isScrollToTop) {
            params.topMargin = 0;
            this.binding.frameLayout.setLayoutParams(params);
        }

        EventBus.getDefault().post(new TopicColorEvent(DensityUtils.dp(326, this.requireContext()), totalScrollY), "CHANGE_RECOMMEND_TOP_COLOR");
        if (dy > 0 && totalScrollY > DensityUtils.dp(200, this.requireActivity()) && topMargin > 0) {
            this.binding.frameLayout.setVisibility(View.GONE);
        } else {
            this.binding.frameLayout.setVisibility(View.VISIBLE);
            if (totalScrollY < DensityUtils.dp(200, this.requireActivity())) {
                int newTopMargin = 0 - totalScrollY;
                if (newTopMargin >= 0) {
                    newTopMargin = 0;
                }

                params.topMargin = newTopMargin;
                this.binding.frameLayout.setLayoutParams(params);
            }
        }
    }
}
