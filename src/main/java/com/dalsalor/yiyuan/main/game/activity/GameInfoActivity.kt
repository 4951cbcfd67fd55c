/*
 * The game detail screen. It reads the game id, source TrackData, GrowingData and flags from the
 * intent, builds a three-page ViewPager2 (details, comments, VIP), and requests the detail from
 * GameDetailInfoVM. Each detail result fills the header and the comment and VIP pages. It also
 * binds the bottom DownloadButton to the stored DownloadEntity for the game, or to one built from
 * the detail. Only the first result may emit the spread-game dialog and start an automatic
 * download. Automatic and cloud-triggered downloads go through performDownGame, which clicks the
 * button so the user-tap path runs.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.utils.ToastUtil
import com.bumptech.glide.Glide
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ActivityGameInfo2Binding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment
import com.dalsalor.yiyuan.main.game.fragment.NewVipfragment
import com.dalsalor.yiyuan.main.game.help.DrainageHelper
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.utils.UserUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsalor.yiyuan.main.cloudGame.CloudGameHelper
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 游戏详情页：详情、评论、VIP 三个标签页，底部下载按钮
 */
class GameInfoActivity : BaseBindingActivity<ActivityGameInfo2Binding>() {

    /**
     * Intent extra keys read in initViewProperty and used by GameInfoFragment.
     */
    companion object {
        /** GameInfoFragment 读取的游戏 id（Int） */
        const val GAME_ID = "gameId"
        const val GROWING_DATA = "growing_data"
        const val KEY_DOWNLOAD_TRACK = "key_download_track"
        const val AUTO_DOWNLOAD = "auto_download"
        const val TO_COMMENT = "to_comment"
        const val SHOW_SPREAD = "show_spread"

        /**
         * These indices match the order of the fragments list built in initViewProperty.
         */
        const val TAB_INFO = 0
        const val TAB_COMMENT = 1

        /**
         * Shorthand without growing data, with every flag false.
         */
        @JvmStatic
        fun start(context: Context, gameId: Int, trackData: TrackData?) =
            start(context, gameId, null, trackData)

        /**
         * 打开游戏详情
         * @param autoDownload 打开后自动开始下载
         * @param toComment 打开后直接进入评论页
         * @param showSpread 详情加载后弹出推广游戏弹窗
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            gameId: Int,
            growingData: GrowingData?,
            trackData: TrackData? = null,
            autoDownload: Boolean = false,
            toComment: Boolean = false,
            showSpread: Boolean = false
        ) {
            val intent = Intent(context, GameInfoActivity::class.java)
                .putExtra(GAME_ID, gameId)
                .putExtra(GROWING_DATA, growingData)
                .putExtra(KEY_DOWNLOAD_TRACK, trackData)
                .putExtra(AUTO_DOWNLOAD, autoDownload)
                .putExtra(TO_COMMENT, toComment)
                .putExtra(SHOW_SPREAD, showSpread)
            // Starting from a non-activity context needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val gameDetailInfoVM: GameDetailInfoVM by viewModels()
    private val gameInfoVM: GameInfoVM by viewModels()

    /**
     * Stays -1 when the intent has no game id.
     */
    private var gameId: Int = -1
    private var trackData: TrackData? = null
    private var growingData: GrowingData? = null
    private var autoDownload = false
    private var dataBean: GameInfoResult.DataBean? = null
    private var downloadEntity: DownloadEntity? = null
    /**
     * Reuses a VIP fragment that the FragmentManager restored after recreation, otherwise creates
     * one.
     */
    private val vipFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<NewVipfragment>().firstOrNull() ?: NewVipfragment()
    }
    private var commentFragment: CommentFragment? = null

    /** 当前选中的标签页 */
    var currentTabIndex: Int = TAB_INFO

    var spreadGameDialog: Dialog? = null
    var newUserTaskDialog: Dialog? = null
    var drainageHelper: DrainageHelper? = null

    override fun createBinding(): ActivityGameInfo2Binding = ActivityGameInfo2Binding.inflate(layoutInflater)

