/*
 * Shows a bottom panel of recommended games and activities as swipeable tabs, with a horizontal
 * strip of tab titles above the pages. onCreate wires the title strip, subscribes to
 * ClassifyVM.classifyData and then asks it to load data for the current team id. Each successful
 * response rebuilds the parallel fragment and title lists, sizes the panel, attaches the ViewPager
 * and picks the first tab. Tab taps move the pager, and page changes update the strip and send
 * tracking reports. The panel closes from the close image, from a touch above it, or from an
 * EventBus event.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.utils.AppConfig2
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseExpandFun.setHeight
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyVM
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.DialogGameRecommendBinding
import com.dalsalor.yiyuan.main.chat.adapter.TipsNameAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ClassifyGameFragment
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

//游戏推荐首页
class GameRecommendActivity : BTBaseActivity() {

    private val mBinding: DialogGameRecommendBinding by lazy { DialogGameRecommendBinding.inflate(layoutInflater) }

    /**
     * Holds one page per entry in the response's dataList, in the same order as
     * recommendTitleList, so one index names both a tab title and its page.
     */
    private val fragmentList by lazy { ArrayList<BTBaseFragment>() }
    /**
     * TipsNameAdapter keeps this same list instance, so the observer clears and refills it in
     * place and then calls notifyDataSetChanged instead of replacing it.
     */
    private val recommendTitleList by lazy { ArrayList<ClassifyNameBean>() }
    private var tipsNameAdapter: TipsNameAdapter? = null
    /**
     * Read from the launching intent in onCreate and defaults to false; nothing else in this class
     * reads it.
     */
    private var sourceFormGuide = false

    companion object {
        //标示来自哪里
        const val SOURCE_FORM_GUIDE = "source_form_guide"
    }
    private val classifyNameClickListener = object : ClassifyNameClickListener {
        override fun onClick(position: Int) {
            // Ignores taps on a title whose page does not exist yet, for example before the
            // adapter has been rebuilt.
            if (fragmentList.size > position) {
                mBinding.mPager.setCurrentItem(position, true)
            }

        }
    }


    /**
     * Runs on the main thread when an event with this tag is posted. Only a true flag closes the
     * screen, and any exception is logged instead of thrown.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "destroy_game_recommend_activity")
    private fun eventBusDestroyActivity(flag: Boolean) {
        if (flag) {
            try {
                finishWithAnimation()
            } catch (e: Exception) {
                LogUtil2.e("GramRecommendActivity", "e=$e")
            }
        }
    }

    /**
     * finish 前 添加动画
     */
    private fun finishWithAnimation(){
        finish()
        // Called after finish so that the closing slide-down animation replaces the default exit
        // transition.
        overridePendingTransition(0, R.anim.dialog_quick_translate_down_out)
    }

    private val pagerChangeListener: ViewPager.OnPageChangeListener =
        object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // ignore
            }

            // Keeps the title strip highlight in step with swipes and sends the tracking report
            // for the newly shown tab.
            override fun onPageSelected(position: Int) {
                tipsNameAdapter?.updateTabSelection(mBinding.mRecyclerView,position)
                reportTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // ignore
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        //添加加载动画
        overridePendingTransition(R.anim.growing_quick_slide_up_in, R.anim.dialog_quick_translate_down_out)

        sourceFormGuide = intent.getBooleanExtra(SOURCE_FORM_GUIDE,false)
        initRecyclerView()
        observeClassifyData()
        // Triggers the classifyData observer set up on the line above. When there is no current
        // team id, an empty id is sent.
        ClassifyVM.loadClassifyData(NimManager.getInstance().currentTid.orEmpty())
        mBinding.mImageView.setOnClickListener {
            GGSMD.trackGameTcCloseClick(
                NimManager.getInstance().roomIdValue,
                NimManager.getInstance().roomNameValue
            )
            finishWithAnimation()
        }

    }

    override fun onStart() {
        super.onStart()
        // Registered from onStart and unregistered in onDestroy, so the two subscribers below only
        // receive events between these calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on a background thread, and the record argument is not used; it only writes the value
     * into ClassifyEvent.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "to_download_activity")
    fun postDownlaodRecord(record: String?) {
        ClassifyEvent.getInstance().gameStateData = 13
    }

    private fun reportTabSelected(index: Int) {
        // Tab 0 sends the game exposure report and tab 1 sends the activity view report. Every
        // index, including the others, is still passed to setGioData.
        when (index) {
            0 -> GGSMD.trackGameTcExposure(
                NimManager.getInstance().roomIdValue,
                NimManager.getInstance().roomNameValue,
                AppConfig2.loginPlatform
            )
            1 -> GGSMD.reportActivityTcView(
                NimManager.getInstance().roomIdValue,
                NimManager.getInstance().roomNameValue,
                AppConfig2.loginPlatform
            )
            else -> Unit
        }
        ClassifyEvent.getInstance().setGioData(index)
    }
    private fun observeClassifyData() {
        ClassifyVM.classifyData.observe(this) {
            // For any code other than "0", only a toast is shown, and the pages and titles from an
            // earlier load stay as they were.
            if ("0" == it.code) {
                fragmentList.clear()
                recommendTitleList.clear()
                var isNewGame: Boolean = false
                val gameInfoBeans = ArrayList<GameInfoBean>()
                val activityTypeBeans = ArrayList<ActivesTypeBean>()
                it.dataList.forEach { data ->
                    fragmentList.add(ClassifyGameFragment.newInstance(data.type))
                    // Marks a title as preselected when its section has the new flag. Type "1" is
                    // marked only if no type "0" title was marked earlier in the list. For
                    // example, [type "0" new, type "1" new] marks only index 0.
                    if ("0" == data.type && it.goodGameNewStatus == 1) {
                        recommendTitleList.add(ClassifyNameBean(data.title, true))
                        isNewGame = true
                    } else if ("1" == data.type && it.hotActivityNewStatus == 1 && !isNewGame) {
                        recommendTitleList.add(ClassifyNameBean(data.title, true))
                    } else {
                        recommendTitleList.add(ClassifyNameBean(data.title, false))
                    }

                    if ("0" == data.type) {
                        gameInfoBeans.addAll(data.gameGameList)
                    } else if ("1" == data.type) {
                        activityTypeBeans.addAll(data.hotActivityList)
                    }
                }
                //根据游戏和活动数量调整高度
                adjustLayoutHeight(gameInfoBeans,activityTypeBeans)
                // Keeps at most one page on each side of the current page alive.
                mBinding.mPager.offscreenPageLimit = 1 //更新最多缓存1个页
                mBinding.mPager.adapter =
                    FragmentAdapter(supportFragmentManager, fragmentList)
                mBinding.mPager.setOnPageChangeListener(pagerChangeListener)
                // Remembered so the code can tell whether the selection below actually changed the
                // page.
                val previousItem = mBinding.mPager.currentItem
                if (recommendTitleList.size > 0) {
                    // Scans from the last title to the first and selects the highest-index title
                    // marked as selected. If none is marked, it marks title 0 and selects it. For
                    // example, marks [false, true, true] select page 2.
                    for (position in recommendTitleList.size - 1 downTo 0) {
                        if (recommendTitleList[position].select && fragmentList.size > position) {
                            mBinding.mPager.setCurrentItem(position, true)
                            break
                        } else if (position == 0 && fragmentList.size > position) {
                            recommendTitleList[position].select = true
                            mBinding.mPager.setCurrentItem(position, true)
                            break
                        }
                    }
                }
                // ViewPager does not call onPageSelected when the current item is unchanged, so
                // the report is sent here to make sure the opening tab is still tracked.
                if (mBinding.mPager.currentItem == previousItem) {
                    reportTabSelected(mBinding.mPager.currentItem)
                }
                tipsNameAdapter?.notifyDataSetChanged()
            } else {
                ToastUtil2.showToast(this, "获取信息失败~")
            }
        }
    }
    private fun initRecyclerView(){
        tipsNameAdapter = TipsNameAdapter(this, recommendTitleList)
        tipsNameAdapter?.setClickListener(classifyNameClickListener)
        val lmRecommendTips = LinearLayoutManager(this)
        lmRecommendTips.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.mRecyclerView.let {
            it.layoutManager = lmRecommendTips
            it.adapter = tipsNameAdapter
        }
    }

    /**
     * Sizes the panel in dp from the longer of the two lists. With 3 games and 2 activities the
     * height is 48 + 3*148 = 492, which is capped to 480. With 2 games and 2 activities it is 48 +
     * 2*154 = 356.
     */
    private fun adjustLayoutHeight(gameInfoBeans:List<GameInfoBean>,activityTypeBeans:List<ActivesTypeBean>) {
        val height = if (gameInfoBeans.size > activityTypeBeans.size){
            48 + gameInfoBeans.size * 148
        }else if (activityTypeBeans.size < gameInfoBeans.size){
            480
        }else{
            48 + activityTypeBeans.size * 154
        }

        if(height > 480){

            mBinding.mRootConstraintLayout.setHeight(
                DensityUtils.dp(
                    480,
                    this
                )
            )
        }else{
            mBinding.mRootConstraintLayout.setHeight(DensityUtils.dp(height,this))
        }

    }

    /**
     * Empty on purpose, so the back key does not close this screen; it closes only through the
     * paths described above.
     */
    override fun onBackPressed() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // A press whose y coordinate lies above the panel's top edge is treated as a tap
            // outside the panel and closes it. The event is still passed to super either way.
            if (ev?.action == MotionEvent.ACTION_DOWN) {
                if (ev.y.toInt() < mBinding.mRootConstraintLayout.top) {
                    GGSMD.trackGameTcCloseClick(
                        NimManager.getInstance().roomIdValue,
                        NimManager.getInstance().roomNameValue
                    )
                    finishWithAnimation()
                }
            }
        }  catch (e: Exception) {
            LogUtil2.e("点击出现问题", "问题=" + e.toString())
        }

        return super.dispatchTouchEvent(ev)
    }
}
