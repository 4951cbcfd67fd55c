/*
 * Binds one game card in the new-game card list and wires up its tracking. Each bind fills in the
 * text, tags, background and bottom margin from the card's first and last flags. It also sets a
 * click handler that reports the click and opens the game detail screen, and it posts an exposure
 * report. Both the click and the exposure build their download tracking data from the page that
 * holds the view, through createTrackData.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.ViewBindingAdapter2
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class NewGameInfoViewHolder(private val mBinding: ItemNewGameSubCardBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * The title may be null: then the click skips both click reports but still opens the game
     * page. keyId serves as the card id in every report.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: RecommendResultBean.CardGameListBean, title: String?, keyId: Int, clickTracker: ClickTracker?) {
        val context = itemView.context
        mBinding.setCardGame(item)
        val gameTagList = item.getTagList()
        // Only the first tag is shown; an empty list clears the text so a recycled card shows no
        // stale tag.
        if (gameTagList.isNotEmpty()) {
            mBinding.tagText.text = gameTagList[0]
        } else {
            mBinding.tagText.text = ""
        }

        // When playersNum is empty the divider is hidden and sizeText is not rebound; otherwise
        // both are shown together.
        if (TextUtils.isEmpty(item.playersNum)) {
            mBinding.divider.visibility = View.GONE
        } else {
            mBinding.divider.visibility = View.VISIBLE
            ViewBindingAdapter2.bindText(mBinding.sizeText, item.playersNum)
        }
        // The last-card flag takes priority, so a card that is both first and last gets the last
        // background. Otherwise a first card with an empty title gets the top background, and
        // every other card gets the default one.
        mBinding.playersContainer.background =
            if (item.isLastCard) ResExpFun.getDrawable(R.drawable.background_new_game_last) else if (item.isFirstCard && item.isEmptyTitle) {
                ResExpFun.getDrawable(R.drawable.background_new_game_top_white)
            } else {
                ResExpFun.getDrawable(R.drawable.background_new_game_agle_white)
            }

        val params = mBinding.infoLayout.layoutParams
        if (params is RelativeLayout.LayoutParams) {
            // Only a last card that is not also first gets 24dp of bottom space; a lone card and
            // all other cards get 0. The params object is changed in place.
            params.bottomMargin = if (item.isLastCard && !item.isFirstCard) DensityUtils.dp(24, context) else 0
        }


        // 活动标签
        if (item.getActivityTagList() != null && item.getActivityTagList().size > 0) {
            mBinding.orderLayout.visibility = View.VISIBLE
            NewTagBindingAdapter.getInstance()
                .bindTags(mBinding.orderLayout, item.getActivityTagList(), item.hasChoicenessTagIcon());
        } else {
            mBinding.orderLayout.visibility = View.GONE
        }

        mBinding.playersContainer.setOnClickListener {
            val cardId = keyId
            if (title != null) {
                GGSMD.reportNewGameCardClick(cardId.toString(), title, item.gameId, item.gameName, 2)
                clickTracker?.trackClick(
                    item.cardType,
                    cardId,
                    title,
                    "",
                    "",
                    2,
                    item.gameId.toString(),
                    item.gameName
                )
            }
            // Built at click time, so the tag and page lookups reflect where the view sits then.
            // The result is null outside the recommendation and category choice pages, and it is
            // passed on as null.
            val trackData = createTrackData(itemView, title, keyId, item.cardType)
            GameInfoActivity.start(context, item.gameId, GrowingData.createCardData(cardId.toString(), title, item.cardType), trackData)
        }

        // Posted to run after this bind. The report key joins the class name with
        // bindingAdapterPosition read at that later moment, for example NewGameInfoViewHolder3 for
        // position 3. Nothing is reported when no track data can be built.
        itemView.post {
            createTrackData(itemView, title, keyId, item.cardType)?.let {
                TrackReporter.report(itemView, it, NewGameInfoViewHolder::class.java.simpleName + bindingAdapterPosition, item.gameId, item.gameName, item.gameOs)
            }
        }
    }

    // 根据所在页面生成下载追踪数据
    private fun createTrackData(view: View, cardName: String?, cardId: Int, cardType: Int): TrackData? {
        // Tab name and id come from tags keyed on the view. The as String? casts yield null for a
        // null tag but throw if the tag holds another type.
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        val parentPageClass = PageTracker.getPageClass(view)
        // Only the recommendation page fills in card name, id, type and tab info, with the index
        // fixed at 0. The category choice page uses default category data with index 0.
        return when (parentPageClass) {
            RecommendFragment::class.java -> {
                TrackData.create().build()
                    .withName(cardName)
                    .withId(cardId.toString())
                    .withIndex(0)
                    .withType(cardType.toString())
                    .withTabName(tabName)
                    .withTabId(tabId)
            }
            ChoiceGameFragment::class.java -> TrackData.categoryBuilder().withDefaults().withIndex(0)
            else -> null
        }
    }
}
