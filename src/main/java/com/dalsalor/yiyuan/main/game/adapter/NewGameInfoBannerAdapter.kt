/*
 * Fills the detail-page banner with a mix of video players and images. Each cell's kind comes from
 * the item's type, and each cell's size comes from one fixed height and the landsType orientation.
 * Items that are GameVideoBannerBean report their own type; anything else counts as an image, and
 * its toString() is the URL. Video cells register their player in playerMap by position so the
 * page can control playback, and they unregister and release it when recycled. landsType must be
 * set before cells are created and the fragment before they are bound, since each is read only at
 * that step.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.game.GameVideoBannerBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment

import listener.BannerListener

/**
 * 游戏详情顶部轮播：条目类型 2 为视频，0 为视频封面（按图片显示），1 为截图（String）。
 * landsType 0 为横版（宽 = 高 × 16/9），1 为竖版（宽 = 高 × 9/16）
 */
class NewGameInfoBannerAdapter(
    private val context: Context,
    private val dataList: ArrayList<Any>,
    private val itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    class VideoHolder(val playerView: YiYuanPlayerView) : RecyclerView.ViewHolder(playerView)

    /**
     * Maps an adapter position to the player currently bound there; entries are added on bind and
     * removed on recycle.
     */
    private val playerMap = HashMap<Int, YiYuanPlayerView>()
    private var bannerListener: BannerListener? = null
    private var gameInfoFragment: GameInfoFragment? = null
    private var landsType = 0

    fun getPlayerMap(): HashMap<Int, YiYuanPlayerView> = playerMap

    fun setBannerListener(listener: BannerListener) {
        bannerListener = listener
    }

    fun setGameInfoFragment(fragment: GameInfoFragment) {
        gameInfoFragment = fragment
    }

    fun setLandsType(landsType: Int) {
        this.landsType = landsType
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        // A bean's own type is returned as is, so types 0 and 1 both take the image path and only
        // 2 gets a player.
        return if (item is GameVideoBannerBean) item.type else TYPE_IMAGE
    }

    /**
     * Integer math from itemHeight: a height of 360 gives 640 wide when landsType is 0, and 202
     * (3240 / 16, rounded down) otherwise.
     */
    private fun itemWidth(): Int = if (landsType == 0) itemHeight * 16 / 9 else itemHeight * 9 / 16

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_VIDEO) {
            val playerView = YiYuanPlayerView(parent.context)
            playerView.layoutParams = ViewGroup.LayoutParams(itemWidth(), itemHeight)
            return VideoHolder(playerView)
        }
        val imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(itemWidth(), itemHeight)
        }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is VideoHolder && item is GameVideoBannerBean) {
            val player = holder.playerView
            playerMap[position] = player
            gameInfoFragment?.let { player.setLifecycleOwner(it.viewLifecycleOwner) }
            player.setThumbView(item.coverUrl)
            player.setVideoSource(item.videoUrl, true)
            player.progressListener = { current, duration -> bannerListener?.onVideoProgress(current, duration) }
            player.setFullscreenBtnClickListener { bannerListener?.onFullscreenClick() }
            player.setSoundBtnClickListener { bannerListener?.onSoundClick() }
            return
        }
        if (holder is ImageHolder) {
            val url = if (item is GameVideoBannerBean) item.coverUrl else item.toString()
            // Image cells reset their size on every bind, so a landsType change reaches recycled
            // images; player cells keep the size set when they were created.
            holder.imageView.layoutParams = holder.imageView.layoutParams.apply { width = itemWidth(); height = itemHeight }
            Glide.with(holder.imageView).load(url).into(holder.imageView)
            holder.imageView.setOnClickListener { bannerListener?.onImageClicked(url, holder.bindingAdapterPosition) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VideoHolder) {
            // Removed by identity because a position key may no longer match this holder after
            // items move.
            playerMap.entries.removeAll { it.value === holder.playerView }
            holder.playerView.releasePlayer()
        }
    }

    companion object {
        private const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
