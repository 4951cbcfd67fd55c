/*
 * Binds one emoji cell in a grid: bindItem picks the bean at the given position, shows its image,
 * and forwards a click on the image to the listener together with the recent-tab flag. The image
 * comes from EmojiTagManager's drawable cache when it is there. Otherwise the URL is loaded
 * straight into the view, and at the same time a coroutine on the IO dispatcher asks
 * EmojiTagManager to fetch it, so that later binds can find it in the cache.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.utils.ImageEngineProvider
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SysEmojiModelItemViewHolder(val mBinding: EmojiSysModelItemBinding) : RecyclerView.ViewHolder(mBinding.root) {


    fun bindItem(
        isRecentTab: Boolean,
        emojiCommonOfTabList: ArrayList<OnLineEmojiDetailBean>,
        itemPos: Int,
        emojiClickListener: EmojiClickListener?
    ) {
        val item = emojiCommonOfTabList[itemPos]
        showImage(item)

        mBinding.ivEmoji.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The list is indexed again when the click happens, not when the cell is bound, so the
            // listener gets whatever the list holds at that position at click time.
            emojiClickListener?.onEmojiClick(emojiCommonOfTabList[itemPos], isRecentTab)
        }
    }

    /**
     * 缓存中已有表情图则直接显示, 否则加载网络图片并下载缓存
     */
    fun showImage(item: OnLineEmojiDetailBean) {
        val result = EmojiTagManager.getInstance().getDrawable(item.emojiCommonId)
        if (result == null) {
            ImageEngineProvider.getImageEngine().loadImage(
                mBinding.root.context,
                item.emojiCommonUrl,
                mBinding.ivEmoji
            )
            glideDownLoadImg(item)
        } else {
            mBinding.ivEmoji.setImageDrawable(result)
        }
    }

    /**
     * 联网下载图片, 预加载图片 或 下载图片
     */
    fun glideDownLoadImg(item: OnLineEmojiDetailBean) {
        // When the context yields no lifecycle scope, no download starts and the cell relies only
        // on the image engine's load.
        ActivityEx.getLifecycleScope(mBinding.root.context)?.launch {
            withContext(Dispatchers.IO) {
                EmojiTagManager.getInstance().loadEmoji(
                    mBinding.root.context,
                    item.emojiCommonUrl,
                    item
                )
            }
        }
    }

}
