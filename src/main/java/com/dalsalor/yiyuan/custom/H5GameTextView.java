/*
 * A button-like text view for an H5 game that shows a play, reserve, reserved or unavailable label
 * and acts on taps. bindState sets the label and colours from the status codes and must run before
 * setSubscribeInfo, which only attaches the click handler once initialized is true. A tap either
 * launches the game or asks SubscribeVM to reserve it. The reservation result comes back through
 * onSubscribeStateChanged and is republished through ClassifyEvent, so every view that listens
 * there and holds the same game id can rebind to the new state through subscribeObserver.
 */
package com.dalsalor.yiyuan.custom;

import app.utils.AppConfig2;

import listener.SubscribeDialogListener;

import app.config.OpenGameHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.viewmodel.SubscribeVM;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.ConfigManager;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.web.WebGameLauncher;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;

public class H5GameTextView extends AppCompatTextView {

    /**
     * Created in every constructor, so it is non-null on every constructed view; the null check in
     * onSubscribeClick is only defensive.
     */
    public SubscribeVM subscribeVM = null;

    public int status = 1;
    public int reserveStatus = 2;
    /**
     * A value of 2 is the state in which reserving is offered: bindState then shows reserveTitle,
     * and onSubscribeClick only subscribes in this state.
     */
    public int reserve = 2;

    /**
     * Set only by bindState. It gates setSubscribeInfo, so a view that is never bound has no click
     * handler.
     */
    public boolean initialized = false;

    public H5GameInfo gameInfo = null;
    public String subscribeSource = "";

    public SubscribeDialogListener subscribeDialogListener = null;
    public TrackData trackData = null;
    public String trackSource = "";

    public H5GameTextView(Context context) {
        super(context);
        initViewModel();
    }

