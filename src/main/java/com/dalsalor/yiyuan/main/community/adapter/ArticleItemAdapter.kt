/*
 * Renders a mixed community feed in which each dataList entry is either an ArticleInfoBean or a
 * List whose first element picks the row kind: banner, top icons, or hot search for anything else.
 * A single footer row follows the data. Banner and icon rows use external view holders, while
 * article, hot-search and footer rows are built in code as LinearLayouts of TextViews. Binding the
 * footer calls the load-more listener unless there are no articles, the end was reached or the
 * last load failed. setLoadMoreEnd and loadMoreFail redraw the footer at index dataList.size.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.databinding.ItemArticleBannerBinding
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBinding
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BannerViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.RecTopIconViewHolder
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 社区文章列表：头部的 banner、顶部图标、热搜（列表里的 List 项）之后是文章，末尾是加载更多
 * @param type 列表类型，1 广场 2 论坛模块
 */
class ArticleItemAdapter(
    private val dataList: List<Any>,
    private val type: Int,
    private val onHotSearchClick: (HotSearchBean?) -> Unit,
    private val onPraiseClick: (ArticleInfoBean) -> Unit,
    private val onItemClick: (ArticleInfoBean) -> Unit,
    private val bannerLoopHelper: BannerLoopHelper?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ARTICLE = 0
        const val TYPE_BANNER = 1
        const val TYPE_TOP_ICON = 2
        const val TYPE_LOAD_MORE = 100
        const val TYPE_HOT_SEARCH = 10001
    }

    /**
     * Set by the owner before scrolling reaches the footer. While it is null the footer shows
     * loading text but nothing is requested.
     */
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnd = false
    private var loadMoreFailed = false

    fun setLoadListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    /** @param end 已到最后一页 */
    fun setLoadMoreEnd(end: Boolean) {
        loadMoreEnd = end
        loadMoreFailed = false
        // The footer always sits at index dataList.size, one past the last data row.
        notifyItemChanged(dataList.size)
    }

    fun loadMoreFail() {
        loadMoreFailed = true
        notifyItemChanged(dataList.size)
    }

    fun getItemType(position: Int): Int = getItemViewType(position)

    fun getItem(position: Int): Any? = dataList.getOrNull(position)

    /**
     * One more than the data, so the footer row exists even for an empty list.
     */
    override fun getItemCount(): Int = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        if (position >= dataList.size) return TYPE_LOAD_MORE
        val item = dataList[position]
        if (item is ArticleInfoBean) return TYPE_ARTICLE
        // An empty list, or one whose first element is neither banner nor icon, falls through to
        // hot search. For example, an empty List gives TYPE_HOT_SEARCH and binds a row with no
        // children.
        return when ((item as? List<*>)?.firstOrNull()) {
            is BannerInfoBean -> TYPE_BANNER
            is TopIconBean -> TYPE_TOP_ICON
            else -> TYPE_HOT_SEARCH
        }
    }

    private class TextRowHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    private class ArticleHolder(
        root: LinearLayout,
        val title: TextView,
        val content: TextView,
        val info: TextView,
        val like: TextView,
    ) : RecyclerView.ViewHolder(root)

    /**
     * Horizontal padding is pad and vertical padding is pad / 2, so a pad of 42 px gives 21 px top
     * and bottom.
     */
    private fun row(parent: ViewGroup, orientation: Int): LinearLayout {
        val pad = DensityUtils.dp2px(14, parent.context)
        return LinearLayout(parent.context).apply {
            this.orientation = orientation
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> BannerViewHolder(ItemArticleBannerBinding.inflate(inflater, parent, false), bannerLoopHelper)
            TYPE_TOP_ICON -> RecTopIconViewHolder(ItemRecTopIconListBinding.inflate(inflater, parent, false))
            TYPE_ARTICLE -> {
                val root = row(parent, LinearLayout.VERTICAL)
                // Children are added in the order title, content, info, like, which matches the
                // constructor arguments that follow.
                val views = List(4) { TextView(parent.context).also { root.addView(it) } }
                ArticleHolder(root, views[0], views[1], views[2], views[3])
            }
            TYPE_LOAD_MORE -> TextRowHolder(row(parent, LinearLayout.HORIZONTAL).apply {
                gravity = Gravity.CENTER
                addView(TextView(parent.context))
            })
            else -> TextRowHolder(row(parent, LinearLayout.HORIZONTAL))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Hot-search rows and the footer share TextRowHolder, so the position decides which binder
        // runs.
        when (holder) {
            is BannerViewHolder -> holder.setData((dataList[position] as List<*>).filterIsInstance<BannerInfoBean>())
            is RecTopIconViewHolder -> holder.bindTopIcons((dataList[position] as List<*>).filterIsInstance<TopIconBean>())
            is ArticleHolder -> bindArticle(holder, dataList[position] as ArticleInfoBean)
            is TextRowHolder -> if (position >= dataList.size) bindLoadMore(holder) else bindHotSearch(holder, position)
        }
    }

    /**
     * A non-empty payload refreshes only the counts, and only on an article row. Other holders and
     * an empty payload list fall through to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // 带 payload 的刷新只更新文章的点赞与浏览数
        if (payloads.isNotEmpty() && holder is ArticleHolder) {
            bindCounts(holder, dataList[position] as ArticleInfoBean)
            return
        }
        onBindViewHolder(holder, position)
    }

    private fun bindArticle(holder: ArticleHolder, bean: ArticleInfoBean) {
        holder.title.text = bean.title.orEmpty()
        holder.content.text = bean.content.orEmpty()
        // 论坛模块内不再显示所属社区
        val source = if (type == 2) bean.moduleName else bean.communityName
        // Null parts are dropped: author "A" with no source gives "A", and both present give "A ·
        // B".
        holder.info.text = listOfNotNull(bean.author?.nickName, source).joinToString(" · ")
        bindCounts(holder, bean)
        holder.like.setOnClickListener { onPraiseClick(bean) }
        holder.itemView.setOnClickListener { onItemClick(bean) }
    }

    private fun bindCounts(holder: ArticleHolder, bean: ArticleInfoBean) {
        holder.like.isSelected = bean.praiseSelf == 1
        // A missing like text shows "0" and a missing view count is dropped, so the two-space
        // separator appears only when both exist.
        holder.like.text = listOfNotNull(bean.likeCountStr ?: "0", bean.viewNumStr).joinToString("  ")
    }

    private fun bindHotSearch(holder: TextRowHolder, position: Int) {
        val list = (dataList[position] as List<*>).filterIsInstance<HotSearchBean>()
        // The row is recycled, so the old chips are removed before one TextView is added per
        // HotSearchBean.
        holder.root.removeAllViews()
        list.forEach { bean ->
            holder.root.addView(TextView(holder.root.context).apply {
                text = bean.text
                setOnClickListener { onHotSearchClick(bean) }
            })
        }
    }

    private fun bindLoadMore(holder: TextRowHolder) {
        val text = holder.root.getChildAt(0) as TextView
        // Clears any retry listener left from a failed state, since the footer holder is reused.
        holder.root.setOnClickListener(null)
        when {
            // With no article rows there is nothing to page, so the footer stays blank and no load
            // starts.
            dataList.none { it is ArticleInfoBean } -> text.text = ""
            loadMoreEnd -> text.text = "没有更多了"
            loadMoreFailed -> {
                text.text = "加载失败，点击重试"
                holder.root.setOnClickListener {
                    // Clearing the failed flag makes the next bind of the footer take the loading
                    // branch instead of showing the error again.
                    loadMoreFailed = false
                    text.text = "加载中..."
                    loadMoreListener?.onLoadMore()
                }
            }
            else -> {
                text.text = "加载中..."
                // Every bind in this state calls onLoadMore, including when the footer scrolls
                // back into view.
                loadMoreListener?.onLoadMore()
            }
        }
    }
}
