/*
 * Builds the emoji panel inside actBinding.panelView the first time initPanel runs, using a
 * ViewPager. Page 0 is a 7-column grid of the common emojis. Page 1 exists only while updatePagers
 * has turned it on, and is a container hosting CollectionEmojiFragment in the fragment's child
 * manager. Emoji taps and the delete button go out through onEmojiSelected, and tab taps call
 * onPanelOpened. showCollect alone decides the page count, the second tab's visibility and whether
 * the collect page exists.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartEmojiBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.fragment.CollectionEmojiFragment
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel

/**
 * 聊天输入的表情面板：第一页为常用表情（点选插入输入框，末尾为删除键），开启时第二页为收藏的表情
 */
class ChatEmojiPanel(
    private val fragment: Fragment,
    private val viewModel: ChartRoomViewModel,
    private val actBinding: ActNimChartRoomV2Binding,
    private val sessionType: Int,
    private val onEmojiSelected: (OnLineEmojiDetailBean) -> Unit,
    private val onPanelOpened: () -> Unit,
) {

    /**
     * Null until initPanel inflates the panel; updateTabs does nothing before that.
     */
    private var binding: NimChartEmojiBinding? = null

    /**
     * Read by the adapter's getCount, so it must change together with notifyDataSetChanged.
     */
    private var showCollect = false

    /**
     * Generated once per panel so that the collect page's container and its fragment transaction
     * share the same id.
     */
    private val collectContainerId = View.generateViewId()

    fun initPanel() {
        // Repeated calls are ignored, so the panel is inflated and its listeners set only once.
        if (binding != null) return
        // attachToRoot is true, so the panel is added to panelView directly.
        val emojiBinding = NimChartEmojiBinding.inflate(LayoutInflater.from(actBinding.panelView.context), actBinding.panelView, true)
        binding = emojiBinding
        emojiBinding.emojiPager.adapter = pagerAdapter
        emojiBinding.emojiTabLayout1.setOnClickListener {
            emojiBinding.emojiPager.currentItem = 0
            onPanelOpened()
        }
        emojiBinding.emojiTabLayout2.setOnClickListener {
            // While collect is off, the second tab leaves the pager alone but still reports the
            // panel as opened.
            if (showCollect) emojiBinding.emojiPager.currentItem = 1
            onPanelOpened()
        }
        emojiBinding.deleteButton.setOnClickListener {
            // Delete is sent as a bean carrying DELETE_LABEL, so the receiver tells it apart from
            // real emojis by that label.
            onEmojiSelected(OnLineEmojiDetailBean(emojiCommonLabel = DELETE_LABEL))
        }
        emojiBinding.emojiPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The delete button is visible only on the common page.
                emojiBinding.deleteButton.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
        updateTabs()
    }

    /** 按配置显示或隐藏收藏表情页 */
    fun updatePagers(pagerBean: ControlEmojiPagerBean) {
        // Together with POSITION_NONE, notifyDataSetChanged makes the pager rebuild its pages,
        // adding or dropping the collect page.
        showCollect = pagerBean.showCollectEmoji
        pagerAdapter.notifyDataSetChanged()
        updateTabs()
    }

    private fun updateTabs() {
        binding?.emojiTabLayout2?.visibility = if (showCollect) View.VISIBLE else View.GONE
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = if (showCollect) 2 else 1

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        // Every page is reported as changed, so each data change recreates all pages.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Any position other than 0 builds the collect page.
            val view = if (position == 0) createCommonPage(container) else createCollectPage(container)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private fun createCommonPage(container: ViewGroup): View {
        val emojis = EmojiTagManager.getInstance().getCommonEmojis()
        return RecyclerView(container.context).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int = emojis.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    // Cells are one seventh of the grid width tall, so a 700 px grid gives 100 px
                    // cells; before layout the width is 0 and the height wraps its content.
                    val size = parent.width / SPAN_COUNT
                    val image = ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
                        // 8 dp of padding, for example 24 px at density 3.
                        val padding = (8 * resources.displayMetrics.density).toInt()
                        setPadding(padding, padding, padding, padding)
                    }
                    return object : RecyclerView.ViewHolder(image) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val bean = emojis[position]
                    val image = holder.itemView as ImageView
                    val cached = EmojiTagManager.getInstance().getDrawable(bean.emojiCommonId)
                    // Uses the cached drawable when there is one, and otherwise loads
                    // emojiCommonUrl with Glide.
                    if (cached != null) image.setImageDrawable(cached) else Glide.with(image).load(bean.emojiCommonUrl).into(image)
                    image.setOnClickListener { onEmojiSelected(bean) }
                }
            }
        }
    }

    private fun createCollectPage(container: ViewGroup): View {
        val page = FrameLayout(container.context).apply { id = collectContainerId }
        // The transaction is posted so that it runs once the page is attached to the pager.
        page.post {
            // The fragment is replaced only while the host is added and the fragment currently
            // under that id is not already inside this page. A recreated page therefore gets a
            // fresh fragment, while a page that already holds one is not filled again.
            if (fragment.isAdded && fragment.childFragmentManager.findFragmentById(collectContainerId)?.view?.parent !== page) {
                fragment.childFragmentManager.beginTransaction()
                    .replace(collectContainerId, CollectionEmojiFragment.newInstance(sessionType))
                    .commitAllowingStateLoss()
            }
        }
        return page
    }

    companion object {
        private const val SPAN_COUNT = 7
        /**
         * The Kotlin escape produces a single backslash followed by delete.
         */
        private const val DELETE_LABEL = "\\delete"
    }
}
