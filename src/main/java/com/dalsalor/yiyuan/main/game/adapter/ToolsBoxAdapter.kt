/*
 * Shows GameToolBoxData rows through ListAdapter, which diffs each submitted list with
 * CommonDiffCallback. Each bind fills the title, text and cover, and shows the use button only
 * when isCanJump is set. It then sets the click handlers and resets the row's "more" section to
 * collapsed, giving that section a new nested ToolsBoxMoreItemAdapter when moreDescList has
 * entries. A cover tap posts a VideoData on the default EventBus, tagged "play_tool_box_video",
 * carrying the cover's on-screen centre. A use tap passes the row's data to
 * ToolListener.onToolUse.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameToolBoxData
import com.dalsalor.yiyuan.bean.details.MoreDescData
import com.dalsalor.yiyuan.bean.details.VideoData
import com.dalsalor.yiyuan.databinding.ItemToolBoxBinding
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.lqsy.liuqi00.R

import org.simple.eventbus.EventBus

class ToolsBoxAdapter(val activity: Activity, val listener: ToolListener) :
    ListAdapter<GameToolBoxData, ToolsBoxAdapter.RelateVM>(CommonDiffCallback<GameToolBoxData>()) {
    
    /**
     * One flag is shared by the whole adapter rather than kept per row. expandMoreItems and
     * collapseMoreItems set it.
     */
    private var expanded = false
    
    /**
     * Keeps the inflated binding so that binding reaches the row's views directly.
     */
    inner class RelateVM(val binding: ItemToolBoxBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelateVM {
        val binding = ItemToolBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelateVM(binding)
    }
    
    override fun onBindViewHolder(holder: RelateVM, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        
        bindItem(binding,item)
    }
    
    /**
     * The order counts: bindMoreDesc runs last and collapses the section, so each bind leaves the
     * row collapsed whatever state it had before.
     */
    private fun bindItem(binding: ItemToolBoxBinding, data: GameToolBoxData) {
        bindContent(binding, data)
        bindListeners(binding, data)
        bindMoreDesc(binding, data)
    }
    
    /**
     * Each bind replaces the row's earlier click listeners, so the lambdas always capture the data
     * now shown, not that of a recycled item.
     */
    private fun bindListeners(binding: ItemToolBoxBinding, data: GameToolBoxData) {
        // 点击封面播放视频
        binding.ivVideo.setOnClickListener {
            playVideo(binding, data,it)
        }
        binding.tvToUse.setOnClickListener {
            useTool(data,it)
        }
        binding.llMoreIntro.setOnClickListener {
            toggleMore(binding,it)
        }
    }
    
    private fun bindContent(binding: ItemToolBoxBinding, data: GameToolBoxData) {
        binding.titleText.text = data.title
        binding.contentText.text = data.text
        binding.ivVideo.loadImage(data.coverImg)
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        binding.tvToUse.visibility = if (data.isCanJump) View.VISIBLE else View.GONE
    }
    
    
    private fun bindMoreDesc(binding: ItemToolBoxBinding, data: GameToolBoxData) {
        // A recycled view may come from an expanded row, so it is collapsed before any new content
        // is shown.
        collapseMoreItems(binding)
        if (data.moreDescList.isNotEmpty()) {
            bindMoreList(binding, data.moreDescList)
            binding.llMoreIntro.visibility = View.VISIBLE
            binding.viewLineTop.visibility = View.VISIBLE
            // The bottom line stays hidden until expandMoreItems shows it together with the list.
            binding.viewLineBottom.visibility = View.GONE
        } else {
            // With no entries the toggle bar and both lines are hidden, so the row cannot be
            // expanded.
            binding.llMoreIntro.visibility = View.GONE
            binding.viewLineTop.visibility = View.GONE
            binding.viewLineBottom.visibility = View.GONE
        }
    }
    
    private fun bindMoreList(binding: ItemToolBoxBinding, list: List<MoreDescData>) {
        // A new nested adapter and layout manager are made on every bind of a row that has
        // entries.
        val adapter = ToolsBoxMoreItemAdapter(activity)
        
        binding.rvMoreItem.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvMoreItem.adapter = adapter
        adapter.submitList(list)
    }
    
    /**
     * Shows the list and bottom line, switches the arrow and label to their collapse form, and
     * sets the shared flag.
     */
    private fun expandMoreItems(binding: ItemToolBoxBinding) {
        binding.rvMoreItem.visibility = View.VISIBLE
        binding.viewLineBottom.visibility = View.VISIBLE
        binding.toggleIcon.setImageResource(com.dalsalor.common.R.mipmap.ic_arrow_up_minority)
        binding.toggleText.text = activity.getString(R.string.toolbox_pack_up)
        expanded = true
    }
    
    private fun collapseMoreItems(binding: ItemToolBoxBinding) {
        binding.rvMoreItem.visibility = View.GONE
        binding.viewLineBottom.visibility = View.GONE
        binding.toggleIcon.setImageResource(com.dalsalor.common.R.mipmap.ic_arrow_down_minority)
        binding.toggleText.text = activity.getString(R.string.toolbox_more_intro)
        expanded = false
    }
    
    interface ToolListener {
        fun onToolUse(data: GameToolBoxData)
    }
    /**
     * Stores the cover's centre on the item itself, then posts it so the receiver knows where the
     * tap happened.
     */
    private fun playVideo(binding: ItemToolBoxBinding, data: GameToolBoxData, view: View){
        // 获取视图在屏幕中的位置
        val location = IntArray(2)
        // Fills location with the x and y of the cover's top-left corner on screen.
        binding.ivVideo.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // Half the width and height give the centre, in integer division: a cover at (100, 400)
        // sized 201 × 120 gives (200.0, 460.0).
        data.xPoint = x.toFloat() + binding.ivVideo.width / 2
        data.yPoint = y.toFloat() + binding.ivVideo.height / 2
        // Only subscribers registered under this exact tag string receive the event.
        EventBus.getDefault().post(
            VideoData(data.video,data.xPoint,data.yPoint,data.videoType),
            "play_tool_box_video"
        )
    }
    /**
     * The row's data goes to the listener given to the constructor, which decides what using the
     * tool means.
     */
    private fun useTool(data: GameToolBoxData,view: View?){
        listener.onToolUse(data)
    }
    private fun toggleMore(binding: ItemToolBoxBinding,view: View?){
        toggleMoreItems(binding)
    }
    /**
     * This goes by this row's own list visibility, not the shared expanded flag. Rows bound
     * afterwards still start collapsed in layout, whatever the flag holds.
     */
    private fun toggleMoreItems(binding: ItemToolBoxBinding) {
        if (binding.rvMoreItem.visibility == View.VISIBLE) {
            collapseMoreItems(binding)
        } else {
            expandMoreItems(binding)
        }
    }
    
}
