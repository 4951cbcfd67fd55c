/*
 * Fills a topic screen's header, its featured game row and its strip of subject labels from topic
 * beans. bindHeader loads the cover image and, for spreadType 2, a video. bindSingleGameTop wires
 * the game row's state, tags, download tracking and detail navigation. createLabelTab rebuilds the
 * label list on every call, switching between a wrapping and a horizontal layout through
 * isExpanded, and keeps selectedIndex across rebuilds.
 */
package com.dalsalor.yiyuan.main.game.help

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ActTopicParent2Binding
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.SubjectLabelAdapter
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.bindDownload
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.dueeeke.videoplayer.util.PlayerUtils
import com.google.android.flexbox.FlexboxLayoutManager

class GameTopicHeadHelp(private val activity: Activity, private val mBinding: ActTopicParent2Binding) {

    /**
     * Read by createLabelTab to choose the layout, then inverted at its end, so each call shows
     * the opposite state of the previous one.
     */
    var isExpanded = false
    private var selectedIndex = 0

    /**
     * Marks the bean's image as loaded only when a real drawable arrives. A null resource returns
     * early, leaving both the flag and the current image unchanged.
     */
    private class HeaderImageTarget(
        private val bean: GameTopicBean.DataBeanX,
        private val binding: ItemGameTopicHeaderBinding,
        view: ImageView
    ) : ImageViewTarget<Drawable>(view) {

        override fun setResource(resource: Drawable?) {
            resource ?: return
            bean.imgLoadingFinish = true
            binding.coverImage.setImageDrawable(resource)
        }
    }

    fun bindHeader(dataBeanX: GameTopicBean.DataBeanX) {
        val binding = mBinding.includeHead
        val headImg = dataBeanX.pic
        // Type 5 headers show picExt instead of pic.
        val realImg =  if (dataBeanX.type == 5){
            dataBeanX.picExt
        }else{
            headImg
        }
        binding.arrowImage.visibility = View.GONE
        Glide.with(activity)
            .load(realImg)
            .placeholder(R.drawable.placehold)
            .error(R.drawable.placehold)
            .into(HeaderImageTarget(dataBeanX, binding, binding.coverImage))

        // The video is set up only for spreadType 2, and only if pic is non-null, because pic
        // doubles as the video's thumbnail.
        if (dataBeanX.spreadType == 2 && dataBeanX.pic != null) {
            binding.playerView.setThumbView(dataBeanX.pic)
            // autoplay unless the network type is 4
            binding.playerView.setVideoSource(
                dataBeanX.videoPath,
                PlayerUtils.getNetworkType(activity) != 4
            )
        }
    }

    fun bindSingleGameTop(subjectId: String, topicName: String, index: Int, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean, data1: TrackData?) {
        val binding = mBinding.includeGame
        binding.setContentItem(bean)
        binding.rootLayout.setBackgroundColor(ResExpFun.getColor(R.color.pop_white))
        // H5 and mini games show gameTextView and hide the download button; every other game shows
        // the reverse.
        binding.gameTextView.visibility = if (bean.h5Game == 1 || bean.miniGame == 1) View.VISIBLE else View.GONE
        binding.btnDownload.visibility = if (bean.h5Game == 1 || bean.miniGame == 1) View.GONE else View.VISIBLE
        binding.gameTextView.bindState(
            bean.status, bean.reserve, bean.reserveStatus, data1,"专题页"
        )
        binding.gameTextView.setSubscribeInfo(
            activity,
            H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon) ,
            if (bean.miniGame == 1) 1 else 0,
            bean.h5url,bean.miniGameAppid,bean.gameScreens)
        if ( bean.tagList != null) {

            // Two or more tags show the first two as "A | B", one tag shows it alone, and an empty
            // list falls back to shortdesc. A null tagList leaves the label text unchanged.
            if (  bean.tagList.size >= 2) {
                binding.labelText.text = String.format("%s | %s",   bean.tagList[0],   bean.tagList[1])
            } else if (  bean.tagList.size == 1) {
                binding.labelText.text =   bean.tagList[0]
            } else {
                binding.labelText.text =   bean.shortdesc
            }

        }
        binding.btnDownload.bindDownload(bean.gameId,
            { _, _, _ -> }, data1, null,bean) { }
        // Tracking fires on ACTION_DOWN, and returning false lets the button still receive the
        // touch. subjectId.toInt() throws NumberFormatException if the id is not numeric.
        binding.btnDownload.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                GGSMD.trackGameDownloadClick(bean.gameId,bean.gameName,subjectId.toInt(),topicName)
            }
            false
        }
        binding.setListener {
            GameInfoActivity.start(activity, bean.gameId, GrowingData.createSubjectData(subjectId, topicName, index), data1)
        }

    }

    fun createLabelTab(
        beanX: GameTopicBean.DataBeanX,
        list: List<GameTopicBean.DataBeanX.SubjectLabel>,
        itemClickListener: (Int, GameTopicBean.DataBeanX.SubjectLabel) -> Unit
    ) {

        /* 防止切换后，数据变少 */
        if (selectedIndex > list.size - 1){
            // For example, selectedIndex 4 with a new list of 3 labels resets to 0. An empty list
            // also resets, since 0 > -1.
            selectedIndex = 0
        }

        val recyclerView = mBinding.postRecycler
        val layoutManager: RecyclerView.LayoutManager
        // The expanded state uses a wrapping Flexbox layout with the "收起" prompt. The collapsed
        // state uses a horizontal row scrolled to the selected label.
        if (isExpanded) {
            mBinding.backImage.setImageResource(R.mipmap.ic_gonggao_shouqi_pre)
            mBinding.subtitleText.text = "收起"
            layoutManager = FlexboxLayoutManager(activity)
        } else {
            mBinding.backImage.setImageResource(R.mipmap.ic_gonggao_shouqi_nor)
            mBinding.subtitleText.text = "展开"
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false).apply {
                scrollToPosition(selectedIndex)
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = SubjectLabelAdapter(selectedIndex,beanX,list) { pos: Int, label:GameTopicBean.DataBeanX.SubjectLabel ->

            selectedIndex = pos

            itemClickListener(pos, label)
            // A click in the wrapped layout rebuilds the tab. Since isExpanded was already flipped
            // to false, the rebuild collapses back to the horizontal row.
            if (recyclerView.layoutManager is FlexboxLayoutManager) {
                createLabelTab(beanX,list, itemClickListener)
            }
        }

        // Flipping after the build means the next call, for example from the expand toggle,
        // produces the other layout.
        isExpanded = !isExpanded

    }

}
