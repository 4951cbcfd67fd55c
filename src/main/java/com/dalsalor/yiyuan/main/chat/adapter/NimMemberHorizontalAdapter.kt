/*
 * Shows group members in a horizontal row followed by one extra trailing cell. Member cells show a
 * circle-cropped avatar, taken from the user's extension map, and a nickname. The trailing cell
 * shows a fixed icon and text and reports taps to the OnAddClickListener. Each holder adds its
 * avatar and name views in code to the inflated root. attachTo wires the RecyclerView and redraws;
 * because members is a public var, a later change to it needs attachTo or a notify call before it
 * shows.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding
import com.dalsalor.yiyuan.manager.NimManager

/**
 * 群设置里的成员预览：一排头像和昵称，最后一格为“更多”，点击打开成员列表
 */
class NimMemberHorizontalAdapter(
    var members: MutableList<GroupNimUserInfo>,
    private val activity: Activity,
) : RecyclerView.Adapter<NimMemberHorizontalAdapter.Holder>() {

    interface OnAddClickListener {
        fun onAddClick()
    }

    class Holder(binding: NimSettingMemberItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val avatar = ImageView(binding.root.context)
        val name = TextView(binding.root.context)

        init {
            // The cast throws if the item layout's root is anything other than a LinearLayout.
            val root = binding.root as LinearLayout
            // 44 dp square avatar, e.g. 132 px at density 3.
            val size = (44 * root.resources.displayMetrics.density).toInt()
            root.gravity = Gravity.CENTER_HORIZONTAL
            root.addView(avatar, LinearLayout.LayoutParams(size, size))
            name.maxLines = 1
            name.textSize = 12f
            root.addView(name)
        }
    }

    private var addClickListener: OnAddClickListener? = null

    fun setOnAddClickListener(listener: OnAddClickListener) {
        addClickListener = listener
    }

    /** 横向排在 recyclerView 里并刷新 */
    fun attachTo(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            // An existing layout manager is kept, so one set elsewhere takes precedence over the
            // horizontal default.
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        // The adapter is only assigned when a different one is attached; the full refresh below
        // runs either way.
        if (recyclerView.adapter !== this) recyclerView.adapter = this
        notifyDataSetChanged()
    }

    /**
     * One more than the member count for the trailing cell, so an empty member list still shows
     * it.
     */
    override fun getItemCount(): Int = members.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = NimSettingMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each cell is one sixth of the parent width, e.g. 180 px for a 1080 px parent. Before
        // layout that width is 0, so cells wrap their content instead.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            (parent.width / SPAN_COUNT).takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == members.size) {
            // Clearing any pending Glide request stops a recycled member cell's avatar load from
            // later overwriting the fixed icon.
            Glide.with(activity).clear(holder.avatar)
            holder.avatar.setImageResource(R.drawable.group_icon)
            holder.name.text = "更多"
            holder.itemView.setOnClickListener { addClickListener?.onAddClick() }
            return
        }
        val member = members[position]
        // Falls back to the user's name when the group nickname is empty, and to an empty string
        // when userInfo is null.
        holder.name.text = member.nick.ifEmpty { member.userInfo?.name ?: "" }
        Glide.with(activity)
            .load(NimManager.getInstance().getImageFromExtension(member.userInfo?.extensionMap))
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.group_icon)
            .into(holder.avatar)
        // Drops the trailing cell's click handler that a recycled holder may still carry, so
        // member cells do nothing on tap.
        holder.itemView.setOnClickListener(null)
    }

    companion object {
        private const val SPAN_COUNT = 6
    }
}
