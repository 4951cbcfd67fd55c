/*
 * Shows a paged list of games for one discover card, chosen by the type, card id and title handed
 * over through the launching intent. initData subscribes to the view model's list and reservation
 * results and asks for page 1. Each page arrives in handleGameList, which either resets or extends
 * the shared gameList that the adapter draws from. Scrolling to the end asks for the next page
 * while pages remain. Reservation taps go through the view model and come back as a position to
 * refresh. Visible rows are reported once after the first resume and again whenever scrolling
 * settles.
 */
package com.dalsalor.yiyuan.main.classify

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ToastUtil
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubGift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubVoucher648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.ActivityDiscoverPagerBinding
import com.dalsalor.yiyuan.main.classify.adapter.DiscoverDetailGameAdapter
import com.dalsalor.yiyuan.main.classify.viewModel.DiscoverDetailViewModel
import com.dalsalor.yiyuan.main.home.view.ExtMarginDecoration
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.callback.ReserveListener
import callback.RequestFailListener

class DiscoverDetailActivity : BaseActivity(), RequestFailListener {

    private val binding by lazy { ActivityDiscoverPagerBinding.inflate(layoutInflater) }

    private var adapter: DiscoverDetailGameAdapter? = null

    //父页面传递过来的参数
    private var discoverType = 0
    /**
     * Empty rather than null when the extra is missing, so requests and reports always receive a
     * string.
     */
    private var cardId = ""
    /**
     * Used only to produce the type name sent with exposure reports.
     */
    private val cartBean = DiscoverTypeBean()

    //页面标题
    private var title = ""

    /**
     * Page count from the latest response; starts at 1, so no further page is asked for before the
     * first response arrives.
     */
    private var totalPagerNo = 1

    private val viewModel: DiscoverDetailViewModel by viewModels()

    /**
     * The extras are read and the content view is set before super.onCreate, so whatever
     * BaseActivity.onCreate does already sees the fields and the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //页面启动,获取必要参数
        discoverType = intent.getIntExtra("discover_type",0)
        cardId = intent.getStringExtra("discover_card_id")?:""
        title = intent.getStringExtra("discover_title")?:""
        cartBean.cartType = discoverType
        cartBean.cartId = cardId
        cartBean.title = title
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F7F7FA"))
    }

    override fun initData() {
        viewModel.discoverDetailLiveData.observe(this) {
            handleGameList(it)
        }
        viewModel.reserveGameResult.observe(this) {
            reserveGameResult(it)
        }
        // Always starts at page 1, which makes handleGameList clear the list and do a full
        // refresh.
        loadPage(discoverType, cardId, 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleGameList(bean: ClassifyDiscoverGameBean) {
        binding.recyclerView.finishLoading()
        totalPagerNo = bean.totalPagerNo
        // The view model's pageNo decides between reset and append. For example, with 20 rows
        // loaded and page 2 bringing 15, startPosition is 20 and rows 20 to 34 are announced as
        // inserted.
        val startPosition = if (viewModel.pageNo == 1) {
            gameList.clear()
            0
        } else {
            gameList.size
        }
        // The payload's shape decides how rows are gathered. An ArrayList matches both the List
        // branch and the ArrayList branch. DiscoverGameBean and CategoryGameBean items are taken
        // in the first. The dataList of each NewGameTopicBean is flattened in the second.
        bean.gameList.run {
            if (this is Gift648GameBean) {
                this@DiscoverDetailActivity.gameList.addAll(this.gameList)
            }
            if (this is List<*>) {
                this.forEach { item ->
                    if (item is DiscoverGameBean) {
                        gameList.add(item)
                    }
                    if (item is CategoryGameBean) {
                        gameList.add(item)
                    }
                }
            }
            if (this is Voucher648GameBean) {
                this@DiscoverDetailActivity.gameList.addAll(this.gameList)
            }
            if (this is ArrayList<*>) {
                this.forEach { item ->
                    if (item is NewGameTopicBean) {
                        gameList.addAll(item.dataList)
                    }
                }
            }
        }
        // Keeps as many off-screen item views cached as there are rows, so the cache grows with
        // every page.
        binding.recyclerView.setItemViewCacheSize(gameList.size)
        if (startPosition == 0) {
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemRangeInserted(startPosition, gameList.size - startPosition)
        }
    }

    /**
     * 全局通用列表数据模型
     */
    private val gameList = arrayListOf<Any>()