    override fun initViewProperty() {
        gameId = intent.getIntExtra(GAME_ID, -1)
        trackData = intent.getParcelableExtra(KEY_DOWNLOAD_TRACK)
        growingData = intent.getSerializableExtra(GROWING_DATA) as? GrowingData
        autoDownload = intent.getBooleanExtra(AUTO_DOWNLOAD, false)
        if (intent.getBooleanExtra(TO_COMMENT, false)) currentTabIndex = TAB_COMMENT

        // Comments are reused the same way, and setGameId is applied to the reused instance too.
        val comments = (supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()
            ?: CommentFragment.newInstance(gameId)).also { it.setGameId(gameId) }
        commentFragment = comments
        val fragments = listOf<Fragment>(
            GameInfoFragment.newInstance(gameId),
            comments,
            vipFragment
        )
        // The adapter hands out the prebuilt instances instead of creating new ones.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps all three pages alive, so the comment and VIP fragments exist while other tabs are
        // showing.
        binding.viewPager.offscreenPageLimit = fragments.size
        val titles = arrayOf("详情", "评论", "VIP")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // 先切到要打开的标签页，再记录切换：否则首次布局时的 onPageSelected(0) 会把它改回第一页
        GameInfoActivitySelectCurrentTabAction(this).invoke()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
            }
        })
    }

    override fun initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        drainageHelper = DrainageHelper(this, binding, gameDetailInfoVM, gameInfoVM, gameId, "").also {
            it.setupListeners()
            it.loadDrainageWebUrl()
        }
        // Runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch(
            block = GameInfoActivitySpreadGameDialogObserver(
                this, Lifecycle.State.STARTED, gameDetailInfoVM.spreadGameFlow, this
            )
        )
        // This can fire once per load, and null results or results without data are ignored.
        gameDetailInfoVM.data.observe(this) { result ->
            result?.data?.let { bindGameDetail(it) }
        }
        // Hidden again in bindGameDetail once a result arrives.
        binding.loadingView.visibility = View.VISIBLE
        gameDetailInfoVM.loadGameDetail(gameId, this)
    }

    fun getDataBean(): GameInfoResult.DataBean? = dataBean

    private fun bindGameDetail(bean: GameInfoResult.DataBean) {
        binding.loadingView.visibility = View.GONE
        // Computed before dataBean is assigned, so the one-time actions at the end run only for
        // the first result.
        val first = dataBean == null
        dataBean = bean
        binding.titleText.text = bean.gameName
        commentFragment?.setGameInfo(bean)
        commentFragment?.setGameName(bean.gameName)
        Glide.with(this).load(bean.gameIcon).into(binding.gameCover)
        vipFragment.vipList = bean.vipList
        // A VIP page that has already loaded is redrawn now, and otherwise it reads vipList when
        // it loads.
        if (vipFragment.isLoaded) vipFragment.showVipList(bean.vipList)

        // A stored record wins, so the button shows real progress. Otherwise bean.status maps to
        // an entity status: 0 gives 16, 2 gives 12, and any other value gives 0.
        val entity = DownloadManager.getInstance(this).findByGameId(bean.gameId)
            ?: DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.downloadUrl
                icon = bean.gameIcon
                status = when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
                gameName = bean.gameName
                packageName = bean.packageName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
            }
        // GrowingData sets gioTrack on either entity, including a stored one.
        growingData?.let { entity.gioTrack = it.downloadEventType }
        downloadEntity = entity
        // Each result rebinds the button with the same trackData object. After a click that leaves
        // the status at 0 while DownloadManager2 reports itself full, the text changes to "等待中".
        binding.downloadButton.bindData(entity, trackData, 0) { e, _, _ ->
            if (e.status == 0 && DownloadManager2.getInstance(this).isRunningFull()) {
                binding.downloadButton.setCurrentText("等待中")
            }
        }
        if (first) {
            if (intent.getBooleanExtra(SHOW_SPREAD, false)) gameDetailInfoVM.emitSpreadGame(bean)
            // reservationDownload clears autoDownload before downloading.
            if (autoDownload) GameInfoActivityReservationDownloadAction(this).invoke()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** 下载按钮的云玩入口、排队页排到后：开始云试玩 */
    @Subscriber(tag = "start_cloud_game", mode = ThreadMode.MAIN)
    private fun startCloudGame(flag: Int) {
        val bean = dataBean ?: return
        // Passes status 0 when no entity is bound yet.
        CloudGameHelper.getHelper(this).startTryPlay(bean, downloadEntity?.status ?: 0)
    }

    /** 云试玩里点下载 */
    @Subscriber(tag = "start_download_form_cloud", mode = ThreadMode.MAIN)
    private fun startDownloadFromCloud(flag: Int) {
        performDownGame("云玩下载")
    }

    /** 从预约/代金券等入口进入时自动下载 */
    fun reservationDownload() {
        autoDownload = false
        performDownGame("预约自动下载")
    }

    /** 未下载或已暂停的游戏开始下载 */
    fun performDownGame(source: String) {
        val entity = downloadEntity ?: return
        // Only statuses 0 and 7 trigger a download, and other statuses leave the button alone.
        // trackData is the object the button was bound with, so the automatic flags set here
        // travel with this click.
        if (entity.status == 0 || entity.status == 7) {
            trackData?.automaticOrNot = true
            trackData?.automaticSource = source
            // Runs the handler installed by DownloadButton.bindEntity, just like a user tap.
            binding.downloadButton.performClick()
        }
    }

    /** 切到评论（社区）标签页 */
    fun switchToCommunityTab() {
        currentTabIndex = TAB_COMMENT
        // Sets the index directly as well, so it is correct before onPageSelected fires.
        binding.viewPager.setCurrentItem(TAB_COMMENT, true)
    }

    /** 领取新人红包 */
    fun drawNewUserGift(money: Long) {
        // The request carries only gameId. A reply with code 0 shows "领取成功", any other reply shows
        // the server message, and a failure shows the error's message.
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        BTApp.getInstances().httpServer
            .drawNewPersonGift(BasePresenter.setPostParams(params))
            .subscribe({
                ToastUtil.showToast(this, if (it.code == 0) "领取成功" else it.message)
            }) {
                ToastUtil.showToast(this, it.message)
            }
    }

    /** 未登录：提示登录后领取新人红包 */
    fun showNewUserGift(money: Long) {
        ToastUtil.showToast(this, "登录即可领取${money}元新人红包")
        // The toast with the amount is shown before the login check runs.
        UserUtils.checkLogin(this)
    }
}
