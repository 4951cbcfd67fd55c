/*
 * Runs the app's launch screen: it decides whether to go straight to the main screen or to show a
 * splash ad first, and it starts the SDKs the rest of the app needs. Startup is a chain of
 * callbacks: the protocol dialog's confirm click loads the channel config, the channel config
 * starts the OAID fetch, and the OAID result leads to the device guest-id request. Then come the
 * optional channel upload, the init view model, setIsInitSucc and afterInit, and finally the ad
 * result in getAD or getADError. The shared field jumped ensures that only one navigation leaves
 * this screen, whether it comes from the timer, the skip button, a swipe, a shake, video end or
 * the init result. A deep link read in onCreate is passed to MainActivity on every exit path, and
 * a valid one skips the ad entirely.
 */
package com.dalsalor.yiyuan.main.splash;

import app.utils.AppConfig2;

import app.utils.ToastUtil;

import app.start.StartPresenter;

import app.ad.SplashCallback;

import clipboard.ClipboardUtil;

import app.download.emoji.EmojiDownloader;

import codec.StringCodec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.channel.ChannelConfig;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView;
import com.dalsalor.yiyuan.databinding.ActivitySplashBinding;
import com.dalsalor.yiyuan.dialog.SplashTipDialog;
import com.dalsalor.yiyuan.help.EmojiTagManager;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.EmojiDownloadTask;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.GrowingManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.EmojiPackManager;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.manager.AppHeartBeatManager;
import com.dalsalor.yiyuan.utils.channel.ChannelSourceConfig;
import com.dalsalor.yiyuan.utils.channel.ChannelSource.ChannelSourceStore;
import com.dalsalor.yiyuan.utils.cloud.CloudSdkManager;
import com.dalsalor.yiyuan.utils.oaid.OAIdCompat;
import com.dalsalor.yiyuan.utils.sdk.SdkShared;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.Unicorn;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

/**
 * Implements SplashCallback so the presenter can deliver protocol, channel and ad results here,
 * and SensorEventListener so the shake interaction can receive accelerometer readings.
 */
public class SplashActivity extends BaseActivity implements SplashCallback, SensorEventListener {
    public ActivitySplashBinding binding;
    public ClipboardUtil adController;
    public ADData adData;
    /**
     * Filled from GuestIdManager when loadInitData runs; it stays empty until then.
     */
    public String guestId = "";
    /**
     * The Y position of the current finger-down on the ad image. It is reset to 0 on finger-up and
     * after a swipe fires, so a later move gives a negative distance and cannot fire again.
     */
    public float touchStartY = 0f;
    public StartPresenter presenter;
    public BannerCardVideoView videoView;
    /**
     * Static and bound to the main looper; it only posts hideRunnable for the deep-link subtitle.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            binding.subtitleText.setVisibility(View.GONE);
        }
    };
    public CountDownTimer countDownTimer;
    public Disposable disposable = null;
    public Uri deepLinkUri;
    /**
     * Set to true just before any navigation away from this screen. jumpMain, jumpToAdTarget and
     * afterInit all check it, so two triggers arriving close together still start MainActivity
     * only once.
     */
    public boolean jumped = false;

    /**
     * 摇一摇监听
     */
    public SensorManager sensorManager;
    //震动
    public Vibrator vibrator;
    /**
     * 是否摇一摇
     */
    public boolean shakeTriggered = false;

    /**
     * Receives the channel config from ChannelSourceConfig.init and stores it in
     * ChannelSourceStore. The OAID fetch in initSdkChannel therefore starts only after the config
     * is applied.
     */
    private Unit onChannelConfig(ChannelConfig cfg) {
        ChannelSourceStore.INSTANCE.applyConfig(cfg);
        initSdkChannel();
        return null;
    }

    /**
     * Applies first-launch flags once for each stored version value. If there is no init model
     * yet, it returns before writing the version, so the flags are applied on a later launch
     * instead.
     */
    public final void initLaunchFlag() {
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        if (initModel == null) {
            return;
        }

        int lastVersion = SpUtils2.getInt(this, "last_app_version", -1);
        if (lastVersion == 231) {
            return;
        }

        // The version is written before the switch, so the next launch returns early at the check
        // above even when the jump type matches no case.
        SpUtils2.putInt(this, "last_app_version", 231);

        // Jump type 2 records the current time and arms the launch-game dialog flags. Types 1 and
        // 3 only clear the jump-to-game flag, and any other value changes nothing except the
        // stored version.
        switch (initModel.getJumpType()) {
            case 2: {
                SpUtils2.putLong(this, AppConfig2.firstInitFloatTimeKey, System.currentTimeMillis());
                SpUtils2.putBoolean(this, AppConfig2.firstOpenLaunchGameDialogKey, true);
                SpUtils2.putBoolean(this, AppConfig2.singleGameDialogOpenKey, false);
                break;
            }

            case 1:
            case 3: {
                SpUtils2.putBoolean(this, AppConfig2.jumpToFangGameKey, false);
                break;
            }

            default: {
                break;
            }

        }
    }

