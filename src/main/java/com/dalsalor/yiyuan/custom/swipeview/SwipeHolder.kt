/*
 * Lays out one card from a list item. It fills the data-binding variable, paints a left-to-right
 * gradient from two color strings and picks either a static cover image or a container for the
 * video player. The adapter passes in a player view that may be shared by several cards. bind
 * detaches it from its current parent before adding it here, because a view can have only one
 * parent.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.NewCardCollectListBinding
import com.bumptech.glide.Glide

class SwipeHolder(mBinding: NewCardCollectListBinding) : RecyclerView.ViewHolder(mBinding.root){
    var binding: NewCardCollectListBinding = mBinding
    private var player: YiYuanPlayerView? = null
    private var videoUrl: String = ""

    fun bind(
        isBottom: Boolean,
        data: RecommendResultBean.CardGameListBean,
        dkVideo: YiYuanPlayerView,
        click:  (RecommendResultBean.CardGameListBean) -> Unit
    ) {
        binding.cardGameList = data
        player = dkVideo
        videoUrl = data.video
        // Color.parseColor throws IllegalArgumentException if either mainColour or viceColour is
        // not a valid color string.
        val colors = intArrayOf(Color.parseColor(data.mainColour), Color.parseColor(data.viceColour))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        binding.constraintRoot.background = gradientDrawable
        // An empty video URL forces the cover image even when imgType asks for video. The error
        // icon doubles as the placeholder while Glide loads videoPicture.
        if (data.imgType == 0 || TextUtils.isEmpty(data.video)){
            binding.coverImage.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.GONE
            val options = ContextCompat.getDrawable(binding.root.context, R.drawable.error_icon)
            Glide.with(binding.root.context).load(data.videoPicture).error(options).placeholder(options).into(binding.coverImage)
        }else{
            binding.coverImage.visibility = View.GONE
            binding.frameContainer.visibility = View.VISIBLE
        }
        // The tag row shows only on the last card and only when it has a status description.
        binding.tagListLayout.isVisible = isBottom && !TextUtils.isEmpty(data.statusDesc)
        // INVISIBLE rather than GONE keeps the text's space in the layout when there is no
        // description.
        binding.descText.visibility = if (!TextUtils.isEmpty(data.recommendDesc)) View.VISIBLE else View.INVISIBLE
        // the shared player may still be attached to another card's container
        val parentPlayer = dkVideo.parent
        if (parentPlayer != null && parentPlayer is ViewGroup){
            parentPlayer.removeView(dkVideo)
        }
        // Clears any player a previous bind left in this holder's container, so the container
        // holds only the new one.
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(dkVideo)
        // The listener is replaced on each bind, so a click reports the card bound most recently.
        binding.root.setOnClickListener {
            click(data)
        }
    }
}
