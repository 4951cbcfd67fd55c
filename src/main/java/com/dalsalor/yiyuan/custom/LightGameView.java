/*
 * Renders a game action button whose label and background reflect a game's status and reservation
 * state, and whose click either launches the game or starts a reservation. updateState must run
 * before bindOpenClick, because only updateState sets initialized and bindOpenClick attaches no
 * click listener while it is false; bindGameInfo and showFloatWindow call them in that order. A
 * play-mode click opens a mini game through OpenGameHelper or an H5 game through WebGameLauncher
 * and reports it, while a reservation-mode click calls SubscribeVM.subscribe. Each new state from
 * SubscribeVM is rebroadcast through the shared ClassifyEvent LiveData, and each registered view
 * holding the same game id re-runs updateState from it.
 */
package com.dalsalor.yiyuan.custom;

import app.utils.AppConfig2;

import listener.SubscribeDialogListener;

import app.config.OpenGameHelper;

import clickcallback.OpenGameCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.viewmodel.SubscribeVM;
import com.dalsalor.yiyuan.main.home.helper.GameReserveHelper;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.ConfigManager;
import com.dalsalor.yiyuan.utils.web.WebGameLauncher;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.webgame.R;

import kotlin.Unit;

/**
 * 轻游按钮自定义view。
 */
public class LightGameView extends RelativeLayout {

    /**
     * Created in initView; its subscribe-state LiveData drives onSubscribeStateChanged, and
     * onOpenClick calls subscribe on it.
     */
    public SubscribeVM subscribeVM = null;
    /**
     * status and reserveStatus select play mode or reservation mode through AppConfig2 in
     * updateState.
     */
    public int status = 1;
    public int reserveStatus = 2;
    /**
     * A value of 2 shows the reserve label and any other value shows 已预约; onSubscribeStateChanged
     * overwrites it with each value SubscribeVM emits.
     */
    public int reserve = 2;
    /**
     * Set false by initView and true by updateState; bindOpenClick attaches no click listener
     * while it is false.
     */
    public boolean initialized = false;
    /**
     * Set by bindOpenClick; supplies the game id for reports, reservation and broadcast matching,
     * so methods that read it without a null check need bindOpenClick to have run.
     */
    public H5GameInfo gameInfo = null;
    /**
     * Kept alongside the url captured by the click listener so trackClick can report the H5
     * address.
     */
    public String jumpUrl = "";
    public SubscribeDialogListener subscribeDialogListener = null;
    /**
     * Passed into the reservation reports and reused unchanged when a broadcast refreshes the
     * state.
     */
    public TrackData trackData = null;
    public String trackPage = "";
    /**
     * Assigned in initView, which every constructor reaches.
     */
    public TextView statusText = null;
    //是否需要显示图标
    public boolean showIcon = true;
    /**
     * 操作按钮的样式，来自xml属性。
     */
    public int buttonStyle = 0;

    /**
     * 文字大小，单位px，来自xml属性。
     */
    public float textSize = 0;
    /**
     * 文字样式是否为粗体。
     */
    public int textStyle = 0;

    /**
     * Invoked after a game is launched and reported, never on reservation clicks.
     */
    public OpenGameCallback openGameListener = null;
    /**
     * Forwarded to GameReserveHelper in reserveGame; no method here changes it.
     */
    public Boolean checked = false;
    /**
     * 是否是推荐位的预约，默认不是
     */
    public boolean isFromRecommend = false;
    /**
     * When non-null, reservation reports go through trackTopic instead of trackSubscribe.
     */
    public GameTopicBean.DataBeanX gameTopic;
    /**
     * Label for the reservable state; setReserveTitle replaces it, and the change shows on the
     * next updateState.
     */
    public String reserveName = "预约";

    /**
     * Inflates with the field defaults: icon shown, style 0, and text size left as the layout sets
     * it.
     */
    public LightGameView(Context context) {
        super(context);
        initView();
    }

    /**
     * initView runs inside readAttributes after the XML values are read, so they apply to the
     * inflated label.
     */
    public LightGameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LightGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void setGameTopic(GameTopicBean.DataBeanX gameTopic) {
        this.gameTopic = gameTopic;
    }

    /**
     * Unwraps ContextWrapper layers until an AppCompatActivity is found; returns null for a null
     * view or for a chain that ends without one.
     */
    public final AppCompatActivity findActivity(View view){
        Context context = view != null ? view.getContext() : null;
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return  null;
    }
    /**
     * 根据游戏状态判断按钮是否走预约逻辑
     *
     * @param status         游戏状态值
     * @param chanFlag       渠道状态值
     */
    public final boolean isSubscribable(int status, int chanFlag) {
        // Decides play mode versus reservation mode for both updateState and onOpenClick.
        return  AppConfig2.isRestricted(status,chanFlag);
    }

