/*
 * Shows the user's gift list in one of two modes, chosen by the OPEN_TYPE extra: the main list, or
 * the recycle-bin list opened from it. The companion entry points store an optional back handler
 * in a static field, then start the activity only when the network and login checks pass. onCreate
 * observes three view-model streams: new pages are appended to arrayData, successful deletes
 * remove a row, and copy results mark a row as copied. Each change to arrayData is followed by a
 * matching adapter notify call at the same index. Pull-to-refresh restarts at page 1 and load-more
 * requests the next page.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import backpress.BackPressHook
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView
import com.dalsalor.yiyuan.databinding.ActMygiftListBinding
import com.dalsalor.yiyuan.main.gift.adapter.MyGiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.MyGiftListViewModel
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.setupRefreshLayout
import com.dalsalor.yiyuan.callback.OnPagerOpenListener
import com.yanzhenjie.recyclerview.SwipeMenuItem as AwardPresenter

/**
 * 我的礼包列表界面
 *
 * - 支持分页下拉刷新和滑动加载
 * - 左滑礼包进入回收站
 * - 支持H5调用返回拦截事件
 */
class MyGiftListActivity : BaseActivity() {

    /**
     * The handler is static, so every instance sees the value set by whichever entry point ran
     * last, including a recycle-bin instance opened from the main list.
     */
    companion object {
        // H5跳转时设置的返回监听器，返回时调用一次后清空
        private var backPressHandler: OnPagerOpenListener? = null

        /**
         * 处理H5发起的原生跳转
         */
        @JvmStatic
        fun h5Jump(context: Context, handler: OnPagerOpenListener?) {
            // The handler is stored before the checks, so it stays set even when openIfOnline
            // returns without starting the activity.
            backPressHandler = handler
            openIfOnline(context)
        }


        /**
         * 普通跳转，无拦截事件
         */
        @JvmStatic
        fun jump(context: Context) {
            // Clearing the handler stops one left by an earlier H5 open from firing on a plain
            // open.
            backPressHandler = null
            openIfOnline(context)
        }


        /**
         * Key for an Int extra. A missing extra is read as OPEN_TYPE_DETAIL.
         */
        const val OPEN_TYPE = "open_type"
        /**
         * 打开类型:详情礼包列表
         */
        const val OPEN_TYPE_DETAIL = 0

        /**
         * 打开类型：回收站礼包列表
         */
        const val OPEN_TYPE_RECYCLE = 1

        /**
         * 网络和登录判断
         */
        private fun openIfOnline(context: Context) {
            if (!UserUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            // A user who is not logged in gets no toast here; the method just returns.
            if (!UserUtils.isLoggedIn(context))
                return
            // This intent has no OPEN_TYPE extra, so the activity opens in main-list mode.
            context.startActivity(Intent(context, MyGiftListActivity::class.java))
        }

    }

    private val viewModel : MyGiftListViewModel by viewModels()
    private val binding: ActMygiftListBinding by lazy { ActMygiftListBinding.inflate(layoutInflater) }
    private var adapter: MyGiftListAdapter? = null
    /**
     * Holds the latest non-null page from the view model.
     */
    private var newData: PageData<MyGiftBean>? = null
    /**
     * The adapter receives this list, and every notify index refers to a position in it.
     */
    private val arrayData = mutableListOf<MyGiftBean>()
    /**
     * One-based page number sent with each loadPage call.
     */
    private var numIndex = 1

    override fun initData() {
    }

    override fun initViewProperty() {
    }

    override fun onBackPressed() {
        // Called on every back press, before the handler check.
        BackPressHook.onBackPressed()
        // Recycle-bin mode ignores the handler, so back there always falls through to super.
        val handler = if (intent?.getIntExtra(OPEN_TYPE, OPEN_TYPE_DETAIL) == OPEN_TYPE_RECYCLE) null else backPressHandler
        if (handler != null) {
            handler.handleBack()
            // Clearing after one use lets the next back press close the screen normally.
            backPressHandler = null
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // The elvis operator covers a null intent; getIntExtra already returns the default when
        // the key is missing.
        val openType: Int = intent?.getIntExtra(OPEN_TYPE, OPEN_TYPE_DETAIL) ?: OPEN_TYPE_DETAIL
        viewModel.data.observe(this) { currentData->
            currentData?: return@observe
            newData = currentData
            binding.refresh.isRefreshing = false
            binding.roundIcon.resetLoading()
            //分页数据不空
            if (currentData.result.isNotEmpty()) {
                // New rows go after the old ones. For example, 10 rows plus a page of 10 gives
                // notifyItemRangeInserted(10, 10).
                val arrayDataSize = arrayData.size
                arrayData.addAll(currentData.result)
                adapter!!.notifyItemRangeInserted(arrayDataSize, currentData.result.size)
            }
            //空数据填充
            //空数据填充（判断剩余list是否空值）
            if (arrayData.size <= 0)
                binding.firstIcon.visibility = View.VISIBLE
            else binding.firstIcon.visibility = View.GONE
        }
        viewModel.deleteData.observe(this,Observer{ deleteData->
            // 放入回收站成功后移出列表
            if (deleteData.isSuccess) {
                val data = deleteData.data
                // data is the position passed to deleteGift. Removing it shifts later rows up one
                // place.
                arrayData.removeAt(data!!)
                adapter?.notifyItemRemoved(data)
                if (arrayData.isEmpty()) {
                    binding.firstIcon.visibility = View.VISIBLE
                }

            }else{
                ToastUtil.showToast(deleteData.message)
            }
        })
        // copyData is a giftRecordId, so the row is found by id rather than by position.
        viewModel.copyData.observe(this) { copyData->
            copyData ?: return@observe
            //复制了就改变状态（在整个列表中查找，位置与适配器一致）
            val index = arrayData.indexOfFirst { gift -> gift.giftRecordId == copyData }
            if (index != -1) {
                arrayData[index].copyStatus = 1
                adapter?.notifyItemChanged(index)
            }
        }
        //详情跳转
        if (openType == OPEN_TYPE_DETAIL)
            // Only main-list mode gets the recycle-bin button and the swipe menu.
            setupListeners()
        //回收站跳转
        if (openType == OPEN_TYPE_RECYCLE)
            binding.container.setTitleText("礼包回收站")
        //接口回调
        adapter = MyGiftListAdapter(this, arrayData, openType) { giftRecordId ->
            viewModel.myGetGift(giftRecordId)
        }
        //适配器
        binding.roundIcon.layoutManager = LinearLayoutManager(this)
        binding.roundIcon.adapter = adapter
        setupRefreshLayout(binding.refresh)
        binding.refresh.setOnRefreshListener {
            // The list is cleared and notified before page 1 is requested, so that page is
            // inserted from index 0.
            numIndex = 1
            arrayData.clear()
            adapter?.notifyDataSetChanged()
            viewModel.loadPage(numIndex,openType)
        }
        binding.roundIcon.mode = 1
        binding.roundIcon.setOnLoadListener(object : LoadSwipeRecycleView.OnLoadListener {
            override fun onLoad() {
            //加载更多
            if (binding.refresh.isRefreshing) {
                return
            }
            numIndex++
            viewModel.loadPage(numIndex,openType)
        } })
        // Loads the first page when the screen is created.
        viewModel.loadPage(numIndex,openType)
        //标题栏点击事件，仅处理左键
        binding.container.setOnTitleListener(object : TitleLayout.TitleListener2 {
            override fun onClickBack() {
                // 优先走 H5 回调
                val handler = if (openType == OPEN_TYPE_RECYCLE) null else backPressHandler
                if (handler != null) {
                    handler.handleBack()
                    backPressHandler = null
                } else {
                    finish()
                }
            }

            override fun onClickRight1() {}
            override fun onClickRight2() {}
        })
    }

    /**
     * 添加点击事件
     */
    private fun setupListeners() {
        binding.container.setRightText(0, "回收站")
        binding.container.layoutTitleBinding.countText.setOnClickListener {
            // Opens a second instance of this activity in recycle-bin mode.
            startActivity(Intent(this, MyGiftListActivity::class.java).putExtra(OPEN_TYPE, OPEN_TYPE_RECYCLE))
            GGSMD.reportMyGiftRecycleBinClick()
        }
        binding.roundIcon.setSwipeMenuCreator { _, rightMenu, viewType ->
            //设置菜单不超出数据大小
            if (viewType < arrayData.size) {
                val leftItem = AwardPresenter(this@MyGiftListActivity)
                ViewEx.setTitle(leftItem, "放入回收站")
                rightMenu.addMenuItem(leftItem)
            }
        }
        binding.roundIcon.setOnItemMenuClickListener { swipeMenuBridge, position ->
            swipeMenuBridge.closeMenu()

            // The position travels with the delete request and comes back in deleteData, which
            // tells the observer which row to remove.
            viewModel.deleteGift(arrayData[position].giftRecordId, position)
            GGSMD.reportGiftPutIntoRecycleBinClick()
        }
    }
}
