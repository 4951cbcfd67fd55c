/*
 * Builds the home recommend list in three parts, in order. First come header rows taken from the
 * top result and the new-user gift. Next come card rows, stored in two parallel lists, dataList
 * and viewTypes. Last comes one footer row that shows the load state. setTopResult and
 * bindGiftCallback rebuild the headers. setCards replaces or appends cards: a game-list card
 * becomes one row per game, and any other card becomes one row whose type is chosen by the first
 * field it has data for. A card position is the list position minus the header count, and the
 * footer is the last position. The adapter is also the ClickTracker its rows report to, and it
 * opens links for them through DownloadHelper.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import app.utils.DownloadHelper
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding
import com.dalsalor.yiyuan.databinding.ItemRankCardBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendBannerBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding
import com.dalsalor.yiyuan.databinding.ItemSlideCardBinding
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ClassifyNavCardViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FocusViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FootViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GuessYouLikeViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadBannerViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewUserGiftViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankCardViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListContentViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListTitleViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SlideCardViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SwimMoreGameViewHolder
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper

/**
 * 首页推荐列表：头部（轮播、新人礼包、焦点游戏）+ 卡片 + 底部加载状态。
 * 游戏列表卡片拆成一行一个游戏：第一行带卡片标题，其余为内容行，数据列表里放的是各行的游戏。
 * 其它卡片按所带数据选择样式：单个游戏、榜单、滑动卡片、分类导航、开服表；没有可显示内容的卡片不加入列表。
 */