    //预约游戏
    public final void reserveGame() {
        // Passes the owning activity, which may be null if none is found, the game id and checked
        // to GameReserveHelper; gameInfo must be set.
        GameReserveHelper.INSTANCE.onReserveSuccess(findActivity(this),false,
                gameInfo.getGameId(),checked,false,null,null);
    }

    /**
     * Used for the 已预约 state; the background changes even when the label is missing.
     */
    public final void applyGreyStyle() {
        if (statusText != null) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_light_game_view));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_light_game_view_2));
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Indices are positions within the light_game_style styleable: 0 style, 1 icon flag, 2
        // text size, 3 text weight.
        TypedArray a = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.light_game_style);
        try {
            showIcon = a.getBoolean(1, true);
            buttonStyle = a.getInt(0, buttonStyle);
            textSize = a.getDimension(2, textSize);
            textStyle = a.getInt(3, 0);
        } finally {
            // initView sits in finally so the view is inflated even if reading an attribute
            // throws, using whatever values were read before the failure.
            a.recycle();
            initView();

        }

    }

    /**
     * Used for the 下架 state and for the state labelled from ConfigManager.
     */
    public final void applyDisabledStyle() {
        if (statusText != null) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_light_game_view_2));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_light_game_view_3));
    }

    public final void applyPrimaryStyle() {
        // buttonStyle 2 selects the app-colour variant; every other value gets the default primary
        // look.
        if (buttonStyle == 2) {
            if (statusText != null) {
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.appColor));
            }
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_light_game_view_5));
            return;
        }
        if (statusText != null) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_open_red_packet_dialog_4));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_light_game_view));
    }

    /**
     * Used for the reservable state labelled with reserveName.
     */
    public final void applyReserveStyle() {
        if (statusText != null) {
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_light_game_view_3));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_light_game_view_4));

    }

    public final void initView() {
        // With attachToRoot true the layout becomes children of this view and this view is
        // returned, so findViewById searches within it.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_light_game_view, this, true);
        statusText = view.findViewById(R.id.tv_state);

        // 设置文本参数
        if (textSize > 0) {
            // Sets raw pixels on the paint, matching the px value getDimension returned.
            statusText.getPaint().setTextSize(textSize);
        }
        // 0 gives normal, 1 bold, and any unknown value normal; 2 ends with a normal typeface but
        // the fake-bold paint flag still set.
        switch (textStyle) {
            case 0:
                statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                statusText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                statusText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                statusText.getPaint().setFakeBoldText(true);
                // 继续执行 default，保留伪粗体
            default:
                statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
        // Cleared so no click can be bound until updateState supplies a state.
        initialized = false;
        subscribeVM = new SubscribeVM();
        // observeForever has no lifecycle owner, so the callback fires whatever state the host
        // screen is in.
        subscribeVM.getSubscribeState().observeForever(this::onSubscribeStateChanged);
        // Registered here and again on attach; LiveData ignores a second observeForever of the
        // same observer, so it is added once.
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(h5SubscribeObserver);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        // showIcon comes from attribute index 1 and defaults to true.
        if (showIcon) {
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setVisibility(GONE);
        }

    }

    /**
     * Stores the state and tells the dialog listener, then broadcasts it with the current status
     * and reserveStatus so views for this game, this one included, refresh through
     * onH5SubscribeChanged; reserveGame runs last.
     */
    private void onSubscribeStateChanged(Integer state) {
        reserve = state;
        if (subscribeDialogListener != null) {
            subscribeDialogListener.onSubscribeStateChanged(state);

        }
        if (gameInfo != null) {
            ClassifyEvent.Companion.getInstance().setH5SubScribeState(new H5SubscribeBean(gameInfo.getGameId(), status, state, reserveStatus));
        }
        reserveGame();

    }

    /**
     * The only place that sets initialized to true. For example, in reservation mode where neither
     * isZero nor isBothTwo matches, reserve 2 shows reserveName in the reserve style while reserve
     * 1 shows 已预约 in grey.
     */
    public void updateState(
            int status,
            int reserve,
            int reserveStatus,
            TrackData trackData,
            String trackPage
    ) {
        this.status = status;
        this.reserve = reserve;
        this.reserveStatus = reserveStatus;
        this.initialized = true;
        this.trackData = trackData;
        this.trackPage = trackPage;

        // Checks run in order, 下架 first, then the configured text, then the reserve flag, and the
        // first match wins.
        if (isSubscribable(status, reserveStatus)) {
            if (AppConfig2.isZero(status) ) {
                if (statusText != null) {
                    statusText.setText("下架");
                }
                applyDisabledStyle();

            }else if (AppConfig2.isBothTwo(status,reserveStatus)){
                if (statusText != null) {
                    // Text is the description of ConfigManager entry 17.
                    statusText.setText(ConfigManager.getItem(17).getDes());
                }
                applyDisabledStyle();

            } else {
                if (reserve == 2) {
                    if (statusText != null) {
                        statusText.setText(reserveName);
                    }
                    applyReserveStyle();

                } else {
                    if (statusText != null) {
                        statusText.setText("已预约");
                    }
                    applyGreyStyle();

                }

            }
        } else {
                if (statusText != null) {
                    statusText.setText("直接玩");
                }
            applyPrimaryStyle();
        }
    }

    /**
     * Held in one field so the same instance is both added and removed; a fresh method reference
     * would not match in removeObserver.
     */
    public final Observer<H5SubscribeBean> h5SubscribeObserver = this::onH5SubscribeChanged;

    private void onH5SubscribeChanged(H5SubscribeBean it) {
        // 同一游戏的状态变化时刷新按钮
        if (gameInfo != null && gameInfo.getGameId() == it.getGameId()) {
            // The broadcast carries no tracking data, so this view keeps its own trackData and
            // trackPage.
            updateState(it.getStatus(), it.getReserve(), it.getReserveStatus(), trackData, trackPage);
        }
    }

    /**
     * The parameter named trackData is the game detail bean; its miniGame flag 1 becomes gameType
     * 1, any other value gameType 0, and getGameScreens is passed on as playerCount.
     */
    public void bindGameInfo(Activity activity, GameInfoResult.DataBean trackData, com.dalsalor.yiyuan.main.download.tracker.key.TrackData trackData2, String trackPage2) {
        if (trackData == null) {
            return;
        }
        // updateState runs first so initialized is true when bindOpenClick checks it.
        this.updateState(trackData.getStatus(), trackData.getReserve(), trackData.getReserveStatus(), trackData2, trackPage2);
        this.bindOpenClick(activity, new H5GameInfo(trackData.getGameId(), trackData.getGameName(), trackData.getGameIcon()), trackData.getMiniGame() == 1 ? 1 : 0, trackData.getH5url(), trackData.getMiniGameAppid(), trackData.getGameScreens());
    }

    /**
     * gameType 1 reports a mini-game start with its app id; any other value reports an H5 start
     * with jumpUrl.
     */
    public final void trackClick(int gameType, String miniGameAppId) {
        try {
            if (gameInfo == null) {
                return;
            }
            if (gameType == 1) {
                GGSMD.reportStartGameClick(
                        gameInfo.getGameId(),
                        gameInfo.getGameName(),
                        trackPage,
                        miniGameAppId
                );
            } else {
                //h5点击
                GGSMD.reportH5StartGameClick(
                        gameInfo.getGameId(),
                        gameInfo.getGameName(),
                        trackPage,
                        jumpUrl
                );
            }
        } catch (Exception e) {
            // Report failures are caught here so they cannot interrupt the click that triggered
            // them.
            e.printStackTrace();

        }

    }

    public final void trackSubscribe(boolean checked) {
        // Source is 21 for a recommendation slot and 22 otherwise, with module 8; gameInfo is
        // non-null here because requestSubscribe is reached only after onOpenClick checks it.
        String source = isFromRecommend ? "21" : "22";
        GGSMD.reportReserveButtonClick(
                gameInfo.getGameId(),
                gameInfo.getGameName(),
                "8",
                gameInfo.getGameName(),
                source,
                checked,
                trackData);

    }

    /**
     * Callback from SubscribeVM.subscribe; its flag is reported as the checked value, and null is
     * returned for the Kotlin Unit result.
     */
    private Unit requestSubscribe(Boolean isDownLoadAfter) {
        if (gameTopic != null) {
            trackTopic(gameTopic, isDownLoadAfter);
        } else {
            trackSubscribe(isDownLoadAfter);
        }

        return null;

    }

    public final void trackTopic(GameTopicBean.DataBeanX it, boolean checked) {
        // Source is the topic type offset by 12, so a topic of type 3 reports source 15.
        int source = it.getType() + 12;
        GGSMD.reportReserveButtonClick(gameInfo.getGameId(), gameInfo.getGameName(),
                "5", it.getTitle(), String.valueOf(source), checked, trackData);
    }

    public void setClickOpenGameListen(OpenGameCallback listener) {
        this.openGameListener = listener;
    }

    /**
     * isRecommend must be non-null, since it is unboxed into the boolean field.
     */
    public void setIsRecommend(Boolean isRecommend) {
        this.isFromRecommend = isRecommend;
    }

    private void onOpenClick(Activity activity, int gameType, String miniGameAppId, H5GameInfo gameInfo, String jumpUrl, int playerCount, View it) {
        // Hands the click to the GrowingIO SDK's auto-tracking.
        VdsAgent.lambdaOnClick(it);
        // Falls back to the top activity when the binding was made without one.
        Activity ac = activity == null ? ActivityHolder.getTopActivity() : activity;
        // When checkLogin fails nothing is launched or reserved; only a play-mode click is still
        // reported.
        if (!UserUtils.checkLogin(ac)) {
            if (!isSubscribable(status, reserveStatus)) {
                //直接玩 追踪埋点
                trackClick(gameType, miniGameAppId);

            }
            return;
        }
        if (!isSubscribable(status, reserveStatus)) {
            // gameType 1 opens a mini game by id and app id; otherwise the H5 launcher loads the
            // captured url with playerCount.
            if (gameType == 1) {
                //小游戏
                OpenGameHelper.getInstance().openGame(ac,
                        gameInfo.getGameId(),
                        this.gameInfo,
                        miniGameAppId
                );
            } else {
                WebGameLauncher.getInstance().launch(ac,
                        jumpUrl,
                        this.gameInfo,
                        playerCount);
            }
            //追踪埋点
            trackClick(gameType, miniGameAppId);
            if (openGameListener != null) {
                openGameListener.invoke();
            }
        } else {
            // 预约状态下点击发起预约
            if (AppConfig2.isTwoAndOne(status, reserveStatus)) {
                // Only a view whose reserve is still 2 subscribes; other reservation-mode states
                // leave the click without effect.
                if (this.gameInfo != null && subscribeVM != null) {
                    if (reserve == 2) {
                        // The new state arrives through onSubscribeStateChanged; this callback
                        // only sends the report.
                        subscribeVM.subscribe(this.gameInfo.getGameId(), it1 -> requestSubscribe(it1));
                    }


                }

            }


        }
    }

    public void bindOpenClick(
            Activity activity,
            H5GameInfo gameInfo,
            int gameType,
            String url,
            String miniGameAppId,
            int playerCount

    ) {
        // gameInfo and url are stored even when binding is refused, so reports and broadcast
        // matching still see them.
        this.gameInfo = gameInfo;
        this.jumpUrl = url;
        if (!initialized) {
            LogUtil2.log("自定义TextView", "请先初始化view");
            return;
        }
        // Replaces any earlier listener; status, reserveStatus and reserve are read at click time,
        // so a later updateState changes what the click does.
        this.setOnClickListener(it -> onOpenClick(activity, gameType, miniGameAppId, gameInfo, url, playerCount, it));

    }

    /**
     * 单游戏推广弹框里的“直接玩”：推广H5游戏的地址在downloadUrl中
     */
    public void showFloatWindow(Activity activity, SingleSpreadGameBean bean, TrackData trackData, String navModule) {
        if (bean == null) {
            return;
        }
        // Fixed values status 1, reserve 0 and reserveStatus 0; AppConfig2 decides which mode they
        // select.
        updateState(1, 0, 0, trackData, navModule);
        // gameType 0 routes the click through the H5 launcher with the bean's download URL as the
        // page address, no app id and player count 0.
        bindOpenClick(activity, new H5GameInfo(bean.getGameId(), bean.getGameName(), bean.getGameIcon()), 0, bean.getDownloadUrl(), "", 0);
    }

    public void setReserveTitle(String reserveTitle) {
        // Null or empty falls back to 预约首发; the label itself changes only on the next updateState.
        if (TextUtils.isEmpty(reserveTitle)) {
            this.reserveName = "预约首发";
        }else {
            this.reserveName = reserveTitle;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach removed it, so a view reattached later keeps following
        // broadcasts.
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(h5SubscribeObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops broadcasts from reaching a detached view.
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().removeObserver(h5SubscribeObserver);

    }

    public void setSubscribeDialogListener(SubscribeDialogListener subscribeDialogListener) {
        // Notified of each SubscribeVM state before the broadcast goes out.
        this.subscribeDialogListener = subscribeDialogListener;
    }
}
