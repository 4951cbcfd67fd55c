/*
 * Binds a game-detail tag banner. Background, text and arrow colors come from the bean, with fixed
 * hex defaults. The badge icon shows only when one is set, and a tap opens the tag's rank screen
 * and records a leaderboard click.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity
import com.dalsalor.yiyuan.utils.ColorUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide

class GameInfoRankTagViewHolder(val binding: LayoutGameInfoRankTagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GameInfoTagBean, gameId: String, gameName: String) {
        binding.setTagBean(bean)
        binding.container.setBackgroundColor(ColorUtils.parseColorOrDefault(bean.backgroundColor, "FAEED2"))
        // Visibility is set in both branches so a recycled holder does not keep the previous
        // bean's icon state.
        if (StringUtils2.isNotEmpty(bean.icon)) {
            Glide.with(binding.root.context).load(bean.icon).into(binding.badgeImage)
            binding.badgeImage.visibility = View.VISIBLE
        } else {
            binding.badgeImage.visibility = View.GONE
        }
        binding.tagName.setTextColor(ColorUtils.parseColorOrDefault(bean.wordColor, "C37535"))
        // 动态箭头图片着色
        val arrowResId = R.drawable.arrow_down2
        val arrowDrawable = ContextCompat.getDrawable(binding.root.context, arrowResId)
        // If the drawable cannot be loaded, the arrow keeps whatever image it already held.
        if (arrowDrawable != null) {
            val tinted = DrawableCompat.wrap(arrowDrawable)
            DrawableCompat.setTint(tinted, ColorUtils.parseColorOrDefault(bean.arrowsColor, "C37535"))
            binding.tagImage.setImageDrawable(tinted)
        }
        // Replaced on every bind. The screen opens with the bean's title and tagId, while the
        // click record uses its name plus the host game's id and name.
        binding.root.setOnClickListener{ v: View? ->
            GameInfoTagRankActivity.start(binding.root.context, bean.title, bean.tagId)
            // 点击埋点
            GGSMD.trackLeaderboardClick(bean.name, gameId, gameName)
        }
    }
}
