/*
 * Builds a game's detail page from two sources: a fragment-scoped GameInfoVM for gifts, tags,
 * welfare, related games and likes, and an activity-scoped GameDetailInfoVM for the main game
 * data. lazyLoad runs the setup in order. initView creates the adapters and scroll listeners,
 * initData reads the game id and registers observers before sending the first requests, and
 * bindClicks attaches the click handlers. handleGameData stores gameInfoBean, which the gift,
 * download, welfare and dialog code reads later, and it starts the first related-games page.
 * Scroll offsets pass through scrollToPosition, which fades the header image and notifies the
 * title-bar delegate and an external listener, but only while the tab is selected.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.dialog.GameIntroductionDialog
import com.dalsalor.yiyuan.dialog.gift.Get648giftResultDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoOnlineWelfareAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoRelateAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoTagAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInformationAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameOwnerWelfareAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameWelfareContentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GiftContentAdapter
import com.dalsalor.yiyuan.main.game.dialog.GiftWelfareDialog
import com.dalsalor.yiyuan.main.game.dialog.OneClickReceiveDialog
import com.dalsalor.yiyuan.main.game.dialog.OpenServiceDialog
import com.dalsalor.yiyuan.main.game.help.DrainageHelper
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.main.home.view.GameInfoGiftDecoration
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.AuditManager
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionUtils
import com.dalsalor.yiyuan.utils.OnItemClickListener
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil as ToastHelper
import com.dalsalor.yiyuan.utils.extension.clearItems
import com.yuewan.webgame.R
import comment.GameCommentListener
import listener.DiscoverGameListener
import listener.ScrollChangeListener
import okhttp3.internal.toImmutableList
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import titlebar.TitleBarPage
import app.utils.ToastUtil

class GameInfoFragment : BTBaseFragment(), OnItemClickListener, TitleBarPage {

    companion object {
        /**
         * The id is stored under the "mGameId" key, and initData reads it back from there, so both
         * places must use the same key.
         */
        fun newInstance(gameid: Int) =
            GameInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("mGameId", gameid)
                }
            }
    }

    /**
     * Assigned in onCreateView. Methods that can run before the view exists either null-check this
     * field or retry later, because the binding getter below would throw.
     */
    private var mFragmentGameInfoBinding: FragmentGameInfoBinding? = null

    private var informationAdapter: GameInformationAdapter? = null
    private var relateAdapter: GameInfoRelateAdapter? = null
    private var commentAdapter: GameCommentAdapter? = null

    private var titleTextView: TextView? = null
    private var likeIcon: ImageView? = null

    /**
     * Holds only the first three comments that are shown. The like callback uses its argument as
     * an index into this list, not into the full server result.
     */
    private var commentList: ArrayList<GameCommentBean.Data.DataPage.Result>? = null

    /**
     * Stays 0 until initData reads the arguments. It is the id used for every gift, tag, welfare
     * and receive request.
     */
    private var gameIdValue: Int = 0

    /**
     * Set only by handleGameData. Until then, the gift jump and auto-download do nothing, and
     * dialogs and adapters receive null.
     */
    private var gameInfoBean: GameInfoResult.DataBean? = null

    /** 0: 官方专属福利，1: 游戏论坛 */
    private var gameInfoDialogTag: Int = 0
    /**
     * True only between onTabSelected and onTabUnselected. scrollToPosition does nothing while
     * this is false.
     */
    private var isFirstLoad: Boolean = false

    /**
     * Title-bar delegate supplied through setDelegate. It is told whether the header alpha has
     * passed 0.2.
     */
    private var giftDialog: TitleBarPage.Delegate? = null

    /** 标签 */
    private var tagAdapter: GameInfoTagAdapter? = null

    /** 相关游戏请求使用的游戏 id */
    private var intentGameId: Int = 0

    /**
     * Optional external listener, set through setScrollListener. It receives the raw scrollY on
     * every handled scroll.
     */
    private var welfareDialogRef: ScrollChangeListener? = null
    /**
     * Last vertical offset reported by the observable scroll listener. onResume passes it to the
     * banner so the players resume at the current position.
     */
    private var scrollOffsetValue: Int = 0
    /**
     * Most recently opened gift dialog. giftObserver dismisses it after a successful receive.
     */
    private var giftWelfareDialog: GiftWelfareDialog? = null

    /** 礼包是否都已领取 */
    private var allGiftsReceived: Boolean = false

    /** 可领取的礼包数 */
    private var receivableGiftCount: Int = 0
    /**
     * Created on the first open-service click and reused afterwards, so it keeps the game name it
     * was built with.
     */
    private var openServiceDialog: OpenServiceDialog? = null
    /**
     * Built once from the bound game data and reused on later clicks.
     */
    private var gameIntroDialog: GameIntroductionDialog? = null
    private val gameInfoVm: GameInfoVM by viewModels()
    /**
     * Empty until handleGameData copies it from the game data. Reports and the tag adapter read
     * it.
     */
    private var gameName: String = ""
    /**
     * Backing list shared with tagAdapter. recGiftObserver replaces its contents in place and then
     * notifies the adapter.
     */
    private val tagList = arrayListOf<GameInfoTagBean>()

    /** 相关游戏页码 */
    private var pageNo: Int = 1

    /**
     * Backing list shared with relateAdapter. Each non-empty page replaces the contents rather
     * than being appended.
     */
    private val relateList = arrayListOf<GameRelateResult.DataPage.Result>()

    /**
     * Rebuilt on every gift-list result. It is passed by reference to each new GiftWelfareDialog.
     */
    private val giftList = arrayListOf<GiftWelfareBean>()

    /**
     * Resolved once, on first use. It is null when the host is not a GameInfoActivity, so the
     * drainage calls are skipped.
     */
    private val drainageHelper: DrainageHelper? by lazy {
        (activity as? GameInfoActivity)?.drainageHelper
    }

    /**
     * Forwards a receive tap to the view model. The result comes back through get648GiftLiveData
     * and is handled by giftObserver.
     */
    private val giftReceiveListener = object : GiftWelfareDialog.OnReceiveListener {
        override fun onReceive(giftWelfareBean: GiftWelfareBean) {
            gameInfoVm.receiveGift(gameIdValue, giftWelfareBean)
        }
    }

    /**
     * Non-null accessor that throws if used before onCreateView. Code that may run earlier uses
     * mFragmentGameInfoBinding instead.
     */
    private val binding: FragmentGameInfoBinding
        get() = mFragmentGameInfoBinding!!

    /**
     * Order matters: the adapters and lists must exist before the observers registered in initData
     * can deliver results into them.
     */
    override fun lazyLoad() {
        initView()
        initData()
        bindClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mFragmentGameInfoBinding = FragmentGameInfoBinding.inflate(inflater, container, false)
        return mFragmentGameInfoBinding!!.root
    }

    /**
     * Event-bus handler for the "game_info_down_click" tag, delivered on the main thread. The
     * helper waits for the banner to be laid out before showing its dialog.
     */
    @Subscriber(tag = "game_info_down_click", mode = ThreadMode.MAIN)
    private fun showDrainageDialog(gameName: String) {
        drainageHelper?.showDialogWhenLaidOut(binding.rvGameInfoBanner, gameName)
    }

    private fun initView() {
        // The comment list sits inside the outer NestedScrollView. Nested scrolling is turned off
        // so that the outer view does all the scrolling.
        binding.includeCommentTab.rvComment.layoutManager = LinearLayoutManager(requireActivity())
        binding.includeCommentTab.rvComment.setHasFixedSize(true)
        binding.includeCommentTab.rvComment.isNestedScrollingEnabled = false
        //监听nestedScrollView滚动
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollToPosition(scrollY)
        })

        // 6dp gap after each tag chip in the horizontal tag row.
        val itemSpace = DimensionUtils.dp(requireContext(), 6)

        tagAdapter = GameInfoTagAdapter(tagList)
        binding.includeGameInfo.rvTag.adapter = tagAdapter
        binding.includeGameInfo.rvTag.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.includeGameInfo.rvTag.addItemDecoration(
            MarginDecoration(
                0,
                0,
                itemSpace,
                0
            )
        )

        // 19dp bottom spacing under each item in the three-column related-games grid.
        val space = DimensionUtils.dp(requireActivity(), 19)

        relateAdapter = GameInfoRelateAdapter(relateList, requireActivity())

        binding.includeGameRelate.rvGameRelate.layoutManager = GridLayoutManager(context, 3)
        binding.includeGameRelate.rvGameRelate.addItemDecoration(
            BottomDecoration(
                space
            )
        )

        binding.includeGameRelate.rvGameRelate.adapter = relateAdapter

        // Pre-incrementing means the first click asks for page 2 with type 1, while handleGameData
        // asks for page 1 with type 0. Each page replaces the grid's contents.
        binding.includeGameRelate.llMore.setOnClickListener {
            loadRelate(1, ++pageNo)
            GGSMD.reportRelateMoreClick(gameIdValue.toString(), gameName)
        }

        applyTypefaces()
        adjustHeaderHeight()

        // A second listener on the same scroll view. It records the offset and lets the banner
        // update its players using both the new and old positions.
        binding.scrollView.setScrollViewListener(object : ObservableScrollView.OnScrollViewListener {
            override fun onScrollChanged(isBottom: Boolean) {

            }

            override fun onScrollChanged(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                scrollOffsetValue = y
                binding.rvGameInfoBanner.updatePlayers(y, oldY)
            }

        })
    }

    private fun initData() {
        // With no arguments, gameIdValue stays 0.
        arguments?.let {
            gameIdValue = it.getInt("mGameId", 0)
        }
        // Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed.
        gameInfoVm.data.observe(viewLifecycleOwner) { relateResult ->
            handleRelateResult(relateResult)
        }

        gameInfoVm.agreeComment.observe(viewLifecycleOwner, {
            handleLikeUpdate(it)
        })

        // All observers are registered before initGameInfo and the first requests below.
        gameInfoVm.giftWelfareLiveData.observe(viewLifecycleOwner, commentObserver())
        gameInfoVm.get648GiftLiveData.observe(viewLifecycleOwner, giftObserver())
        gameInfoVm.welfareCommunity.observe(viewLifecycleOwner, welfareObserver())
        gameInfoVm.gameDetailTag.observe(viewLifecycleOwner, recGiftObserver())
        gameInfoVm.oneClick648LiveData.observe(viewLifecycleOwner, oneClickObserver())

        initGameInfo()

        observeUserAndView()

        // First of two chained welfare requests. With tag 0 it loads the exclusive welfare, and
        // welfareObserver then sends the tag 1 request for the forum.
        gameInfoVm.getWelfareCommunity(gameIdValue, gameInfoDialogTag)
        gameInfoVm.getGameInfoTag(gameIdValue)
    }

    private fun initGameInfo() {
        // activityViewModels returns the instance held by the host activity. If that instance
        // already has data, the observer receives it as soon as it is registered.
        val gameDetailInfoVM: GameDetailInfoVM by activityViewModels()
        gameDetailInfoVM.data.observe(viewLifecycleOwner) { gameInfoResult ->
            gameInfoResult?.data?.apply {
                handleGameData(this)
            }
        }
    }

    private fun observeUserAndView() {
        // One-shot observer: it removes itself on its first emission, and it asks for the gift
        // list again only if that emission holds a user.
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner, object : Observer<UserData?> {
            override fun onChanged(userData: UserData?) {
                UserManager.getInstance().userLiveData.removeObserver(this)
                userData?.let {
                    gameInfoVm.getAll648Gift(gameIdValue)
                }
            }
        })

        mFragmentGameInfoBinding?.let { gameInfoBinding ->
            gameInfoBinding.includeGameInfo.gameinfoCouponGigt.tvSingleGift.setOnThrottledClickListener(800L) {
                giftWelfareDialog =
                    GiftWelfareDialog(requireActivity(), giftList, gameInfoBean, giftReceiveListener)
                giftWelfareDialog?.show()
            }

            //一键领取
            gameInfoBinding.includeGameInfo.gameinfoCouponGigt.tvOneKeyCollect.setOnThrottledClickListener(800L) {
                // allGiftsReceived is set by commentObserver. Once every gift is taken, this
                // button opens the gift page instead of sending another receive request.
                if (allGiftsReceived) {
                    jumpGiftPage()
                } else {
                    gameInfoVm.oneClickReceive(gameIdValue)
                }
            }
        }

        // Requests the gift list on every call, regardless of the login observer above.
        gameInfoVm.getAll648Gift(gameIdValue)
    }

    private fun bindClicks() {
        mFragmentGameInfoBinding?.let { gameInfoBinding ->
            //游戏简介
            gameInfoBinding.includeGameInfo.gameinfoShare.setOnClickListener {
                showIntroductionDialog(gameInfoBinding)
            }
            gameInfoBinding.includeGameInfo.gameinfoCollect.setOnClickListener {
                showIntroductionDialog(gameInfoBinding)
            }

            //福利圈
            gameInfoBinding.includeForum.forumLayout.setOnThrottledClickListener(800L) {
                (activity as? GameInfoActivity)?.switchToCommunityTab()
            }

            //礼包
            gameInfoBinding.includeGameInfo.gameinfoCouponGigt.llCoupon.setOnThrottledClickListener(800L) {
                // The coupon, gift and more views all lead to the same gift page.
                jumpGiftPage()
            }
            gameInfoBinding.includeGameInfo.gameinfoCouponGigt.llGift.setOnThrottledClickListener(800L) {
                jumpGiftPage()
            }
            gameInfoBinding.includeGameInfo.gameinfoCouponGigt.tvGiftMore.setOnThrottledClickListener(800L) {
                jumpGiftPage()
            }

            //开服表
            gameInfoBinding.includeGameInfo.gameinfoOpenService.setOnClickListener {
                // Both open-service views share one handler, which reuses a single dialog.
                onOpenServiceClick(gameInfoBinding)
            }
            gameInfoBinding.includeGameInfo.gameinfoOpenServiceMore.setOnClickListener {
                onOpenServiceClick(gameInfoBinding)
            }
        }
    }

    /**
     * 忽略间隔时间内的重复点击
     */
    private inline fun View.setOnThrottledClickListener(interval: Long, crossinline action: () -> Unit) {
        // Each view gets its own listener object with its own lastClickTime, which starts at 0, so
        // the first click always passes. With an interval of 800, clicks at 1000 and 1500 ms run
        // only once (500 is not above 800); a click at 1801 runs again.
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > interval) {
                    lastClickTime = now
                    action()
                }
            }
        })
    }

    private fun applyTypefaces() {
        mFragmentGameInfoBinding?.run {
            // The font is loaded from assets once per call and shared by the six text views below.
            val fontPromptLight =
                Typeface.createFromAsset(requireContext().assets, "fonts/semiBold.ttf")
            includeGameInfo.gameinfoCouponGigt.gameinfoCommentCount.typeface = fontPromptLight
            includeGameInfo.gameinfoCouponGigt.gameinfoTitle.typeface = fontPromptLight
            includeGameInfo.gameinfoCouponGigt.gameinfoName.typeface = fontPromptLight
            includeGameInfo.gameinfoCouponGigt.gameinfoVersion.typeface = fontPromptLight
            includeGameInfo.gameinfoCouponGigt.gameinfoSize.typeface = fontPromptLight
            includeGameInfo.gameinfoCouponGigt.gameinfoDate.typeface = fontPromptLight
        }
    }

    /**
     * 顶部背景高度：状态栏 + 114dp + 轮播图高度
     */
    private fun adjustHeaderHeight() {
        mFragmentGameInfoBinding?.let { gameInfoBinding ->
            gameInfoBinding.viewHeaderBg.post {
                val statusBarHeight = StatusBarUtil.getStatusBarHeight()
                // A negative status-bar height falls back to 20dp.
                val topHeight = if (statusBarHeight < 0) {
                    DimensionUtils.dp(requireContext(), 20)
                } else {
                    statusBarHeight
                }
                // The banner is the screen width minus 28dp at a 0.5625 ratio. For example, at
                // 1080 px wide and density 3: (1080 - 84) × 0.5625 = 560.25. Adding a 72 px status
                // bar and 114dp (342 px) gives 974.25, which toInt truncates to 974.
                val bannerHeight = (DimensionUtils.screenWidth(BTApp.getContext()) -
                        DimensionUtils.dp(BTApp.getContext(), 28)) * 0.5625f
                val height = topHeight + DimensionUtils.dp(BTApp.getContext(), 114) + bannerHeight
                gameInfoBinding.viewHeaderBg.layoutParams.height = height.toInt()
            }
        }
    }

    private fun loadRelate(type: Int, page: Int) {
        // In audit mode no related request is sent, so the related section keeps its layout's
        // default state.
        if (!AuditManager.isAuditMode()) {
            gameInfoVm.getRelateData(intentGameId, type, page)
        }
    }

    fun handleGameData(dataBean: GameInfoResult.DataBean) {
        // If the view does not exist yet, the call is retried after 500 ms and keeps retrying
        // until the binding is set.
        if (mFragmentGameInfoBinding == null) {
            TaskUtils.postDelayed({ handleGameData(dataBean) }, 500)
            return
        }
        gameInfoBean = dataBean
        binding.rvGameInfoBanner.setDataList(
            this@GameInfoFragment.requireActivity() as AppCompatActivity,
            dataBean,
            binding.rvIndicator,
            this@GameInfoFragment
        )
        gameInfoBean?.let { btmAppInfoBean ->
            showWelfareContent(btmAppInfoBean)

            this@GameInfoFragment.gameName = btmAppInfoBean.gameName ?: ""
            this@GameInfoFragment.tagAdapter?.updateGameInfo(gameIdValue.toString(), this@GameInfoFragment.gameName)
        }
        // Resetting the page to 1 makes handleRelateResult treat the next result as a first page
        // and update the section's visibility.
        pageNo = 1

        // The related request uses the host intent's "gameId" extra, or -1 if it is missing, not
        // gameIdValue.
        intentGameId = requireActivity().intent.getIntExtra("gameId", -1)
        loadRelate(0, pageNo)

        // onOpenServiceClick and showIntroductionDialog read this binding variable back, so they
        // return early until it is set.
        mFragmentGameInfoBinding?.data = gameInfoBean
        mFragmentGameInfoBinding?.includeGameInfo?.gameinfoIcon?.setDataBean(gameInfoBean)

        mFragmentGameInfoBinding?.includeGameInfo?.gameinfoRecycler?.let { giftRecycler ->
            giftRecycler.layoutManager = GridLayoutManager(requireContext(), 3)

            // Falls back to an empty grid when the game has no reserve gift info.
            val list = dataBean.gameReserveGiftInfo?.contentExtendList ?: emptyList()
            giftRecycler.adapter = GiftContentAdapter(list)

            giftRecycler.addItemDecoration(
                GameInfoGiftDecoration(
                    3,
                    DimensionUtils.dp(context, 14),
                    DimensionUtils.dp(context, 8)
                )
            )
        }

        mFragmentGameInfoBinding?.includeGameInfo?.gameinfoDownload?.let { downloadView ->
            binding.executePendingBindings()
            downloadView.doOnLayout {
                val paint = downloadView.paint
                // Vertical two-colour gradient from y 0 to the view's bottom coordinate. MIRROR
                // reflects it beyond that range.
                paint.shader =
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        downloadView.bottom.toFloat(),
                        intArrayOf(Color.parseColor("#FF2929"), Color.parseColor("#FF9B70")),
                        null,
                        Shader.TileMode.MIRROR
                    )
                // Fake bold together with FILL_AND_STROKE and a 1px stroke thickens the glyphs
                // drawn with the gradient.
                paint.isFakeBoldText = true
                paint.strokeWidth = 1f
                paint.style = Paint.Style.FILL_AND_STROKE
            }
        }
    }

    /**
     * 领取成功后，未下载的游戏自动下载
     */
    private fun checkAutoDownload(receiveType: Int): Boolean {
        // The download entry is looked up before the early returns. It returns false when there is
        // no game data, for H5 games, when miniGame is 1, or when the package is already
        // installed.
        val downloadEntity = DownloadManager.getInstance(requireContext()).findByGameId(gameIdValue)
        val bean = gameInfoBean ?: return false
        if (bean.isH5Game) {
            return false
        }
        if (bean.miniGame == 1) {
            return false
        }
        if (DownloadManager.isApkInstalled(requireActivity(), bean.packageName)) {
            return false
        }
        // A download is needed when there is no entry or its status is 7. The download starts only
        // inside GameInfoActivity; receiveType 1 picks the first source label. The returned flag
        // does not depend on the host type.
        val needDownload = downloadEntity == null || downloadEntity.status == 7
        if (requireActivity() is GameInfoActivity && needDownload) {
            val source = if (receiveType == 1) "领取648券自动下载" else "领取礼包自动下载"
            (requireActivity() as GameInfoActivity).performDownGame(source)
        }
        return needDownload
    }

    /**
     * Track data whose second source is the simple name of GameInformationAdapter. The overload
     * below takes the second source as a string.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.create(
            GameInfoFragment::class.java.simpleName,
            GameInformationAdapter::class.java.simpleName
        )
    }

    private fun buildTrackData(secondSource: String): TrackData {
        return TrackData.create(GameInfoFragment::class.java.simpleName, secondSource)
    }

    /**
     * A failed result or an empty list hides the tag row. A non-empty result replaces tagList and
     * refreshes the adapter.
     */
    private fun recGiftObserver() = Observer<BaseDataListModel<GameInfoTagBean>> { model ->
        if (model != null && model.isSuccess) {
            if (model.dataList.isNullOrEmpty()) {
                mFragmentGameInfoBinding?.includeGameInfo?.rvTag?.visibility = View.GONE
            } else {
                mFragmentGameInfoBinding?.includeGameInfo?.rvTag?.visibility = View.VISIBLE
                tagList.clear()
                tagList.addAll(model.dataList)
                tagAdapter?.notifyDataSetChanged()
            }
        } else {
            mFragmentGameInfoBinding?.includeGameInfo?.rvTag?.visibility = View.GONE
        }
    }

    /**
     * On success it works out the auto-download flag, shows the result dialog, requests the gift
     * list again and dismisses the gift dialog. On failure it shows the server message.
     */
    private fun giftObserver() = Observer<BaseDataModel<Get648Bean>> {
        if (it.isSuccess) {
            val autoDownload = checkAutoDownload(it.data.receiveType)
            Get648giftResultDialog(autoDownload, it.data, gameInfoBean, requireActivity()).show()
            gameInfoVm.getAll648Gift(gameIdValue)
            giftWelfareDialog?.dismiss()
        } else {
            ToastHelper.showToast(it.message)
        }
    }

    private fun commentObserver() = Observer<BaseDataListModel<GiftWelfareBean>> {
        // The gift list is cleared before the binding check, so it is emptied even when the view
        // is gone.
        giftList.clear()
        mFragmentGameInfoBinding?.let { gameInfoBinding ->
            val couponBinding = gameInfoBinding.includeGameInfo.gameinfoCouponGigt
            // The gift area is shown only when code is not 1 and the list is non-empty. Gifts with
            // receiveStatus 1 are counted as receivable. A count of 0 sets allGiftsReceived and
            // keeps the first label. For example, two gifts both at status 1 give a count of 2,
            // the one-key-collect label and the visible double-gift mark.
            if (it.code != 1 && it.dataList.isNotEmpty()) {
                giftList.addAll(it.dataList)
                val size = it.dataList.filter { gift -> gift.receiveStatus == 1 }.size
                var text = requireContext().getString(com.lqsy.liuqi00.R.string.string_to_user_gift)
                allGiftsReceived = true
                if (size > 0) {
                    text = requireContext().getString(com.lqsy.liuqi00.R.string.string_one_key_collect)
                    allGiftsReceived = false
                }
                couponBinding.tvDoubleGift.visibility = if (size == 2) View.VISIBLE else View.GONE
                receivableGiftCount = size
                couponBinding.setReceiveText(text)
                couponBinding.setShowGift(true)
            } else {
                couponBinding.setShowGift(false)
            }
        }
    }

    /**
     * With tag 0, the result fills the exclusive welfare list, the tag switches to 1 and the forum
     * is requested; later results go to the forum. A failed first result stops the chain, so the
     * forum is never requested.
     */
    private fun welfareObserver() = Observer<BaseDataListModel<GameWelfareCommunityBean>> {
        if (it.isSuccess) {
            if (gameInfoDialogTag == 0) {
                setupWelfareList(it.dataList)
                gameInfoDialogTag = 1
                gameInfoVm.getWelfareCommunity(gameIdValue, gameInfoDialogTag)
            } else {
                refreshForum(it.dataList)
            }
        }
    }

    /**
     * Uses receivableGiftCount from the last gift-list result. Counts other than 1 or 2 do
     * nothing. With 1, the dialog is always shown and the label changes when the first item
     * succeeded. With 2, a successful first item hides the double-gift mark, and the label changes
     * only when exactly two items both succeeded.
     */
    private fun oneClickObserver() = Observer<BaseDataListModel<OneClick648Bean>> { model ->
        if (model != null && model.isSuccess) {
            when (receivableGiftCount) {
                1 -> {
                    if (model.dataList.firstOrNull()?.isSuccess != true) {
                        OneClickReceiveDialog(requireContext(), model, gameInfoBean).show()
                    } else {
                        OneClickReceiveDialog(requireContext(), model, gameInfoBean).show()
                        binding.includeGameInfo.gameinfoCouponGigt.setReceiveText(
                            requireContext().getString(com.lqsy.liuqi00.R.string.string_to_user_gift)
                        )
                    }
                }
                2 -> {
                    OneClickReceiveDialog(requireContext(), model, gameInfoBean).show()
                    if (model.dataList.firstOrNull()?.isSuccess == true) {
                        binding.includeGameInfo.gameinfoCouponGigt.tvDoubleGift.visibility = View.GONE
                    }
                    if (model.dataList.size == 2 &&
                        model.dataList.first().isSuccess &&
                        model.dataList.last().isSuccess
                    ) {
                        binding.includeGameInfo.gameinfoCouponGigt.setReceiveText(
                            requireContext().getString(com.lqsy.liuqi00.R.string.string_to_user_gift)
                        )
                    }
                }
            }
        }
    }

    /**
     * 我的礼包
     */
    private fun jumpGiftPage() {
        // Does nothing until the game data is loaded. giftOpenType 0 opens the in-app gift screen;
        // any other value opens a web page with track data.
        gameInfoBean?.let { bean ->
            if (bean.giftOpenType == 0) {
                GiftMainActivity.jump(requireActivity(), gameIdValue, bean.gameName)
            } else {
                val data = buildTrackData("jumpGiftPage")
                WebActivity.jump(
                    requireActivity(),
                    "https://share.gamebox.example/game/my/gift/$gameIdValue",
                    data
                )
            }
        }
    }

    /**
     * 开服表
     */
    private fun onOpenServiceClick(gameInfoBinding: FragmentGameInfoBinding) {
        // Returns early if no game data is bound. The dialog is built on the first click with that
        // game name, and show is called only when it is not already showing.
        val bean = gameInfoBinding.data ?: return
        GGSMD.reportOpenServiceClick(gameIdValue, bean.gameName)
        if (openServiceDialog == null) {
            openServiceDialog =
                OpenServiceDialog(requireActivity() as AppCompatActivity, gameIdValue, bean.gameName)
        }
        if (openServiceDialog?.isShowing == false) {
            openServiceDialog?.show()
        }
    }

    /**
     * 游戏简介
     */
    private fun showIntroductionDialog(gameInfoBinding: FragmentGameInfoBinding) {
        val bean = gameInfoBinding.data ?: return
        // The introduction report is sent only when the dialog is actually shown, not on clicks
        // while it is already open.
        if (gameIntroDialog == null) {
            gameIntroDialog = GameIntroductionDialog(requireActivity(), bean)
        }
        if (gameIntroDialog?.isShowing == false) {
            gameIntroDialog?.show()
            GGSMD.reportIntroductionClick(gameIdValue.toString(), bean.gameName, bean.gameProfile)
        }
    }

    /**
     * 设置福利
     */
    private fun showWelfareContent(gameInfoData: GameInfoResult.DataBean) {
        // An empty welfare title hides the whole welfare block. For type 1, a non-empty content
        // list uses the horizontal online view; every other case falls back to the text list.
        val welfareTitle = gameInfoData.welfareName

        if (TextUtils.isEmpty(welfareTitle)) {
            binding.includeWelfare.llWelfare.visibility = View.GONE
            return
        }

        if (gameInfoData.type == 1) {
            val welfareList = gameInfoData.welfareContentList
            if (null == welfareList || welfareList.size == 0) {
                setupWelfareText(gameInfoData, welfareTitle)
            } else {
                showNewOnlineWelfareContent(
                    gameInfoData.welfareContentList,
                    gameInfoData.gameId,
                    gameInfoData.gameName
                )
            }
        } else {
            setupWelfareText(gameInfoData, welfareTitle)
        }

    }

    /**
     * 线上福利
     */
    private fun showNewOnlineWelfareContent(
        welfareContentList: ArrayList<WelfareContent>,
        gameId: Int,
        gameName: String?
    ) {
        // Each call sets a new adapter and also adds another decoration and scroll listener to the
        // same list.
        binding.includeWelfare.setOnlineWelfare(true)

        val spaceSize = DimensionUtils.dp(requireContext(), 8)

        val welfareContentAdapter = GameInfoOnlineWelfareAdapter(welfareContentList)
        binding.includeWelfare.rvOnlineWelfare.adapter = welfareContentAdapter
        binding.includeWelfare.rvOnlineWelfare.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeWelfare.rvOnlineWelfare.addItemDecoration(
            MarginDecoration(
                0,
                0,
                spaceSize,
                0
            )
        )
        welfareContentAdapter.setGameInfo(gameId.toString(), gameName ?: "")

        binding.includeWelfare.rvOnlineWelfare.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reported once each time a scroll comes to rest, not for every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GGSMD.reportOnlineWelfareSlide(gameId, gameName)
                }
            }
        })

    }

    /**
     * 福利列表
     */
    private fun setupWelfareContent(fullName: Boolean, welfareList: ArrayList<Pair<String, String>>) {
        // Setup happens only while the list has no adapter. Later calls are ignored, so a new
        // welfareList is not applied.
        binding.includeWelfare.rvWelfareContent.apply {
            if (adapter == null) {
                // The mode passed to the adapter is 2 when fullName is true and 1 otherwise. The
                // only call in this class passes false.
                val adapter = GameWelfareContentAdapter(if (fullName) 2 else 1, welfareList)
                layoutManager = LinearLayoutManager(activity)
                setAdapter(adapter)
                isNestedScrollingEnabled = false
                addItemDecoration(
                        MarginDecoration(
                                0,
                                0,
                                0,
                                DimensionUtils.dp(requireContext(),
                                        12)
                        )
                )
                setupWelfareDialogButton(this, welfareList)
            }
        }
    }

    /**
     * 设置展开更多按钮
     */
    private fun setupWelfareDialogButton(
        rvContent: HeightLimitRecyclerView,
        welfareList: ArrayList<Pair<String, String>>
    ) {
    // showMore starts false and turns true when the height-limited list reports reaching its
    // maximum. A click passes 0 to setMaxHeight, clears the flag and reports the click if game
    // data is present.
    binding.includeWelfare.tvMore.visibility = View.VISIBLE
    binding.includeWelfare.tvMore.setOnClickListener {
        binding.includeWelfare.rvWelfareContent.setMaxHeight(0)
        binding.includeWelfare.setShowMore(false)
        gameInfoBean?.let {
            GGSMD.reportWelfareMoreClick(gameIdValue, it.gameName)
        }
    }
        binding.includeWelfare.setShowMore(false)
        rvContent.setMaxListener(object : DiscoverGameListener {
            override fun onMaxHeight() {
                binding.includeWelfare.setShowMore(true)
            }
        })
    }
    /**
     * Empty welfare text hides the block. Otherwise each line becomes a pair with an empty second
     * value; for example, "a\nb" gives ("a","") and ("b","").
     */
    private fun setupWelfareText(gameInfoData: GameInfoResult.DataBean, welfareTitle: String?) {
        val welfareText = gameInfoData.welfareContent
        if (TextUtils.isEmpty(welfareText)) {
            binding.includeWelfare.llWelfare.visibility = View.GONE
            return
        }
        binding.includeWelfare.setOnlineWelfare(false)
        splitBtDesc(welfareText)?.let { welfareList ->
            binding.includeWelfare.tvTitle.text = welfareTitle

            setupWelfareContent(false, ArrayList(welfareList.map { Pair(it, "") }))
        } ?: run { binding.includeWelfare.llWelfare.visibility = View.GONE }
    }

    private fun splitBtDesc(btDesc: String): ArrayList<String>? {
        // Splits on newlines only, so a trailing newline produces a trailing empty entry.
        val list = btDesc.split("\n").toImmutableList()
        return if (list.isEmpty()) null else ArrayList(list)
    }
    /**
     * 游戏论坛
    */
    private fun refreshForum(list: List<GameWelfareCommunityBean>) {
        // An empty forum list hides the forum section.
        if (list.isEmpty()) {
            mFragmentGameInfoBinding?.let {
                it.includeForum.root.visibility = View.GONE
            }
            return
        }
        mFragmentGameInfoBinding?.let {
            it.includeForum.root.visibility = View.VISIBLE
            setupWelfareList(it.includeForum.rvCommunity, list, false, false)
        }
    }

    /**
     * 官方专属福利
    */
    private fun setupWelfareList(list: List<GameWelfareCommunityBean>) {
        // An empty exclusive welfare list hides its root view.
        if (list.isEmpty()) {
            mFragmentGameInfoBinding?.let {
                it.includeExclusiveWelfare.llOwnerWelfareRoot.visibility = View.GONE
            }
            return
        }
        mFragmentGameInfoBinding?.let {
            it.includeExclusiveWelfare.llOwnerWelfareRoot.visibility = View.VISIBLE
            setupWelfareList(it.includeExclusiveWelfare.rvWelfare, list, true, true)
        }
    }

    /**
     * Existing items are cleared first. When the list is limited and has more than 3 items, only
     * the first 3 are shown; for example, 5 items show 3 until more is clicked. The footer toggles
     * always act on the exclusive welfare views, whichever list is passed in.
     */
    private fun setupWelfareList(rv: RecyclerView, list: List<GameWelfareCommunityBean>, isLimited: Boolean, addFooter: Boolean) {
        rv.clearItems()
        val showLimited = list.size > 3 && isLimited
        val subList = if (showLimited) list.filterIndexed { index, _ -> index < 3 } else list
        val ownerWelfareAdapter = GameOwnerWelfareAdapter(subList, gameInfoBean)
        if (showLimited) {
            if (addFooter) {
                binding.includeExclusiveWelfare.setShowMore(true)
                binding.includeExclusiveWelfare.tvMore.setOnClickListener {
                    onMoreWelfareClick(ownerWelfareAdapter,list)
                }
            }
        } else {
            if (addFooter) {
                binding.includeExclusiveWelfare.setShowMore(false)
            }
        }
        rv.adapter = ownerWelfareAdapter
    }

    /**
     * Puts the full list into the same adapter and hides the more button.
     */
    private fun onMoreWelfareClick(ownerWelfareAdapter: GameOwnerWelfareAdapter, list: List<GameWelfareCommunityBean>) {
        binding.includeExclusiveWelfare.setShowMore(false)
        ownerWelfareAdapter.setData(list)
        ownerWelfareAdapter.notifyDataSetChanged()
        binding.includeExclusiveWelfare.welfareContainer.postInvalidate()
    }

    fun handleCommentsLoaded(commentBean: GameCommentBean, gameId: Int, gameName: String?) {
        // Retries after 500 ms until the view exists, as handleGameData does.
        if (mFragmentGameInfoBinding == null) {
            TaskUtils.postDelayed({ handleCommentsLoaded(commentBean, gameId, gameName) }, 500)
            return
        }
        val results = commentBean.data.dataPage.result

        if (results.size > 0) {
            binding.includeCommentTab.llCommentRoot.visibility = View.VISIBLE
            commentList = ArrayList()
            //只显示三条数据
            if (results.size > 3) {
                // 0..2 is inclusive, so exactly three comments are copied.
                for (i in 0..2) {
                    commentList!!.add(results[i])
                }
            } else {
                commentList!!.addAll(results)
            }
            // The last shown item hides its divider and shows the look-more entry.
            commentList!!.last().notShowSplit = true
            commentList!!.last().isShowLookMore = true
            commentAdapter =
                GameCommentAdapter(
                    requireActivity(),
                    commentList!!,
                    0,
                    gameId,
                    gameName!!,
                    viewLifecycleOwner.lifecycleScope
                )
            commentAdapter!!.setListener(object : GameCommentListener {
                // Returns without doing anything when the user is not logged in. The tapped views
                // are kept so handleLikeUpdate can update them when the result arrives.
                override fun onLike(commentId: Int, titleTextView: TextView, likeIcon: ImageView) {
                    if (!UserUtils.isLogin(requireContext())) {
                        return
                    }
                    this@GameInfoFragment.titleTextView = titleTextView
                    this@GameInfoFragment.likeIcon = likeIcon
                    gameInfoVm.likeComment(commentList!![commentId].commentId)
                }

                override fun onReply(index: Int) {

                }

                override fun onCollect(position: Int, textView: TextView, collectIcon: ImageView, isCollect: String) {

                }

                override fun onMore(item: MessageReplayBean.Data) {

                }

            })
            if (binding.includeCommentTab.rvComment != null) {
                binding.includeCommentTab.rvComment.adapter = commentAdapter
            }
        } else {

            if (binding.includeCommentTab.llCommentRoot != null) {
                binding.includeCommentTab.llCommentRoot.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up the topic at the clicked position, reports it with a 1-based position, then opens
     * the topic screen.
     */
    override fun onItemClick(v: View, position: Int) {
        val data = informationAdapter?.getData()
        if (data != null && data.size > 0) {
            val topicBean = data[position]
            val bean = gameInfoBean
            if (bean != null && topicBean != null) {
                GGSMD.reportTopicCardClick(gameIdValue, bean.gameName, topicBean.subjectType, topicBean.subjectId, topicBean.title, position + 1 )
                GameTopicActivity.start(requireContext(), topicBean.subjectId, buildTrackData())
            }
        }
    }

    /**
     * Section visibility is decided only for page 1. A non-empty page replaces the grid, and an
     * empty later page leaves it unchanged.
     */
    private fun handleRelateResult(relateResult: GameRelateResult?) {
        if (relateResult == null) {
            return
        }

        if (pageNo == 1) {
            if (relateResult.dataPage.result.isNotEmpty()) {
                binding.includeGameRelate.llRelate.visibility = View.VISIBLE
            } else {
                binding.includeGameRelate.llRelate.visibility = View.GONE
            }
        }
        relateResult.dataPage.apply {
            if (result.isNotEmpty()) {
                relateList.clear()
                relateList.addAll(result)
                relateAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Dismisses the drainage dialog before the view is torn down.
        drainageHelper?.dismissDialog()
        super.onDestroyView()
    }

    /**
     * Code -1 shows a fixed system-error toast, and any other non-zero code shows the server
     * message. Code 0 updates the remembered views: type 0 uses the unliked colour and icon, other
     * types use the liked ones.
     */
    private fun handleLikeUpdate(it: TopicLikeBean) {
        when (it.code) {
            -1 -> ToastUtil.showToast(requireActivity(), "系统错误")
            0 -> {
                titleTextView?.apply {
                    text = it.data.likeShow
                    setTextColor(
                        if (it.data.type == 0) {
                            ContextCompat.getColor(requireContext(), R.color.third_text)
                        } else {
                            ContextCompat.getColor(requireContext(), R.color.appColor)
                        }
                    )
                }
                likeIcon?.setImageResource(
                    if (it.data.type == 0) {
                        R.drawable.ic_praise
                    } else {
                        R.drawable.ic_praised
                    }
                )
            }
            else -> {
                ToastUtil.showToast(requireContext(), it.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the header fade for the current offset once the view exists. This has an effect
        // only if the tab is already selected.
        scrollToPosition(binding.scrollView.scrollY)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner players while the fragment is not in the foreground.
        mFragmentGameInfoBinding?.rvGameInfoBanner?.updatePlayers(isPause = true)
    }

    override fun onResume() {
        super.onResume()
        mFragmentGameInfoBinding?.rvGameInfoBanner?.resume(scrollOffsetValue)

    }

    override fun onTabSelected() {
        // The flag is set before the view check, so scrolls after the view is created are still
        // handled.
        isFirstLoad = true
        if (view == null) {
            return
        }

        scrollToPosition(binding.scrollView.scrollY)

    }

    override fun onTabUnselected() {
        isFirstLoad = false
    }

    override fun setDelegate(delegate: TitleBarPage.Delegate) {
        giftDialog = delegate
    }

    fun setScrollListener(listener: ScrollChangeListener) {
        welfareDialogRef = listener
    }

    /**
     * Alpha is scrollY divided by the image height, or 0 when the height is 0, and it is not
     * clamped. With a height of 200, scrollY 50 gives 0.25 and changeMode(true), while scrollY 30
     * gives 0.15 and changeMode(false).
     */
    fun scrollToPosition(scrollY: Int) {
        if (!isFirstLoad) {
            return
        }

        val tvHeight = binding.imageView.height
        val alpha = if (tvHeight == 0) {
            0f
        } else {
            (scrollY * 1f) / tvHeight
        }

        binding.imageView.alpha = alpha

        giftDialog?.changeMode(alpha > 0.2)

        welfareDialogRef?.onScrolled(scrollY)
    }
}
