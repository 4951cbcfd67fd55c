/*
 * Runs the money-card membership screen: it loads the member's card status and any limited-time
 * activity, shows a purchase page or a sign-in page to match, and starts Alipay or WeChat payments
 * for the chosen card. Data comes from the two view models through LiveData observers, and each
 * handler updates the header, the fragment list and the activity entry. A successful payment,
 * whether reported by the Alipay handler or by the WeChat result query in onResume, calls paySucc,
 * which reloads member info and activities. A shared countdown in DownloadHelper drives the
 * activity timer; it is stopped in onPause and restarted in onResume with the time spent away
 * taken off.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.utils.AppConfig2
import com.alipay.sdk.app.PayTask
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.bean.recharge.PayResult
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.bean.web.DataOfTime
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBinding
import com.dalsalor.yiyuan.dialog.MoneyCardLotteryDialog
import com.dalsalor.yiyuan.dialog.UnSupportGameDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardPurchaseFragment
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardSignInFragment
import com.dalsalor.yiyuan.main.user.viewmodel.AdvertViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardMainViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.ActivityGuard
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.WeChatSchemeUtil
import com.dalsalor.yiyuan.utils.DateUtils
import app.utils.DownloadHelper
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lottery.MoneyCardLotteryListener
import app.moneycard.popup.MoneyCardPopup
import java.util.ArrayList
import kotlin.math.abs

/**
 * Screen state lives in the fields below and is changed only from main-thread callbacks; the
 * Alipay result reaches the main thread through payHandler.
 */
class MoneyCardMainActivity : BaseActivity() {

    private val mainViewModelLazy by viewModels<MoneyCardMainViewModel>()
    private val advertViewModelLazy by viewModels<AdvertViewModel>()

    /**
     * Tracks the last status-bar mode set by onOffsetChanged, so StatusBarUtil is called only when
     * the header crosses between fully transparent and partly visible.
     */
    private var toolbarCollapsed = true
    /**
     * Replaced by a new instance on each showPopup call and dismissed in onDestroy.
     */
    private var popup: MoneyCardPopup? = MoneyCardPopup()

    private lateinit var binding: MoneyCardMainActivityBinding

    private var wxApi: IWXAPI? = null

    /**
     * Rebuilt on each member-info update with exactly one fragment; updateFragmentAdvert reads
     * only the first.
     */
    private var fragments = arrayListOf<BTBaseFragment>()

    /**
     * Keeps the first advert data received; handleAdvert ignores later deliveries.
     */
    private var advertData: AdvertDataBean? = null

    /**
     * Card list from the last member info; showPopup does nothing while it is null.
     */
    private var purchaseList: ArrayList<MoneyCardPurchaseBean>? = null
    private var limitActivitiesBean: MoneyCardLimitActivitiesBean? = null
    /**
     * Set once the back action has shown the lottery dialog, so the next back press leaves the
     * screen.
     */
    private var limitActivityHandled = false
    /**
     * The defaultClick value of the last pay call; paySucc copies it into AppConfig2.adEnabled,
     * which handleLimitActivities then checks.
     */
    private var payFlag = false
    /**
     * Non-empty while a payment result is still pending; onResume queries it and the payResult
     * observer clears it.
     */
    private var wxPayOrderId = ""

    /**
     * Last remaining time reported by the countdown, kept so onResume can restart it.
     */
    private var countDownTime: Long = 0
    /**
     * Time of the last pause or stop in milliseconds; zero means nothing to make up.
     */
    private var stopTime: Long = 0

    /**
     * Created during construction on the main thread, so messages from goZFBPay's IO coroutine are
     * handled on the main looper.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // 9000 shows a success toast and reloads data, 6001 reports cancellation, and
                    // any other status reports failure with no reload.
                    when (payResult.resultStatus) {
                        "9000" -> {
                            showToast("支付宝充值成功")
                            paySucc()
                        }
                        "6001" -> {
                            showToast("充值取消")
                        }
                        else -> {
                            showToast("充值失败")
                        }
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

    override fun initViewProperty() {}

    /**
     * The binding is inflated before super.onCreate, and the per-screen flags are reset before
     * observers are attached, so the first activity load sees clean state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = MoneyCardMainActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cleared so the first handleLimitActivities call does not open the lottery dialog through
        // its adEnabled branch; only paySucc sets it again.
        AppConfig2.adEnabled = false
        this.limitActivityHandled = false
        this.countDownTime = 0
        this.stopTime = 0
        initWidget()
        observeViewModels()
        refreshData()
        val userInfo = UserManager.getInstance().getUserData()
        userInfo?.let {
            // True only when the user's card status is 1; a missing user skips the call.
            val bigLogin = it.investCardUserStatus?.status == 1
            GGSMD.buildUpdateParams(bigLogin)
        }
    }

    override fun initData() {}

    /**
     * Runs after Alipay reports 9000 or the WeChat result returns code 0; the reload refreshes the
     * header, the fragments and the activity state.
     */
    fun paySucc() {
        AppConfig2.adEnabled = payFlag
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        popup?.dismiss()
        popup = null
    }