    override fun initViewProperty() {
        binding.titleText.text = title
        // The reservation listener passes the row position through to the view model, and
        // reserveGameResult later uses it to update that single row.
        adapter = DiscoverDetailGameAdapter(
            this,
            gameList,
            DiscoverTypeBean(cardId, discoverType, title, ""),
            object : ReserveListener {
                override fun onReserve(gameId: Int, reserve: Int, position: Int) {
                    viewModel.reserveGame(this@DiscoverDetailActivity, gameId, position)
                }
            }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val spaceLeft = DensityUtils.dp(20, this)
        val spaceRight = DensityUtils.dp(14, this)
        binding.recyclerView.setMode(1)
        binding.recyclerView.addItemDecoration(
            ExtMarginDecoration(0, 0, 0, spaceLeft, spaceRight, spaceLeft))

        // Fired by the list when it reaches its end; onRequestFail and handleGameList both call
        // finishLoading to end that state.
        binding.recyclerView.setOnLoadListener {
            loadNextPage()
        }
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.recyclerView.setCustomScrollListener(object : LoadRecyclerView.ScrollCallback {
            override fun onScrolled2(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }

            // Reporting only when scrolling stops means each resting view is reported once, not on
            // every scroll frame.
            override fun onScrollStateChanged2(recyclerView: RecyclerView?, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure(recyclerView)
                }
            }
        })
    }

    /**
     * Stops once the current page reaches the total, for example pageNo 3 of totalPagerNo 3.
     */
    private fun loadNextPage() {
        if (viewModel.pageNo < totalPagerNo) {
            loadPage(discoverType, cardId, viewModel.pageNo + 1)
        }
    }

    private fun loadPage(type: Int, cardId: String, pageNo: Int) {
        // Passes this activity as the failure listener, so failed requests arrive in
        // onRequestFail.
        viewModel.discoverDetailGames(type, cardId, pageNo, "", this)
    }

    /**
     * Clears the loading state so another load-more can be attempted, then shows the server
     * message.
     */
    override fun onRequestFail(message: String) {
        binding.recyclerView.finishLoading()
        ToastUtil2.showToast(message)
    }

    /**
     * Set by the first report from either trigger, after which onResume no longer schedules one.
     */
    private var exposureReported = false
    override fun onResume() {
        super.onResume()
        if (!exposureReported) {
            // Delayed by 200 ms so the list has had a chance to lay out its rows before visible
            // positions are read.
            binding.recyclerView.postDelayed({
                reportExposure(binding.recyclerView)
            }, 200)
        }
    }

    /**
     * 上报曝光
     */
    fun reportExposure(recyclerView: RecyclerView?) {
        val rv = recyclerView?:return
        val layoutManager = rv.layoutManager?: return
        val adapter = recyclerView.adapter ?: return
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        exposureReported = true
        // These are the first and last partly visible positions, not fully visible ones. On an
        // empty list both are -1, and the index check below skips that value.
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
            if(i in gameList.indices){
                // Only these four row types are reported, each with its game id and name. Other
                // rows, such as CategoryGameBean, are passed over.
                when(val any = gameList[i]){
                    is SubGift648GameBean -> {
                        GGSMD.reportDiscoverCardListView(ActivityHolder.getDiscoverTypeName(cartBean), title, cardId, any.gameId.toString(), any.gameName)
                    }
                    is DiscoverGameBean -> {
                        GGSMD.reportDiscoverCardListView(ActivityHolder.getDiscoverTypeName(cartBean), title, cardId, any.gameId.toString(), any.gameName)
                    }
                    is SubVoucher648GameBean -> {
                        GGSMD.reportDiscoverCardListView(ActivityHolder.getDiscoverTypeName(cartBean), title, cardId, any.gameId.toString(), any.gameName)
                    }
                    is NewGameDetailBean -> {
                        GGSMD.reportDiscoverCardListView(ActivityHolder.getDiscoverTypeName(cartBean), title, cardId, any.gameId.toString(), any.gameName)
                    }
                }
            }
        }

    }
    /**
     * 预约结果回调
     */
    fun reserveGameResult(data: SubscribeGameResultBean) {
        // Ignores positions that no longer exist, for example after page 1 has reset the list.
        if (data.position in gameList.indices) {
            adapter?.updateReserve(data.position, data.reserve)
        }
    }

    companion object {
        /**
         * Returns with a toast and no launch when there is no network. The three extra keys must
         * match the ones onCreate reads.
         */
        fun start(context: Context, title: String, type: Int, cardId: String) {
            if (!UserUtils.isNetworkConnected(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            val starter = Intent(context, DiscoverDetailActivity::class.java)
            starter.putExtra("discover_title", title)
            starter.putExtra("discover_type", type)
            starter.putExtra("discover_card_id", cardId)
            context.startActivity(starter)
        }
    }

    override fun setStatusBarWite(): Boolean = false
}