    public H5GameTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViewModel();
    }

    public H5GameTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewModel();
    }

    /**
     * Field initializers run after super() and before the constructor body, so this title and
     * subscribeObserver are already set when initViewModel runs.
     */
    public String reserveTitle = "预约";

    /**
     * Both observers are registered with observeForever. The ClassifyEvent one is removed on
     * detach and added again on attach. Registering the same observer twice with observeForever is
     * ignored by LiveData.
     */
    public final void initViewModel() {
        initialized = false;
        subscribeVM = new SubscribeVM();
        subscribeVM.getSubscribeState().observeForever(this::onSubscribeStateChanged);

        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(subscribeObserver);
    }

    /**
     * 根据游戏状态和预约状态设置按钮文字和样式
     */
    public void bindState(int status, int reserve, int reserveStatus, TrackData trackData, String trackSource) {
        this.status = status;
        this.reserve = reserve;
        this.reserveStatus = reserveStatus;
        this.initialized = true;
        this.trackData = trackData;
        this.trackSource = trackSource;

        // The label is chosen in this order. A status accepted by isZero shows the off-shelf
        // label. Otherwise, if isBothTwo accepts both codes, the label comes from config item 17.
        // Otherwise reserve picks between the reserve title and the reserved label. Non-reservable
        // games always show the direct-play label with the enabled style.
        if (isReservable(status, reserveStatus)){
            if (AppConfig2.isZero(status)) {
                setText("下架");
                applyDisabledStyle();
            } else if (AppConfig2.isBothTwo(status, reserveStatus)) {
                setText(ConfigManager.getConfigItem(17).getDes());
                applyDisabledStyle();
            }else {
                // 可预约
                if (reserve == 2){
                    setText(reserveTitle);
                    applyEnabledStyle();
                } else {
                    setText("已预约");
                    applyDisabledStyle();
                }
            }
        } else {
            // 不可预约，直接玩游戏
            setText("直接玩");
            applyEnabledStyle();
        }
    }

    /**
     * 此游戏是否可以预约
     *
     * @param status        游戏状态
     * @param reserveStatus 预约开放状态
     * @return 是否可以预约
     */
    public final boolean isReservable(int status, int reserveStatus) {
        // This delegates entirely to AppConfig2.isRestricted, so any change to what counts as
        // reservable belongs there.
        return AppConfig2.isRestricted(status, reserveStatus);
    }

    public final void applyDisabledStyle() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gray_e5e5e5));
    }

    public final void applyEnabledStyle() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.white_background));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_accent_orange));
    }

    /**
     * This does not change the label itself. The view updates when the published H5SubscribeBean
     * comes back through handleSubscribeBean, and only if gameInfo is set.
     */
    private void onSubscribeStateChanged(Integer state) {
        this.reserve = state;
        if (subscribeDialogListener != null) {
            subscribeDialogListener.onSubscribeStateChanged(state);
        }

        H5GameInfo gameInfo = this.gameInfo;
        if (gameInfo != null) {
            // The bean keeps this view's current status and reserveStatus and carries the new
            // reserve value as state.
            ClassifyEvent.Companion.getInstance().setH5SubScribeState(new H5SubscribeBean(
                    gameInfo.getGameId(), status, state, reserveStatus));
        }
    }

    public void setSubscribeDialogListener(SubscribeDialogListener subscribeDialogListener) {
        this.subscribeDialogListener = subscribeDialogListener;
    }

    public void setReserveTitle(String reserveTitle) {
        // An empty or null title falls back to a different default than the initial reserveTitle.
        if (TextUtils.isEmpty(reserveTitle)) {
            this.reserveTitle = "预约首发";
        } else {
            this.reserveTitle = reserveTitle;
        }
    }

    /**
     * 用于按钮跟随主页面状态同步
     */
    public Observer<H5SubscribeBean> subscribeObserver = this::handleSubscribeBean;

    /**
     * Beans for other game ids are ignored. A matching bean rebinds the view and keeps the
     * tracking data it already has.
     */
    private void handleSubscribeBean(H5SubscribeBean h5SubscribeBean) {
        if (gameInfo != null && gameInfo.getGameId() == h5SubscribeBean.getGameId()) {
            bindState(h5SubscribeBean.getStatus(), h5SubscribeBean.getReserve(), h5SubscribeBean.getReserveStatus(), trackData, trackSource);
        }
    }

    public void setSubscribeInfo(Activity activity, H5GameInfo gameInfo, int position, String subscribeSource, String url, int subscribeType) {
        // gameInfo and subscribeSource are stored even when the early return below skips attaching
        // the listener.
        this.gameInfo = gameInfo;
        this.subscribeSource = subscribeSource;
        if (!initialized) {
            LogUtil2.log("自定义TextView", "请先初始化view");
            return;
        }
        // Callers pass the web url 4th and the mini game's app id 5th, hence the crossed order.
        setOnClickListener(v -> onSubscribeClick(activity, position, url, gameInfo, subscribeSource, subscribeType, v));
    }

    /**
     * The url parameter receives setSubscribeInfo's subscribeSource argument, and subscribeSource
     * receives its url argument.
     */
    private void onSubscribeClick(Activity activity, int position, String subscribeSource, H5GameInfo gameInfo, String url, int subscribeType, View v) {
        VdsAgent.lambdaOnClick(v);
        if (activity == null) {
            activity = ActivityHolder.getTopActivity();
        }
        // A user who is not logged in gets no launch or reservation here. Only the non-reservable
        // case is still reported.
        if (!UserUtils.isLogin(activity)) {
            if (!isReservable(status, reserveStatus)) {
                reportSubscribeEvent(position, subscribeSource);
            }
            return;
        }

        if (!isReservable(status, reserveStatus)) {
            // Position 1 opens the game through OpenGameHelper by game id. Any other position
            // launches the web game with url and subscribeType.
            if (position == 1) {
                // 直接玩游戏
                OpenGameHelper.getInstance().openGame(activity, gameInfo.getGameId(), this.gameInfo, subscribeSource);
            } else {
                WebGameLauncher.getInstance().launch(activity, url, this.gameInfo, subscribeType);
            }
            reportSubscribeEvent(position, subscribeSource);
        } else if (AppConfig2.isTwoAndOne(status, reserveStatus)) {
            if (this.gameInfo == null || subscribeVM == null || reserve != 2) {
                return;
            }
            subscribeVM.subscribe(this.gameInfo.getGameId(), H5GameTextView::toGameInfo);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(subscribeObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().removeObserver(subscribeObserver);
    }

    public static Unit toGameInfo(Boolean gameId) {
        return null;
    }

    /**
     * The status parameter holds a source string. It is reported only for position 1. Other
     * positions report the subscribeSource field instead.
     */
    public final void reportSubscribeEvent(int position, String status) {
        try {
            // Nothing is reported when trackData is null, even though the report calls themselves
            // do not use trackData.
            if (trackData == null || gameInfo == null) {
                return;
            }
            if (position == 1) {
                GGSMD.reportStartGameClick(gameInfo.getGameId(), gameInfo.getGameName(), trackSource, status);
            } else {
                GGSMD.reportH5StartGameClick(gameInfo.getGameId(), gameInfo.getGameName(), trackSource, subscribeSource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