    override fun onBackPressed() {
        // The first back press while an activity has isShow, showType and activityType all equal
        // to 1 opens the lottery dialog instead of leaving; onBackClick uses the same rule.
        if (limitActivitiesBean != null && !limitActivityHandled) {
            if (limitActivitiesBean!!.isShow == 1 && limitActivitiesBean!!.showType == 1 && limitActivitiesBean!!.activityType == 1) {
                limitActivityHandled = true
                showLotteryDialog(limitActivitiesBean!!)
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Both results arrive later through the observers set in observeViewModels.
     */
    private fun refreshData() {
        mainViewModel.loadMemberInfo(this)
        mainViewModel.loadLimitActivities(this)
    }

    private fun loadAdvert() {
        advertViewModel.loadAdvert("invest_card_activity", 0, this)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModels() {
        mainViewModel.memberInfo.observe(this, memberInfoObserver())
        mainViewModel.recharge.observe(this, refreshObserver())
        advertViewModel.adverts.observe(this, advertObserver())
        mainViewModel.limitActivities.observe(this, limitActivitiesObserver())
        DownloadHelper.getInstance().timeLiveData.observe(this, timeObserver())
    }

    private fun initWidget() {
        StatusBarUtil.setDarkMode(this, false)
        adjustStatusBarHeight()
        binding.imageView3.setOnClickListener { v -> onBackClick(v) }
        binding.imageView4.setOnClickListener { v -> onRuleClick(v) }
        // Any result clears the pending order id so onResume stops querying it; only code 0 counts
        // as success.
        mainViewModel.payResult.observe(this) {
            if (it.code == 0) {
                showToast("购买成功")
                paySucc()
            }
            this@MoneyCardMainActivity.wxPayOrderId = ""
        }

        binding.view1.setOnClickListener { v -> onLimitActivityClick(v) }
    }

    /**
     * Starts the shared countdown from bean.countDown; each tick reaches handleTimeUpdate through
     * timeLiveData, and any exception is logged.
     */
    private fun startCountDown(bean: MoneyCardLimitActivitiesBean) {
        try {
            DownloadHelper.getInstance().start(bean.countDown.toLong(), false, false)
        } catch (e: Exception) {
            LogUtil2.e("MoneyCardMainActivity", "时间类型装换错误 e=$e")
        }
    }

    private fun handleRecharge(rechargeWrapData: RechargeWrapData) {
        val data = rechargeWrapData.data.data
        if (data != null) {
            // The order id is stored before the payment app opens, so onResume can query its
            // result when the user comes back. Nothing is stored or launched if data is null.
            wxPayOrderId = data.orderId ?: ""
            if (rechargeWrapData.payType == 1) goZFBPay(data.orderInfo)
            else WeChatSchemeUtil.pay(this, rechargeWrapData)
        }
    }

    /**
     * The header starts transparent and fades in as the app bar scrolls through offsetDistance
     * pixels.
     */
    private fun setupOffsetListener(offsetDistance: Float) {
        setHeaderAlpha(0f)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            onOffsetChanged(offsetDistance, appBarLayout, verticalOffset)
        })
    }

    private fun setLoadingState(dark: Boolean) {
        StatusBarUtil.setDarkMode(this, dark)
    }

    private fun onOffsetChanged(
        offsetDistance: Float,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // The status bar height is the divisor: with a height of 60 and an offset of -30, alpha is
        // 0.5; alpha rises above 1 once the offset passes that height.
        val alpha = abs(verticalOffset) / offsetDistance
        // Only exactly zero counts as expanded; any scroll switches to dark status-bar icons once
        // and keeps them until the offset returns to 0.
        if (alpha == 0f) {
            setHeaderAlpha(0f)
            if (toolbarCollapsed) {
                setLoadingState(false)
                toolbarCollapsed = false
            }
        } else {
            setHeaderAlpha(alpha)
            if (!toolbarCollapsed) {
                setLoadingState(true)
                toolbarCollapsed = true
            }
        }
    }

    private fun setHeaderAlpha(alpha: Float) {
        binding.setAlpha(alpha)
        binding.space.alpha = alpha
    }

    /**
     * The elvis keeps advertData once set, so a later delivery only pushes the stored data to the
     * fragment again.
     */
    private fun handleAdvert(data: AdvertDataBean) {
        this.advertData = advertData ?: data
        updateFragmentAdvert()
    }

    /**
     * With no data yet it requests adverts and returns; the result comes back through
     * advertObserver to handleAdvert, which calls this again with data present.
     */
    private fun updateFragmentAdvert() {
        if (advertData == null) {
            loadAdvert()
            return
        }
        if (fragments.isNotEmpty()) {
            when (val firstFragment = fragments.first()) {
                is MoneyCardPurchaseFragment -> firstFragment.showAdverts(advertData ?: return)
                is MoneyCardSignInFragment -> firstFragment.updateAdverts(advertData ?: return)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleMemberInfo(data: MoneyCardMemberInfoBean) {
        // Status 0 selects the sign-in page; any other status selects the purchase page.
        val isReadySignIn = data.userStatus == 0
        // Status 1 shows an open-now label; every other status shows a renew label.
        binding.textView1.text = if (data.userStatus == 1) "立即开通" else "立即续费"
        purchaseList = data.investCardVos
        binding.textView1.setOnClickListener {
            if (data.userStatus == 1) GGSMD.trackEvent("newcard_Pay_click_count", "新省钱卡-立即开通-点击量")
            else GGSMD.trackEvent("newcard_renew_click_count", "新省钱卡-立即续费-点击量")
            showPopup(null, true, true, false)
        }

        if (data.userStatus == 1) {
            binding.textView2.text = "未开通"
            binding.textView3.text = "开通即回本，每日再领50平台币"
        } else {
            if (data.userStatus == 0) {
                // vaildTime is taken as seconds and multiplied by 1000; a missing or non-numeric
                // value gives 0 and formats the epoch.
                binding.textView2.text =
                    "有效期至${DateUtils.formatDate((data.vaildTime?.toLongOrNull() ?: 0L) * 1000, DateUtils.DEFAULT_FORMAT)}"
            } else {
                binding.textView2.text = "未开通"
            }
            // The received coin count is divided by 10 with integer division, so 125 coins shows
            // as ¥12.
            val text = "累计领取¥" + ((data.receivedPtbNum?.toLongOrNull() ?: 0L) / 10)
            val spannableString = SpannableString(text)
            val absoluteSizeSpan = AbsoluteSizeSpan(18, true)
            // The five characters before the amount keep their size; the 18 dp span starts at
            // index 5, so only the number is enlarged.
            spannableString.setSpan(absoluteSizeSpan, 5, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textView3.text = spannableString
        }

        // The purchase branch reads purchaseList with !!, so investCardVos must be non-null
        // whenever userStatus is not 0.
        fragments = if (!isReadySignIn) {
            arrayListOf<BTBaseFragment>().apply {
                val fragment =
                    MoneyCardPurchaseFragment.newInstance(
                        purchaseList!!,
                        data.monthlyTotal,
                        this@MoneyCardMainActivity
                    )

                fragment.setPurchaseOnClickListener(object : MoneyCardPurchaseFragment.PurchaseListener {
                    override fun onCardPurchase(position: Int, bean: MoneyCardPurchaseBean) {
                        // position is the pay type chosen in the popup: 0 Alipay, 1 WeChat.
                        pay(position, "", true, bean)
                    }

                    override fun onAdvertClick(advert: AdvertBean) {
                        this@MoneyCardMainActivity.onAdvertClick(advert)
                    }

                    override fun onCancel() {
                        showUnsupportGames()
                    }
                })
                add(fragment)
            }
        } else {
            arrayListOf<BTBaseFragment>().apply {
                val fragment = MoneyCardSignInFragment.newInstance(data)
                fragment.setOnSignInClickListener(object : MoneyCardSignInFragment.SignInListener {
                    override fun onSignInSuccess() {
                        refreshData()
                    }

                    override fun onMakeUp() {
                        onRuleClick(null)
                    }

                    override fun onReceiveSuccess() {
                        refreshData()
                    }

                    override fun onAdvertClick(advert: AdvertBean) {
                        this@MoneyCardMainActivity.onAdvertClick(advert)
                    }
                })
                add(fragment)
            }
        }
        // A new adapter replaces the old fragments on every member-info update, and the stored
        // advert is then pushed into the new first fragment.
        binding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.offscreenPageLimit = 0

        updateFragmentAdvert()
    }

    /**
     * Toolbar back button; follows the same one-time lottery rule as onBackPressed before
     * finishing.
     */
    private fun onBackClick(view: View?) {
        if (limitActivitiesBean != null && !limitActivityHandled) {
            if (limitActivitiesBean!!.isShow == 1 && limitActivitiesBean!!.showType == 1 && limitActivitiesBean!!.activityType == 1) {
                limitActivityHandled = true
                showLotteryDialog(limitActivitiesBean!!)
                return
            }
        }
        finish()
    }

    private fun onRuleClick(view: View?) {
        GGSMD.trackEvent("newcard_rule_click_count", "新省钱卡-规则说明-点击量")
        MoneyCardRuleActivity.launch(this)
    }

    /**
     * Reports the click, then opens the advert's link through DownloadHelper with a track record
     * built from its title and id.
     */
    private fun onAdvertClick(data: AdvertBean) {
        GGSMD.reportCircleMoreClick(data.id)
        val trackData = buildTrackData(data)
        DownloadHelper.openLink(
            this,
            data.linkType,
            data.linkUrl,
            0,
            trackData
        )
    }

    private fun buildTrackData(data: AdvertBean): TrackData {
        return TrackData.create()
            .build()
            .withName(data.advertTitle)
            .withId(data.id.toString())
    }

    /**
     * The activity entry opens the lottery dialog on every click, unlike the back action, which
     * does it only once.
     */
    private fun onLimitActivityClick(view: View?) {
        limitActivitiesBean?.let {
            GGSMD.reportLimitActivityClick(it.activityId)
            showLotteryDialog(it)
        }
    }

    /**
     * Dialog callbacks reload member info on recharge, buy the activity's card with pay type 0 on
     * confirm, and open the card popup on click.
     */
    private fun showLotteryDialog(bean: MoneyCardLimitActivitiesBean) {
        val lotteryDialog = MoneyCardLotteryDialog(
            this,
            bean,
            object : MoneyCardLotteryListener {

                override fun onRecharge() {
                    mainViewModel.loadMemberInfo(this@MoneyCardMainActivity)
                }

                override fun onConfirm() {
                    pay(0, bean.activityId, true, MoneyCardPurchaseBean(bean.cardId))
                }

                // On close, the activity entry stays visible: with a timer when a positive
                // countdown is set, without one when there is no countdown or status is 1; any
                // exception is logged.
                override fun close() {
                    try {
                        if (bean.isCountDown == 1 && bean.countDown.toLong() > 0) {
                            binding.view1.visibility = View.VISIBLE
                            binding.tvCountDown.visibility = View.VISIBLE
                            startCountDown(bean)
                            GGSMD.reportBookingGameRemindView(bean.activityId)
                        } else if (bean.isCountDown == 0 || bean.status == 1) {
                            binding.view1.visibility = View.VISIBLE
                            binding.tvCountDown.visibility = View.GONE
                            GGSMD.reportBookingGameRemindView(bean.activityId)
                        }
                    } catch (e: Exception) {
                        LogUtil2.e("---MoneyCardMainActivity---", "关闭弹窗时错误信息=$e")
                    }
                }

                override fun onClick() {
                    showPopup(bean, false, false, true)
                }
            })
        lotteryDialog.show()
    }

    /**
     * Needs purchaseList from a member-info update; before that it does nothing. bean is null
     * outside a limited activity, which sends an empty activityId.
     */
    private fun showPopup(
        bean: MoneyCardLimitActivitiesBean?,
        defaultClick: Boolean,
        showDialog: Boolean,
        isLimitActivity: Boolean
    ) {
        if (purchaseList != null) {
            popup = MoneyCardPopup()
            popup?.show(this, binding.root, purchaseList!!, 0, defaultClick, showDialog)
            popup?.setPopupOnClickListener(object : MoneyCardPopup.ItemSelectListener {
                override fun onItemSelected(payType: Int, selectedItem: MoneyCardPurchaseBean) {
                    // The chosen card is paid with the chosen pay type (0 Alipay, 1 WeChat); a
                    // limited activity's purchase carries its activityId.
                    pay(payType, bean?.activityId ?: "", defaultClick, selectedItem)
                }
            })
        }
    }

    private fun showUnsupportGames() {
        UnSupportGameDialog.show(this, 0)
        GGSMD.trackEvent("newcard_Gamelist_click_count", "新省钱卡-不可用名单-点击量")
    }

    /**
     * payType 0 sends 1 and payType 1 sends 2 to both the report and payWx; any other payType only
     * reports and sets payFlag.
     */
    fun pay(payType: Int, activityId: String, defaultClick: Boolean, bean: MoneyCardPurchaseBean) {
        val type = if (payType == 0) 1 else 2
        this.payFlag = defaultClick
        GGSMD.reportCardPayClick(type, bean.cardName)
        when (payType) {
            0 -> with(mainViewModel) { payWx(bean.cardId, 1, activityId, defaultClick, this@MoneyCardMainActivity) }
            1 -> {
                // WeChat payment starts only if WeChat is installed; otherwise a toast is shown
                // and no order is created.
                if (UserUtils.isWeChatInstalled(BTApp.getContext())) {
                    with(mainViewModel) { payWx(bean.cardId, 2, activityId, defaultClick, this@MoneyCardMainActivity) }
                } else {
                    showToast("未安装微信！")
                }
            }
        }
    }

    private fun advertObserver(): Observer<AdvertDataBean> =
        Observer {
            handleAdvert(it)
        }

    @SuppressLint("SetTextI18n")
    private fun memberInfoObserver(): Observer<MoneyCardMemberInfoBean> =
        Observer {
            handleMemberInfo(it)
        }

    private fun timeObserver(): Observer<DataOfTime> =
        Observer {
            handleTimeUpdate(it)
        }

    /**
     * Each countdown tick stores the remaining time; once it runs out or reaches zero the
     * countdown is stopped and the activity entry hidden.
     */
    private fun handleTimeUpdate(dataOfTime: DataOfTime) {
        countDownTime = dataOfTime.time
        if (!dataOfTime.outTime && dataOfTime.time > 0) {
            binding.tvCountDown.text = DateUtils.formatCountDown(dataOfTime.time, true)
        } else {
            DownloadHelper.getInstance().start(0, false, true)
            binding.view1.visibility = View.GONE
        }
    }

    /**
     * The top spacer takes the status bar height, and the same height sets the scroll distance
     * over which the header fades in.
     */
    private fun adjustStatusBarHeight() {
        val lp = binding.vStatusBarTop.layoutParams
        lp.height = BTApp.getStatusBarHeight(this)
        setupOffsetListener(lp.height.toFloat())
        binding.vStatusBarTop.layoutParams = lp
    }

    private fun refreshObserver(): Observer<RechargeWrapData> =
        Observer {
            handleRecharge(it)
        }

    private fun limitActivitiesObserver(): Observer<MoneyCardLimitActivitiesBean> =
        Observer {
            handleLimitActivities(it)
        }

    /**
     * Stores the bean for the back action, then picks the first matching case: an auto dialog
     * after a payment when status is 1, a dialog for activityType 0 with showType 1, or, for
     * showType 0, the entry with or without a timer; otherwise the entry is hidden.
     */
    private fun handleLimitActivities(bean: MoneyCardLimitActivitiesBean) {
        try {
            limitActivitiesBean = bean
            // adEnabled is true here only after paySucc ran with payFlag set, so this branch
            // follows a completed payment.
            if (bean.isShow == 1 && bean.status == 1 && AppConfig2.adEnabled) {
                showLotteryDialog(bean)
            } else if (bean.isShow == 1 && bean.activityType == 0 && bean.showType == 1) {
                showLotteryDialog(bean)
            } else if (bean.isShow == 1 && bean.showType == 0 && bean.isCountDown == 1 && bean.countDown.toLong() > 0) {
                binding.view1.visibility = View.VISIBLE
                binding.tvCountDown.visibility = View.VISIBLE
                startCountDown(bean)
                GGSMD.reportBookingGameRemindView(bean.activityId)
            } else if (bean.isShow == 1 && bean.showType == 0 && (bean.isCountDown == 0 || bean.status == 1)) {
                binding.view1.visibility = View.VISIBLE
                binding.tvCountDown.visibility = View.GONE
                GGSMD.reportBookingGameRemindView(bean.activityId)
            } else {
                binding.view1.visibility = View.GONE
            }
            // The label image depends only on the countdown: a positive countdown loads the
            // special label, otherwise the free label.
            if (bean.isCountDown == 1 && bean.countDown.toLong() > 0) {
                Glide.with(this)
                        .load(R.drawable.label_limited_time_special)
                        .into(binding.imageView1)
            } else {
                Glide.with(this)
                        .load(R.drawable.label_limited_time_free)
                        .into(binding.imageView1)
            }
        } catch (e: Exception) {
            LogUtil2.e("---MoneyCardMainActivity---", "错误信息=$e")
        }
    }

    /**
     * Plain getters over the lazy viewModels delegates.
     */
    private val mainViewModel: MoneyCardMainViewModel
        get() = mainViewModelLazy
    private val advertViewModel: AdvertViewModel
        get() = advertViewModelLazy

    /**
     * wxApi is assigned only through setMApi.
     */
    fun getMApi(): IWXAPI? {
        return wxApi
    }

    fun setMApi(mApi: IWXAPI?) {
        wxApi = mApi
    }

    fun getWxPayOrderId(): String {
        return wxPayOrderId
    }

    fun setWxPayOrderId(wxPayOrderId: String) {
        this.wxPayOrderId = wxPayOrderId
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is called on the IO dispatcher, and its
     * result map reaches payHandler as message 1001.
     */
    fun goZFBPay(requestMessage: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = PayTask(this@MoneyCardMainActivity).payV2(requestMessage, true)

            val msg = Message().apply {
                what = 1001
                obj = result
            }
            payHandler.sendMessage(msg)
        }
    }

    /**
     * onPause always runs first and sets stopTime; onStop fills it in only if onResume has reset
     * it to zero since.
     */
    override fun onStop() {
        super.onStop()
        // Recorded so onResume can restart the countdown; a time already set in onPause is kept.
        if (stopTime == 0L) stopTime = System.currentTimeMillis()
    }

    /**
     * Queries a pending payment and makes up the countdown time spent away from the screen.
     */
    override fun onResume() {
        super.onResume()
        //微信充值
        if (!TextUtils.isEmpty(wxPayOrderId)) {
            // Waits 800 ms before querying the order; the result arrives through the payResult
            // observer set in initWidget.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(800)
                mainViewModel.getWxPayResult(getWxPayOrderId(), this@MoneyCardMainActivity)
            }
        }

        //当前时间与开始时间
        if (stopTime > 0 && countDownTime > 0) {
            // Runs only when the screen was paused and a countdown was running.
            val currentTime = System.currentTimeMillis()
            val tempTime = currentTime - stopTime
            // Reset so a later resume without a pause in between does not restart the countdown
            // again.
            stopTime = 0
            val activityTime = countDownTime
            var subTime = 0L
            // A negative gap, from a clock set back, counts as no time passed.
            if (tempTime >= 0) {
                subTime = tempTime
            }
            // Example: 60000 left when paused and 15000 ms away gives a restart at 45000.
            val countTime = activityTime - subTime
            LogUtil2.e("获取当前的时间", "subTime=$subTime,tempTime=$subTime,activityTime=$activityTime, countTime= $countTime")
            DownloadHelper.getInstance().start(countTime, true, false)
        }
    }

    /**
     * Stops the countdown and records the pause time; onResume subtracts the time away from
     * countDownTime.
     */
    override fun onPause() {
        super.onPause()
        DownloadHelper.getInstance().start(0, false, true)
        stopTime = System.currentTimeMillis()
    }

    companion object {

        fun start(act: Context) {
            // Leaves without starting the screen when ActivityGuard refuses entry.
            if (!ActivityGuard.canEnter(act)) return
            act.apply { startActivity(Intent(this, MoneyCardMainActivity::class.java)) }
        }
    }

}
