/*
 * Binds one recommended game card: it loads the background with Glide, renders the activity tags
 * and wires a tap that records the click, opens the game detail screen and then runs an optional
 * callback. Tracking data is rebuilt from the host page at tap time, and once more in a task
 * posted to the root view after each bind. The click callback is read when the tap happens, so
 * setting it after bind still takes effect.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.bumptech.glide.Glide

/**
 * 单个游戏卡片ViewHolder
 */
class SingleGameViewHolder(var mBinding: ItemRecommendSingleGameBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Captured once at construction and reused by every bind of this holder.
     */
    var bgImage = mBinding.ivBg

    /**
     * 构建 TrackData
     * 从 itemView 获取游戏 PageTracker 数据
     */
    private fun buildTrackData(itemView: View, item: RecommendResultBean): TrackData? {
        // The cast to String? turns a missing tag into null rather than failing.
        val loadSource1Name = TrackTagHelper.getTag(itemView, "load_source_1_name") as String?
        val loadSource1Id = TrackTagHelper.getTag(itemView, "load_source_1_id") as String?

        val source = PageTracker.getPageClass(itemView)
        // The page class that owns the view picks the tracking schema. Any other page gives null,
        // so a tap still opens the detail screen without tracking data, and the posted report is
        // skipped.
        return when (source) {
            RecommendFragment::class.java -> {
                // Home recommend page: carries the slot title, id and type plus both source-1
                // tags. The index is fixed at 0 because the card holds a single game.
                TrackData.create("首页", "推荐")
                    .withDefaults()
                    .withTabName(item.title) //所在坑位标题
                    .withId(item.keyId.toString())  //坑位id
                    .withIndex(0)   //单个游戏展示"全局索引"为 0
                    .withType(item.type.toString())  //坑位类型
                    .withTabTitle(loadSource1Name)       //source_1Name
                    .withTabId(loadSource1Id)       //source_1Id
            }

            // Choice page: only defaults and the fixed index 0 are set, with no slot or source
            // fields.
            ChoiceGameFragment::class.java -> {
                TrackData.create("找游戏", "精选")
                    .withDefaults()
                    .withIndex(0)   //单个游戏展示"全局索引"为 0
            }

            else -> null
        }
    }

    /**
    点击游戏项的回调
     */
    private var clickCallback: (() -> Unit)? = null

    fun setClickCallback(clickCallback: (() -> Unit)?) {
        this.clickCallback = clickCallback
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        data: RecommendResultBean,
        clickTracker: ClickTracker?
    ) {

        // Captured here and used later by both the click lambda and the posted lambda.
        val singleGameVo = data.singleGameVo
        val context = itemView.context


        // Hands the bean to the layout's data-binding expressions.
        mBinding.recommend = data

        // Placeholder and error use the same drawable, so a slow load and a failed load look the
        // same.
        Glide.with(context)
            .load(data.pic)
            .placeholder(R.drawable.bg_single_game_view_holder)
            .error(R.drawable.bg_single_game_view_holder)
            .into(bgImage)

        //标签
        NewTagBindingAdapter.getInstance().bindTags(
            mBinding.orderLayout,
            data.getSingleGameVo().getActivityTagList(),
            data.getSingleGameVo().hasChoicenessGameIcon()
        );
        // 点击事件
        mBinding.root.setOnClickListener {
            // When clickTracker is null, only navigation and the callback run.
            clickTracker?.trackClick(
                data.type, // 第一个参数固定为item_type
                data.keyId,  // 第二个参数固定为item_id
                data.title, // 第三个参数固定为item_title
                "",
                "",
                2,
                singleGameVo.gameId.toString(),
                singleGameVo.gameName
            )

            // 构建游戏 PageTracker 数据
            val trackData = buildTrackData(itemView, data)
            // Passes the card's key, title and type as card data, plus trackData, which may be
            // null.
            GameInfoActivity.start(
                context,
                singleGameVo.gameId,
                GrowingData.createCardData(data.keyId.toString(), data.title, data.type),
                trackData,
            )
            // Runs after the detail screen has been started.
            clickCallback?.invoke()
        }

        // 在 root view post 后手动上报埋点
        mBinding.root.post {
            // Runs after bind returns, from the root view's message queue, so each bind of a
            // recycled holder posts one more report.
            val trackData = buildTrackData(itemView, data)
            trackData?.let {
                TrackReporter.reportClick(
                    mBinding.root,
                    it,
                    null,
                    singleGameVo.gameId,
                    singleGameVo.gameName,
                    singleGameVo.gameOs
                )
            }
        }

    }
}