    private void onFullClick(View v) {
        jumpToAdTarget();
    }

    private void onAdClick(View v) {
        jumpToAdTarget();
    }

    /**
     * Valid only when the scheme is exactly "yiyuan" and the host is exactly "yuewan". A null URI,
     * or one with any other scheme or host, returns false.
     */
    public final boolean isDeepLinkValid() {
        if (deepLinkUri != null) {
            String host = deepLinkUri.getHost();
            String scheme = deepLinkUri.getScheme();
            return StringUtils2.isNotEmpty(host)
                    && StringUtils2.isNotEmpty(scheme)
                    && "yuewan".equals(host)
                    && "yiyuan".equals(scheme);
        }
        return false;
    }

    /**
     * Bound to titleText, which becomes visible while an ad is shown. The timer is cancelled first
     * so that its later ticks cannot reach jumpMain, and the skip is then tracked as event id 4
     * with the current ad.
     */
    private void onSkipClick(View v) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        jumpMain();
        GrowingManager.INSTANCE.track(
                new GrowingManager.GrowingEvent(4, adData));
    }

    /**
     * Saves the OAID before continuing, so the device-init request that follows can read it from
     * GlobalDataManager.
     */
    private Unit onOaidReady(String oaid) {
        GlobalDataManager.getInstance().setOaid(oaid);
        GlobalDataManager.getInstance().save();
        initIfAlive();
        return null;
    }

    /**
     * Fires the ad target when the finger moves up more than 20 pixels from its down point. For
     * example, a down at y=500 and a move to y=470 gives 30, which triggers the jump.
     */
    private boolean onSplashTouch(View v, MotionEvent event) {
        if (event == null) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchStartY = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = touchStartY - event.getY();
                if (moveY > 20) {
                    touchStartY = 0f;
                    jumpToAdTarget();
                }
                break;
            default:
                break;
        }
        // Returning true for every event, including a null one, keeps the view receiving the rest
        // of the gesture; without the down event being consumed, no move events would arrive.
        return true;
    }

    /**
     * Returns null for a null ad. Otherwise the track record carries the ad's title, its id and
     * its interaction type as strings, on top of TrackData's defaults.
     */
    public final TrackData buildTrackData(ADData data) {
        if (data == null) {
            return null;
        }
        return TrackData.create()
                .withDefaults()
                .withName(data.getTitle())
                .withId(String.valueOf(data.getId()))
                .withType(String.valueOf(data.getInteractionType()));
    }

    /**
     * Reports the ad through TrackReporter as soon as the ad is chosen for display. Only link type
     * 2 passes the jump URL; every other type passes null.
     */
    public final void openAdLink(ADData adData) {
        String url = null;
        if (adData.getLinkType() == 2) {
            url = adData.getJumpurl();
        }
        TrackReporter.reportAd(buildTrackData(adData), url, null, adData.getGameOs());
    }

    /**
     * The pack is downloaded only when the response succeeded and EmojiPackManager says the
     * current pack needs it. The tag list is saved whenever data is present, even if the response
     * was not a success.
     */
    public final void handleEmojiPack(BaseDataModel<OnLineEmojiBean> data) {
        if (data.isSuccess()) {
            if (EmojiPackManager.getInstance().needsDownload(data.getData())) {
                String zipPath = new String(StringCodec.toBytes(data.getData().getPackUrl()));
                EmojiDownloadTask emojiDownloadTask = new EmojiDownloadTask(zipPath,
                        data.getData().getPackName(), data.getData().getPackUrl(),
                        new EmojiDownloader());
                emojiDownloadTask.execute();
            } else {
                LogUtil2.logInfo("downloadEmoji", "无需下载表情包资源");
            }
        }
        if (data.getData() != null) {
            EmojiTagManager.getInstance().saveEmojiList(data.getData().getDataList());
        }
    }

    /**
     * Shows the animated hint that matches the interaction type, and wires up the gesture that
     * type uses. Type 1 starts the accelerometer for shake, type 3 adds the swipe listener to the
     * ad image, and types 2, 4 and 5 only show an animation. Any other value shows nothing.
     */
    public final void showInteractionGif(ADData adData) {
        switch (adData.getInteractionType()) {
            case 1: // 摇一摇
                initSensor();
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.icon_mask_splash)
                        .into(binding.shakeIcon);
                break;
            case 4:
            case 5:
            case 2:
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.icon_bg_llq)
                        .into(binding.secondIcon);
                break;
            case 3: // 上滑
                setTouchListener(binding.adImage);
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.niuniu)
                        .into(binding.container);
                break;
        }
    }

    /**
     * Counts the ad as shown before loading it. An ad with no image URL leaves immediately through
     * jumpMain.
     */
    public final void showSplashImage(ADData adData) {
        reportAdShown(adData);
        String adImageUrl = adData.getImage();
        if (!TextUtils.isEmpty(adImageUrl)) {
            loadSplashBitmap(adImageUrl);
            binding.adImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            // Starting from 4 and decrementing before each display, the ticks show 3, 2, 1 and 0;
            // the fourth tick calls jumpMain, so onFinish is never needed to leave the screen.
            countDownTimer = new CountDownTimer(5000, 1000) {
                private int remaining = 4;

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    remaining--;
                    binding.qualityLabel.setText("" + remaining);
                    if (remaining == 0) {
                        jumpMain();
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        } else {
            jumpMain();
        }
    }

    /**
     * 是否初始化渠道
     */
    public final void checkGuestAndInit() {
        // The flag is set in updateChannel after an upload with error 0, so later launches skip
        // the upload and go straight to loadInitData.
        if (SpUtils2.getBoolean(this, AppConfig2.initChannelKey, false)) {
            loadInitData();
        } else {
            presenter.uploadChannel();
        }
    }

    public final void initChannelConfig() {
        ChannelSourceConfig.init(this::onChannelConfig);
    }

    public final void initSplashHelper() {
        DownloadManager.getInstance(this);
    }

    private void bindChannelOnClick(View v) {
        initChannelConfig();
    }

    /**
     * Binds the layout's whole-screen click to the ad target only for full-click ads; for other
     * ads it sets null, so only the dedicated controls react.
     */
    public final void updateFullClick() {
        if (adData.isFullClickType()) {
            binding.setFullClick(this::onFullClick);
        } else {
            binding.setFullClick(null);
        }
    }

    /**
     * With a stored guest id, it goes straight on. Otherwise it asks the presenter for one and
     * waits for the first result.
     */
    public final void requestDeviceInit() {
        if (GuestIdManager.getInstance().hasGuestId()) {
            checkGuestAndInit();
        } else {
            LiveData<BaseDataModel<AppDeviceInitBean>> appDeviceInfoLiveData = presenter.initDevice();
            appDeviceInfoLiveData.observe(this, new Observer<BaseDataModel<AppDeviceInitBean>>() {
                @Override
                public void onChanged(BaseDataModel<AppDeviceInitBean> appDeviceInitBeanBaseDataModel) {
                    // Removing the observer on the first emission makes this a one-shot wait, so
                    // checkGuestAndInit cannot run twice if the LiveData emits again.
                    appDeviceInfoLiveData.removeObserver(this);
                    if (appDeviceInitBeanBaseDataModel.isSuccess() && appDeviceInitBeanBaseDataModel.getData() != null && StringUtils2.isNotEmpty(appDeviceInitBeanBaseDataModel.getData().getGuestid())) {
                        GuestIdManager.getInstance().setGuestId(appDeviceInitBeanBaseDataModel.getData().getGuestid());
                        GrowingManager.setGuestReported(true);
                    } else {
                        GrowingManager.setGuestReported(false);
                    }
                    // Startup continues whether or not a guest id came back; only the reported
                    // flag differs.
                    SplashActivity.this.checkGuestAndInit();
                }
            });
        }
    }

    /**
     * Collection authorisation is granted before JPushInterface.init, and auto wake-up, smart push
     * and link merge are switched off after it.
     */
    public final void initJPush() {
        JCollectionAuth.setAuth(this, true);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JPushInterface.setSmartPushEnable(this, false);
        JCollectionAuth.enableAutoWakeup(this, false);
        JPushInterface.setLinkMergeEnable(this, false);
    }

    /**
     * marqueeText opens the ad target and titleText skips the ad.
     */
    public final void bindClickListeners() {
        binding.marqueeText.setOnClickListener(this::onAdClick);
        binding.titleText.setOnClickListener(this::onSkipClick);
    }

    public final void initSdkChannel() {
        OAIdCompat.INSTANCE.fetchOaid(this, this::onOaidReady);
    }

    /**
     * Starts the SDKs in a fixed order; AppConfig2.sdkInitialized is set only after the bug
     * config, GrowingIO and the screen receiver have been set up.
     */
    public final void initApp() {
        initSplashHelper();
        NimManager.Companion.getInstance().initSdkIfNeeded();
        Unicorn.initSdk();
        UserUtils.initUserData(this);
        // 已登录启动时开始app心跳（登录时由UserManager.saveLoginData开始）
        AppHeartBeatManager.INSTANCE.startHeartBeat();
        initJPush();
        ((BTApp) BTApp.getContext()).initBugConfig();
        ((BTApp) BTApp.getContext()).initGrowIo();
        BTApp.getInstances().registerScreenReceiver();
        AppConfig2.sdkInitialized = true;
        CloudSdkManager.getInstance().init(BTApp.getContext());
    }

    /**
     * Called only for shake ads. The listener is registered here and removed in onStop.
     */
    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * For a valid deep link, it shows the deep-link background and the subtitle, and the subtitle
     * is hidden again 2000 ms later by hideRunnable.
     */
    public final void updateSplashBackground() {
        if (isDeepLinkValid()) {
            binding.topDivider.setImageResource(R.mipmap.splash_deeplink_bg);
            binding.subtitleText.setVisibility(View.VISIBLE);
            handler.postDelayed(hideRunnable, 2000);
        } else {
            binding.topDivider.setImageResource(R.mipmap.splash_bg);
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchListener(View view) {
        view.setOnTouchListener(this::onSplashTouch);
    }

    /**
     * Replaces the splash image with a new video view. Leaving the screen is then driven by the
     * player's state instead of the countdown, because no timer is started on this path.
     */
    public final void showVideoAd(ADData adData) {
        reportAdShown(adData);
        binding.titleText.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        // This only applies when contentLayout sits in a LinearLayout; for any other parent, the
        // margin is left as it is.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            // 清除 marginEnd 设置
            ((LinearLayout.LayoutParams) layoutParams).setMarginEnd(0);
            binding.contentLayout.setLayoutParams(layoutParams);
        }
        videoView = new BannerCardVideoView(this);
        // Clearing roundIcon first ensures that it holds only this one player.
        binding.roundIcon.removeAllViews();
        binding.roundIcon.addView(videoView);
        videoView.setScaleType(5);
        videoView.setVideoUrl(adData.getVideoUrl());
        videoView.setThumb(adData.getImage());
        videoView.setStateChangeListener(new VideoEnableSensorView.StateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 播放出错或播放完成
                if (playState == -1
                        || playState == 5) {
                    jumpMain();
                }
            }
        });
    }

    public final void reportAdShown(ADData adData) {
        GrowingManager.INSTANCE.track(
                new GrowingManager.GrowingEvent(3, adData));
    }

    /**
     * Height is divided by width. Up to 1.78 gives "1", above 1.78 up to 2.0 gives "2", and above
     * 2.0 gives "3". The final return is reached only if the ratio is NaN.
     */
    public final String getScreenRatio() {
        // For example, a 2340 by 1080 screen gives about 2.17, so the result is "3".
        double ratio = (double) DensityUtils.getScreenHeight(this) / DensityUtils.getScreenWidth(this);
        if (ratio <= 1.78) {
            return "1";
        } else if (ratio > 1.78 && ratio <= 2.0) {
            return "2";
        } else if (ratio > 2.0) {
            return "3";
        }
        return "1";
    }

    /**
     * Navigates to the ad's target at most once. With no ad, it counts an empty impression and
     * goes to the main screen instead.
     */
    public final void jumpToAdTarget() {
        if (jumped) {
            return;
        }
        if (adData == null) {
            reportAdShown(null);
            jumpMain();
            return;
        }

        String jumpUrl = adData.getJumpurl();
        int linkType = adData.getLinkType();

        // Link type 0 is not tracked as a click, and the switch below leaves it on this screen.
        // Any other value, including an unknown one, is tracked with event id 2.
        if (linkType != 0) {
            GrowingManager.INSTANCE.track(
                    new GrowingManager.GrowingEvent(2, adData));
        }
        TrackData trackData = buildTrackData(adData);

        switch (linkType) {
            case 0: {
                break;
            }

            // Link types 1 to 3 each start MainActivity first, then the target screen on top of
            // it, and then finish this one, so going back from the target lands on the main
            // screen.
            case 1: {
                jumped = true;
                MainActivity.jump(this, deepLinkUri);
                GameTopicActivity.Companion.start(this, jumpUrl, trackData);
                finish();
                break;
            }

            case 2: {
                jumped = true;
                MainActivity.jump(this, deepLinkUri);
                // For link type 2, jumpUrl must be a decimal game id, because Integer.parseInt
                // throws NumberFormatException for any other text.
                GameInfoActivity.start(this, Integer.parseInt(jumpUrl), trackData);
                finish();
                break;
            }

            case 3: {
                jumped = true;
                MainActivity.jump(this, deepLinkUri);
                WebActivity.jump(this, jumpUrl, trackData);
                finish();
                break;
            }

            default: {
                break;
            }
        }
    }

    public void initIfAlive() {
        // The OAID callback can arrive after the user has left, so the init chain stops here if
        // the activity is finishing.
        if (isFinishing()) return;

        requestDeviceInit();
    }

    /**
     * The memory cache is skipped for this image, and the bitmap is set on adImage directly when
     * it is ready.
     */
    public final void loadSplashBitmap(final String url) {
       Glide.with(this)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .into(new BitmapImageViewTarget(binding.adImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        binding.adImage.setImageBitmap(resource);
                    }
                });
    }

    /**
     * A link type of 0 or a valid deep link sends the user straight to the main screen, and the ad
     * is still counted as shown. Otherwise the ad is stored in adData, which the click, swipe and
     * shake handlers later read.
     */
    public final void handleAdData(ADData ad) {
        if (ad.getLinkType() == 0 || isDeepLinkValid()) {
            jumpMain();
            reportAdShown(ad);
        } else {
            adData = ad;
            openAdLink(ad);
            showInteractionGif(ad);
            // Interaction type 4 is played as video. All other types show the image with a
            // countdown and a possible full-screen click.
            if (ad.getInteractionType() == 4) {
                showVideoAd(ad);
            } else {
                showSplashImage(ad);
                updateFullClick();
            }
        }
    }

    /**
     * Runs after the guest id and channel steps. It starts the SDKs, then subscribes to the init
     * result, which goes to setIsInitSucc, and to the emoji pack result, which goes to
     * handleEmojiPack.
     */
    public final void loadInitData() {
        guestId = GuestIdManager.getInstance().getGuestId();
        initApp();
        // Normally reuses the presenter created in onCreate; a new one is created and given this
        // view only if none exists.
        if (presenter == null) {
            presenter = new StartPresenter();
            presenter.setView(this);
        }

        InitViewModel viewModel = new ViewModelProvider(this)
                .get(InitViewModel.class);
        viewModel.getData().observe(this, ini -> setIsInitSucc(ini));
        viewModel.init(false);
        viewModel.getEmojiLiveData().observe(this,
                data -> handleEmojiPack(data));
        viewModel.downloadEmoji();
        viewModel.getUserDiscountGameShow();
    }

    /**
     * The dialog's click handler starts the channel config, which leads on to the OAID fetch, the
     * device init and loadInitData.
     */
    public final void showProtocolDialog(ProtocolBean protocol) {
        SplashTipDialog.showIfNeeded(protocol, this, v -> bindChannelOnClick(v));
    }

    /**
     * Reports the SDK event and tracks event id 1 before choosing the route. When
     * presenter.isFirstStart() returns false, the ad is skipped; otherwise a splash ad is
     * requested for this screen's ratio bucket.
     */
    public final void afterInit() {
        presenter.reportSdkEvent();
        GrowingManager.INSTANCE.track(
                new GrowingManager.GrowingEvent(1, null));
        initLaunchFlag();
        // Both branches check jumped, so if a navigation has already happened, neither a second
        // jump nor an ad request follows.
        if (!presenter.isFirstStart() && !jumped) {
            jumped = true;
            MainActivity.jump(this, deepLinkUri);
            finish();
        } else if (!jumped) {
            presenter.requestScreen(getScreenRatio());
            InitDataManager.INSTANCE.getHookTipConfig();
        }
    }

    /**
     * Finds a launch URI and stores it in deepLinkUri, returning whether one was found. A
     * non-empty URL from SdkShared takes priority over the intent's data.
     */
    public boolean deepLinkJump(Activity activity) {
        if (activity == null) {
            return false;
        }
        String sdkUrl = SdkShared.getSdkUrl();
        if (StringUtils2.isNotEmpty(sdkUrl)) {
            deepLinkUri = Uri.parse(sdkUrl);
            return true;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        // 获取启动 Activity 的 URI 数据
        Uri data = intent.getData();
        if (data != null) {
            deepLinkUri = data;
            return true;
        }
        return false;
    }

    /**
     * This is the exit path shared by the timer, skip, errors and video end. The jumped check
     * makes any call after the first do nothing.
     */
    public void jumpMain() {
        if (jumped) return;

        jumped = true;
        MainActivity.jump(this, deepLinkUri);
        finish();
    }

    /**
     * The template is set in TrackStackHelper before the ad is handled, so later reports carry it.
     * A null ad is treated like an error.
     */
    @Override
    public void getAD(ADData data) {
        if (data != null) {
            TrackStackHelper.setTemplate(data.getScreenTemplate());
            handleAdData(data);
        } else {
            reportAdShown(null);
            jumpMain();
        }
    }

    @Override
    public void getADError(String msg) {
        reportAdShown(null);
        jumpMain();
    }

    @Override
    public void getProtocolVersion(ProtocolBean protocol) {
        showProtocolDialog(protocol);
    }

    /**
     * A non-empty agent from the server replaces the channel. The local flag is saved only when
     * error is 0, but loading continues either way, so a failed upload is retried on the next
     * launch.
     */
    @Override
    public void updateChannel(String agent, int error) {
        if (!StringUtils2.isEmpty(agent)) {
            ChannelManager.getInstance().setServerChannel(agent);
        }
        if (error == 0) {
            SpUtils2.putBoolean(AppConfig2.initChannelKey, true);
        }
        loadInitData();
    }

    /**
     * The presenter is created before anything else so that the version check can start at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new StartPresenter();
        presenter.setView(this);
        presenter.checkVersion();
        adController = new ClipboardUtil(this);
        Intent deeplinkIntent = getIntent();
        if (deeplinkIntent != null) {
            // Stores the raw intent data for the channel source, separately from the deepLinkUri
            // that deepLinkJump chooses below.
            ChannelSourceStore.INSTANCE.setStartupDeeplink(deeplinkIntent.getData());
        }
        // If this activity was started on top of an existing task, it stays only when it carries a
        // deep link; otherwise it closes at once. As the task root, it always stays, with or
        // without a link.
        if (!isTaskRoot()) {
            if (!deepLinkJump(this)) {
                finish();
                return;
            }
        } else {
            deepLinkJump(this);
        }
        // The background must be chosen after deepLinkJump, because it depends on deepLinkUri.
        updateSplashBackground();
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        // Release errors are caught so that the cleanup below and super.onDestroy still run.
        if (videoView != null) {
            try {
                videoView.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoView = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Cancelling the timer here stops a pending tick from calling jumpMain on a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

    /**
     * Any single axis reading above 15 in absolute value counts as a shake. The shakeTriggered
     * flag lets only the first one vibrate for 500 ms and open the ad target.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if ((Math.abs(x) > 15 || Math.abs(y) > 15 || Math.abs(z) > 15) && !shakeTriggered) {
            shakeTriggered = true;
            vibrator.vibrate(500);
            jumpToAdTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Unregistering here stops accelerometer readings once the screen is no longer visible;
     * sensorManager is null unless a shake ad was shown.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * A non-null result with code 0 is stored in InitDataManager and marks BTApp as initialised; a
     * null result or any other code marks it as failed.
     */
    public final void setIsInitSucc(InitModel ini) {
        if (ini != null) {
            if (ini.getCode() == 0) {
                InitDataManager manager = InitDataManager.INSTANCE;
                manager.setLawSelected(ini.getLawSelected());
                manager.setInitBean(ini);
                BTApp.isInitSucc = true;
            } else {
                BTApp.isInitSucc = false;
            }
        } else {
            BTApp.isInitSucc = false;
        }
        // A deep link with a non-empty path marks the app as started by the SDK, whatever the init
        // result was.
        if (deepLinkUri != null && StringUtils2.isNotEmpty(deepLinkUri.getPath())) {
            BTApp.getInstances().setStartBySdk(true);
        }
        // afterInit runs even when init failed, so startup always moves on to the main screen or
        // to the ad request.
        afterInit();
    }
}
