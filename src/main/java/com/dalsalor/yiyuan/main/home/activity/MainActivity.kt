/*
 * Shows the five bottom-tab pages as fragments in one container: the current page is shown and the
 * others are hidden. It also runs the startup work. onCreate registers with the event bus,
 * restores the saved tab and passes any deep link on. initData connects red points and bottom-bar
 * visibility from the view model, starts the channel upload, and requests the version check and
 * the app popup. Each version-check path ends in a "single_game_dialog" event. It is posted at
 * once on an error or when there is no new version, otherwise when the update dialog is dismissed.
 * Tab changes are broadcast on the bus, and two bus events from other pages switch tabs.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.main.CheckVerBean
import com.dalsalor.yiyuan.databinding.ActivityMainBinding
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.flow.Flow
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.helper.AppointGameDownloadHelper
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment
import com.dalsalor.yiyuan.main.home.fragment.MyFragment
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment
import com.dalsalor.yiyuan.main.home.fragment.WelfareCenterFragment
import com.dalsalor.yiyuan.main.home.helper.DeeplinkJump
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.main.home.helper.ShareElementJumpHelper
import com.dalsalor.yiyuan.main.home.task.UploadSpreadChannelTask
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import update.UpdateChecker

/**
 * 主页面：底部五个导航（首页、找游戏、社区、福利、我的），页面放在 fancyLayoutBody 中，切换时只显示当前页。
 * 启动页带来的 deep link 交给 DeeplinkJump 处理。
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * These tab numbers index tabTitles and tabTags and choose the views in tabText, tabIcon and
     * createFragment, so all of them must keep the same order.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_CLASS = 1
        const val TAB_COMMUNITY = 2
        const val TAB_WELFARE = 3
        const val TAB_MY = 4

        private const val KEY_TAB_INDEX = "key_tab_index"

        /**
         * The Uri travels as the intent data. handleDeepLink reads it in onCreate for a new
         * activity, or in onNewIntent when the intent is delivered again.
         */
        @JvmStatic
        fun jump(context: Context, deepLinkUri: Uri?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.data = deepLinkUri
            context.startActivity(intent)
        }
    }

    private val initMainViewModel by viewModels<InitMainViewModel>()

    private val tabTitles = arrayOf("首页", "找游戏", "社区", "福利", "我的")

    /**
     * The fragment tags let selectTab find fragments the FragmentManager restored after
     * recreation, so it does not add a second copy.
     */
    private val tabTags = arrayOf("tab_home", "tab_class", "tab_community", "tab_welfare", "tab_my")

    /**
     * -1 means no tab is shown yet, so the first selectTab call never takes the reselect branch.
     */
    private var currentIndex = -1

    /**
     * 当前显示的升级弹框，首页推荐页据此避免与它同时弹出
     */
    var updateDialog: Dialog? = null
        private set

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // After recreation the saved index is used. A missing bundle or a missing key both fall
        // back to TAB_HOME.
        selectTab(savedInstanceState?.getInt(KEY_TAB_INDEX, TAB_HOME) ?: TAB_HOME)
        handleDeepLink(intent)
    }

    override fun initViewProperty() {
        binding.setShowDivider(true)
        // The text and the icon of a tab both select it. Each lambda captures its own i.
        for (i in tabTitles.indices) {
            val text = tabText(i)
            text.text = tabTitles[i]
            text.setOnClickListener { selectTab(i) }
            tabIcon(i).setOnClickListener { selectTab(i) }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            initMainViewModel.getNavigationVisibleFlow().collect {
                binding.bottomLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            // 社区红点文案显示在导航上方
            initMainViewModel.redPointMessage.collect {
                binding.setSubtitle(it)
            }
        }
        initMainViewModel.getUserCenterRedPointData().observe(this) {
            // 3 显示文案，1、2 只显示红点，0 不显示
            binding.setTitle(if (it.type == 3) it.message else null)
            // Any type other than 0 sets the selected state, so types 1, 2 and 3 all show the red
            // point.
            binding.setSelected(it.type != 0)
        }
        initMainViewModel.queryNavigationRedPoint()
        initMainViewModel.getUserCenterRedPoint()
        // 我的页观察云挂机入口数据
        initMainViewModel.checkCloudOnHookShow()
        // 预约的游戏上线后自动下载（设置页"预约自动下载"开关）
        initMainViewModel.getAutoDownloadData().observe(this) {
            if (it.isSuccess) AppointGameDownloadHelper.downAppointGame(this, it.data) {}
        }
        // The request runs only while the stored switch is on, and the switch counts as on if it
        // was never set. The observer above handles the result.
        if (SpUtils2.getBoolean("reserve_auto_download", true)) initMainViewModel.getAutoDownloadAppointGame()
        // 默认渠道包在首页可见后上传一次（每个版本）
        Flow(lifecycleScope, listOf(UploadSpreadChannelTask(this))).start()
        // 版本检查：有新版本弹升级框；没有新版本或升级框关闭后，首页推荐页弹出单游戏推广
        val version = mapOf("versionName" to BTApp.version, "version" to BTApp.versionCode, "packageName" to "com.lqsy.liuqi00")
        RxUtils.bindLifecycle(BTApp.getInstances().httpServer.checkVersion(BasePresenter.setPostParams(version))
            .compose(RxUtils.ioMain()).observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ onVersionChecked(it) }, {
                // 检查失败按没有新版本处理：推荐页此时可能还没建好，记下检查时间，它 onResume 时再弹
                SpUtils2.putLong("updatetime", System.currentTimeMillis())
                EventBus.getDefault().post("", "single_game_dialog")
            }), this)
        // 首页弹窗：图片（4）、视频（3）全屏广告交给首页轮播，由它以共享元素动画打开
        RxUtils.bindLifecycle(BTApp.getInstances().httpServer.getAppPopup(BasePresenter.setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.ioMain()).observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ if (it.code == 0 && (it.data?.popType ?: 0) in 3..4) ShareElementJumpHelper.instance.popLiveData.value = it }, {}), this)
    }

    private fun onVersionChecked(bean: CheckVerBean) {
        // The result must be stored before hasNewVersion is called below, because that check reads
        // UpdateChecker.result.
        UpdateChecker.result = bean
        SpUtils2.putLong("updatetime", System.currentTimeMillis())
        val data = bean.data
        // A response with no data is handled like "no new version", so the promotion event is
        // still posted.
        if (!UpdateChecker.hasNewVersion() || data == null) {
            EventBus.getDefault().post("", "single_game_dialog")
            return
        }
        // The dialog is kept in updateDialog while it exists. Its dismiss listener posts the
        // promotion event, so the promotion comes after the dialog closes, whichever way it
        // closes.
        updateDialog = CommonDialog.Builder(this)
            .setTitle("发现新版本 ${data.versionName}")
            .setContent(data.content)
            .setNegative("以后再说") {}
            .setPositive("立即更新") { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl))) }
            .setOnDismiss { EventBus.getDefault().post("", "single_game_dialog") }
            .build().also { it.show() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later calls to getIntent see the new deep link
        // and not the launch one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate after recreation, so the same tab is selected again.
        outState.putInt(KEY_TAB_INDEX, currentIndex)
    }

    override fun onDestroy() {
        // Unregisters before super, to pair with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        DeeplinkJump(this).handleSdkUri(uri)
    }

    /**
     * 与 ActivityMainBinding 中 tabIndex 的加粗顺序一致
     */
    private fun tabText(index: Int): TextView = when (index) {
        // The binding field names do not follow tab order, so this mapping is the only link
        // between a tab and its views. Any index other than 0 to 3 gets the TAB_MY views.
        TAB_HOME -> binding.money3
        TAB_CLASS -> binding.money
        TAB_COMMUNITY -> binding.money4
        TAB_WELFARE -> binding.money2
        else -> binding.money1
    }

    private fun tabIcon(index: Int): LottieAnimationCheckView = when (index) {
        TAB_HOME -> binding.iv4
        TAB_CLASS -> binding.iv
        TAB_COMMUNITY -> binding.iv1
        TAB_WELFARE -> binding.iv2
        else -> binding.iv3
    }

    /**
     * Called by selectTab only when no fragment with that tab's tag exists yet. Any index other
     * than 0 to 3 gets a MyFragment.
     */
    private fun createFragment(index: Int): Fragment = when (index) {
        TAB_HOME -> RecommendMainFragment.newInstance()
        TAB_CLASS -> ClassFragment.newInstance()
        TAB_COMMUNITY -> CommunityMainFragment.newInstance()
        TAB_WELFARE -> WelfareCenterFragment.newInstance()
        else -> MyFragment()
    }

    fun selectTab(index: Int) {
        // Tapping the current tab again does nothing, except on the community tab, where
        // HomeCommunityToTopHelper is told of the reselect.
        if (index == currentIndex) {
            if (index == TAB_COMMUNITY) HomeCommunityToTopHelper.onTabReselected()
            return
        }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // One transaction shows or adds the chosen fragment and hides every other fragment that
        // exists. The same loop updates the checked state of each icon.
        for (i in tabTags.indices) {
            val fragment = fm.findFragmentByTag(tabTags[i])
            if (i == index) {
                if (fragment == null) {
                    transaction.add(binding.fancyLayoutBody.id, createFragment(i), tabTags[i])
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
            tabIcon(i).isChecked = i == index
        }
        // commitNow runs the transaction at once, so the fragment is attached before the events
        // below are posted. AllowingStateLoss lets bus-driven tab switches commit even after the
        // state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentIndex = index
        binding.setTabIndex(index)
        if (index == TAB_COMMUNITY) {
            // Opening the community tab clears the navigation red points.
            initMainViewModel.clearNavigationRedPoints()
        }
        // Every tab change broadcasts the new index. The class tab also gets a separate
        // "slect_class" event.
        EventBus.getDefault().post(index, "main_navigation_pager_select_index")
        if (index == TAB_CLASS) EventBus.getDefault().post("", "slect_class")
    }

    /**
     * Any event with this tag switches to the welfare tab. The string payload is not read.
     */
    @Subscriber(tag = "tab_welfare_center", mode = ThreadMode.MAIN)
    private fun toWelfareCenter(value: String) {
        selectTab(TAB_WELFARE)
    }

    @Subscriber(tag = "home_to_new_class_to_tag", mode = ThreadMode.MAIN)
    private fun toClassTag(value: Pair<Any?, String>) {
        selectTab(TAB_CLASS)
        // The tab switch is already committed when this runs, so the class page can receive the
        // jump source carried in the second field of the pair.
        EventBus.getDefault().post(value.second, "category_page_jump_source")
    }
}
