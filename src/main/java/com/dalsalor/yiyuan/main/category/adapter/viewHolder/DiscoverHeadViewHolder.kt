/*
 * Binds one discover row: a title, a horizontal list of game cards, and a "more" panel that
 * follows the list's overscroll. bind flattens the row's gameList, whose shape depends on its
 * runtime type, into one list for DiscoverHeadGameAdapter. It then sets the layout and spacing,
 * wires the title and more clicks, and installs an overscroll listener whose state flag exists
 * only for that bind. A title click, a more click and a completed overscroll past the threshold
 * all report through GGSMD and call onTypeClick with the row's type bean.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverHeadGameAdapter
import com.dalsalor.yiyuan.main.welfare.view.RightAndFirstLeftDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DiscoverDataUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.lqsy.liuqi00.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import listener.DiscoverTypeClickListener
import overscroll.OverScrollListener as OverScrollCallback

class DiscoverHeadViewHolder(val binding: LayoutDiscoverHeadItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context, discoverBean: ClassifyDiscoverGameBean, callback: DiscoverTypeClickListener?) {
        binding.title = discoverBean.discoverTypeBean.title
        // Each type check is independent. A Gift648GameBean or Voucher648GameBean contributes its
        // inner gameList, a plain List contributes its DiscoverGameBean items, and a PageData
        // contributes its CategoryGameBean results. Other items are dropped, so an unmatched
        // gameList yields an empty row.
        val adapter = DiscoverHeadGameAdapter(buildList<Any> {
            val gameList = discoverBean.gameList
            if (gameList is Gift648GameBean) {
                addAll(gameList.gameList)
            }
            if (gameList is List<*>) {
                for (item in gameList) {
                    if (item is DiscoverGameBean) {
                        add(item)
                    }
                    // Topic entries of type "game" are converted by serialising data to JSON and
                    // parsing it back as DataBean; a null parse result is skipped instead of
                    // added.
                    if (item is GameTopicBean.DataBeanX.ContentListBean && item.type == "game") {
                        GsonUtils.fromJson(
                            GsonUtils.toJson(item.data),
                            GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java
                        )?.let(::add)
                    }
                }
            }
            if (gameList is Voucher648GameBean) {
                addAll(gameList.gameList)
            }
            if (gameList is PageData<*>) {
                gameList.result.forEach { if (it is CategoryGameBean) add(it) }
            }
        }, discoverBean.discoverTypeBean)
        binding.rvGames.adapter = adapter
        binding.rvGames.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        repeat(binding.rvGames.itemDecorationCount) {
            binding.rvGames.removeItemDecoration(binding.rvGames.getItemDecorationAt(it))
        }
        binding.rvGames.addItemDecoration(
            RightAndFirstLeftDecoration(
                DensityUtils.dpToPx(context, 14), DensityUtils.dpToPx(context, 10)
            )
        )
        binding.tvTitle.setOnClickListener { onTitleClick(discoverBean, callback) }
        binding.llMore.setOnClickListener { onMoreClick(discoverBean, callback) }

        // Both values are dp converted to pixels: a drag must reach 60dp to trigger, and the panel
        // moves only while the drag stays under 70dp.
        val triggerDistance = DensityUtils.dp(60, context)
        val maxTranslation = DensityUtils.dp(70, context)
        // The flag starts true on every bind. It becomes false once a call with isReleased true
        // crosses the trigger, and returns to true on the next call with isReleased false.
        val isRelease = Ref.BooleanRef().apply { element = true }
        binding.rvGames.setOverScrollListener(object: OverScrollCallback {
            override fun onOverScroll(distance: Float, isReleased: Boolean) {
                // Past 70dp the translation is no longer updated, so the panel stays at the last
                // value set below that limit.
                if (abs(distance) < maxTranslation) {
                    binding.llMoreContent.translationX = distance
                }

                if (isReleased) {
                    // Example: with the 60dp trigger, a call at 65dp with isReleased true flips
                    // the arrow to 180° and swaps the tip text once; further such calls are
                    // skipped while the flag is false.
                    if (abs(distance) >= triggerDistance && isRelease.element) {
                        binding.ivArrow.rotation = 180f
                        binding.tvMoreTip.text = context.getString(R.string.string_loosen_look_tips)
                        isRelease.element = false
                        DiscoverDataUtils.postDelayed(context, 200L)
                    }
                } else {
                    // A following call with isReleased false that is still at or past the trigger
                    // reports the slide and opens the type. Below the trigger, for example at
                    // 30dp, only the reset below runs.
                    if (abs(distance) >= triggerDistance && !isRelease.element) {
                        GGSMD.reportFindGameDiscoverCardSlideClick(
                            DiscoverDataUtils.getDiscoverPageName(discoverBean.discoverTypeBean),
                            discoverBean.discoverTypeBean.title,
                            discoverBean.discoverTypeBean.cartId
                        )
                        callback?.onTypeClick(discoverBean.discoverTypeBean)
                    }
                    if (!isRelease.element) {
                        binding.ivArrow.rotation = 0f
                        binding.tvMoreTip.text = context.getString(R.string.string_check_look_more_tips)
                        isRelease.element = true
                    }
                }

            }
        })
    }

    private fun onTitleClick(discoverBean: ClassifyDiscoverGameBean, callback: DiscoverTypeClickListener?) {
        GGSMD.reportFindGameDiscoverCardClick(
            DiscoverDataUtils.getDiscoverPageName(discoverBean.discoverTypeBean),
            discoverBean.discoverTypeBean.title,
            discoverBean.discoverTypeBean.cartId
        )
        // When callback is null, only the click report is sent.
        callback?.onTypeClick(discoverBean.discoverTypeBean)
    }

    private fun onMoreClick(discoverBean: ClassifyDiscoverGameBean, callback: DiscoverTypeClickListener?) {
        GGSMD.reportFindGameDiscoverCardClick(
            DiscoverDataUtils.getDiscoverPageName(discoverBean.discoverTypeBean),
            discoverBean.discoverTypeBean.title,
            discoverBean.discoverTypeBean.cartId
        )
        callback?.onTypeClick(discoverBean.discoverTypeBean)
    }
}