class RecommendListAdapter(
    private val activity: Activity?,
    private val bannerHelper: BannerLoopHelper?,
    private val refreshAction: Function0<*>?,
    private val itemActionListener: GuessYouLikeViewHolder.OnItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ClickTracker {

    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_GIFT = 1
        const val TYPE_FOCUS = 2
        const val TYPE_GAME_LIST_TITLE = 3
        const val TYPE_GAME_LIST_CONTENT = 4
        const val TYPE_SINGLE_GAME = 5
        const val TYPE_RANK = 6
        const val TYPE_SLIDE = 7
        const val TYPE_CLASSIFY_NAV = 9
        const val TYPE_OPEN_SERVICE = 11
        const val TYPE_FOOTER = 99
    }

    /** 卡片数据（游戏列表卡片为各行的游戏），与 viewTypes 一一对应 */
    private val dataList = ArrayList<Any>()
    /**
     * Entry i here is the view type for entry i of dataList. addCard appends to both lists
     * together to keep them in step.
     */
    private val viewTypes = ArrayList<Int>()

    /** 头部各项的类型 */
    private val headers = ArrayList<Int>()

    private var topResult: RecomTopResult? = null
    private var giftBean: NewUserGiftBean? = null
    private var giftCallback: ((NewUserGiftBean?) -> Unit)? = null

    /** 0：上拉加载  1：加载中  2：加载完成 */
    private var loadState = 0

    /** 顶部是否有轮播背景；false 时首页顶栏用白底 */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** 视频全屏时使用的容器 */
    var container: ViewGroup? = null

    fun getDataList(): List<Any> = dataList

    /**
     * Returns the list of header types itself, not a number.
     */
    fun getHeaderCount(): List<Int> = headers

    fun hasCards(): Boolean = dataList.isNotEmpty()

    /** 数据下标转为列表位置 */
    fun mapCardPosition(position: Int): Int = position + headers.size

    fun setTopResult(result: RecomTopResult) {
        topResult = result
        // setValue needs the main thread. The value is true only when there are banners.
        loadingLiveData.value = !result.bannerList.isNullOrEmpty()
        updateHeaders()
    }

    fun bindGiftCallback(bean: NewUserGiftBean?, callback: (NewUserGiftBean?) -> Unit) {
        giftBean = bean
        giftCallback = callback
        updateHeaders()
    }

    /**
     * Headers are added in the order banner, gift, focus, each only if its data exists. A change
     * in the header count moves every card position, so the whole list is refreshed.
     */
    private fun updateHeaders() {
        headers.clear()
        if (!topResult?.bannerList.isNullOrEmpty()) headers.add(TYPE_BANNER)
        if (giftBean != null) headers.add(TYPE_GIFT)
        if (topResult?.keygameVo != null) headers.add(TYPE_FOCUS)
        notifyDataSetChanged()
    }

    /**
     * refresh 为 true（第一页）时替换原有卡片，否则追加
     */
    fun setCards(result: RecommendListResult, refresh: Boolean) {
        if (refresh) {
            dataList.clear()
            viewTypes.clear()
        }
        // Worked out after any clear, and used only when appending. For example, 2 headers, 5
        // existing rows and 3 new rows insert at positions 7 to 9.
        val start = headers.size + dataList.size
        val before = dataList.size
        result.dataPage.result?.forEach { addCard(it) }
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // Counts rows, not cards, because one game-list card can add several rows.
            notifyItemRangeInserted(start, dataList.size - before)
        }
    }

    private fun addCard(card: RecommendResultBean) {
        val games = card.cardGameList
        when {
            !games.isNullOrEmpty() -> {
                // A card with 3 games gives the rows TITLE, CONTENT, CONTENT. The first row gets
                // isFirstCard and needTop, and the last gets isLastCard and needBottom. A card
                // with one game gets both pairs of flags on one row.
                games.forEachIndexed { index, game ->
                    game.cardName = card.title
                    game.isFirstCard = index == 0
                    game.isLastCard = index == games.size - 1
                    game.isEmptyTitle = card.title.isNullOrEmpty()
                    game.drawInfo.needTop = index == 0
                    game.drawInfo.needBottom = index == games.size - 1
                    add(game, if (index == 0) TYPE_GAME_LIST_TITLE else TYPE_GAME_LIST_CONTENT)
                }
            }
            // The order of the branches sets priority: the game list comes first. A card with none
            // of these fields adds no row.
            card.singleGameVo != null -> add(card, TYPE_SINGLE_GAME)
            !card.cardChartsList.isNullOrEmpty() -> add(card, TYPE_RANK)
            !card.slideCardList.isNullOrEmpty() -> add(card, TYPE_SLIDE)
            !card.cardTagClassifyList.isNullOrEmpty() -> add(card, TYPE_CLASSIFY_NAV)
            !card.openServiceList.isNullOrEmpty() -> add(card, TYPE_OPEN_SERVICE)
        }
    }

    private fun add(item: Any, viewType: Int) {
        dataList.add(item)
        viewTypes.add(viewType)
    }

    fun setLoadState(state: Int) {
        loadState = state
        // The footer is the last position, so only that row is rebound.
        notifyItemChanged(itemCount - 1)
    }

    /** 列表停在顶部附近时恢复自动轮播 */
    fun startAutoPlay() {
        bannerHelper?.startLoop()
    }

    /**
     * 运营位跳转：linkType 1 打开游戏详情，http 链接用网页打开
     */
    fun openLink(linkType: Int, url: String?, subjectType: String?, extra: Any?, trackData: TrackData?) {
        // Without an activity this does nothing. A subjectType that is null or not a number is
        // sent as 0.
        val context = activity ?: return
        DownloadHelper.openLink(context, linkType, url, subjectType?.toIntOrNull() ?: 0, trackData)
    }

    override fun trackClick(
        itemType: Int, itemId: Int, itemTitle: String?, source: String?, jumpUrl: String?,
        clickType: Int, gameId: String?, gameName: String?
    ) {
        GGSMD.reportHomeCardClickCount(itemType, itemId, itemTitle, source, jumpUrl, clickType, gameId, gameName, null)
    }

    /**
     * The extra 1 is the footer, so even an empty list has one row.
     */
    override fun getItemCount(): Int = headers.size + dataList.size + 1

    override fun getItemViewType(position: Int): Int = when {
        // Headers are checked first, then the footer, and everything else is looked up in
        // viewTypes by card index.
        position < headers.size -> headers[position]
        position == itemCount - 1 -> TYPE_FOOTER
        else -> viewTypes[position - headers.size]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> HeadBannerViewHolder(ItemRecommendBannerBinding.inflate(inflater, parent, false).root, bannerHelper)
            TYPE_GIFT -> NewUserGiftViewHolder(ItemNewUserGiftBinding.inflate(inflater, parent, false))
            // The focus row is a RecyclerView built in code, given the rv_list id and full width.
            TYPE_FOCUS -> FocusViewHolder(RecyclerView(parent.context).apply {
                id = R.id.rv_list
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            TYPE_GAME_LIST_TITLE -> RecommendGameListTitleViewHolder(ItemRecommendGameListTitleBinding.inflate(inflater, parent, false), this)
            TYPE_GAME_LIST_CONTENT -> RecommendGameListContentViewHolder(ItemRecommendGameListContentBinding.inflate(inflater, parent, false), this)
            TYPE_SINGLE_GAME -> SingleGameViewHolder(ItemRecommendSingleGameBinding.inflate(inflater, parent, false))
            TYPE_RANK -> RankCardViewHolder(ItemRankCardBinding.inflate(inflater, parent, false))
            TYPE_SLIDE -> SlideCardViewHolder(ItemSlideCardBinding.inflate(inflater, parent, false), viewType)
            TYPE_CLASSIFY_NAV -> ClassifyNavCardViewHolder(ItemClassifyNavCardLayoutBinding.inflate(inflater, parent, false))
            TYPE_OPEN_SERVICE -> SwimMoreGameViewHolder(ItemSwimMoreGameOpenTimeBinding.inflate(inflater, parent, false))
            else -> FootViewHolder(createFooterView(parent))
        }
    }

    private fun createFooterView(parent: ViewGroup): LinearLayout {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(context).apply { id = R.id.load_next_page_progress })
            addView(TextView(context).apply { id = R.id.load_next_page_text })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadBannerViewHolder -> topResult?.let {
                // Each bind creates a new banner pager adapter, so its page cache starts empty.
                // The refresh callback calls refreshAction when one was given.
                holder.bind(holder.itemView, RecomHeadBannerAdapter(holder.itemView.context, it.bannerList), null, BannerIndicatorAdapter(it, holder.itemView.context), it) { refreshAction?.invoke() }
            }
            is NewUserGiftViewHolder -> giftBean?.let { gift -> holder.bind(gift) { giftCallback?.invoke(it) ?: Unit } }
            is FocusViewHolder -> {
                // With no focus game, this returns from onBindViewHolder and leaves the row
                // unbound.
                val keygame = topResult?.keygameVo ?: return
                holder.bindData(topResult, RecommendFocusAdapter(holder.itemView.context, listOf(keygame), this) { v, _, bean ->
                    bean.gameId?.toIntOrNull()?.let { GameInfoActivity.start(v.context, it, TrackData.create("首页", "焦点游戏")) }
                })
            }
            is FootViewHolder -> holder.updateState(loadState, false)
            else -> {
                // The list position minus the header count gives the card index.
                val item = dataList[position - headers.size]
                when (holder) {
                    is RecommendGameListTitleViewHolder -> holder.bind(item as RecommendResultBean.CardGameListBean)
                    is RecommendGameListContentViewHolder -> holder.bind(item as RecommendResultBean.CardGameListBean)
                    is SingleGameViewHolder -> holder.bind(item as RecommendResultBean, this)
                    is RankCardViewHolder -> holder.bind(item as RecommendResultBean, this)
                    is SlideCardViewHolder -> holder.bind(item as RecommendResultBean, this)
                    is ClassifyNavCardViewHolder -> holder.setData(item as RecommendResultBean, this)
                    is SwimMoreGameViewHolder -> holder.bind(item as RecommendResultBean, this)
                }
            }
        }
    }
}
