/*
 * Renders a mixed list in which each item is either a MemberTitle header, drawn as a plain
 * TextView, or a member row whose avatar and name are added in code. Headers can show an online or
 * offline count when status mode is on. Callers set that state with setStatusEnabled and
 * setCounts, neither of which refreshes by itself. A row tap either returns the member to the
 * calling activity and finishes it, when listType is LIST_TYPE_AT_MEMBER, or goes to
 * onMemberClick. Of the public maps, only sectionPositions is read here, by getPositionOf.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.content.Intent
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
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity

/**
 * 群成员列表：分组标题（群主、管理员、字母、在线/其他成员）与成员行。
 * 查看模式点成员看资料；@ 模式点成员把它作为结果（10001，extra "userInfo"）返回聊天页
 */
class NimMemberListAdapter(
    private val items: MutableList<Any>,
    private val listType: Int,
    private val activity: Activity,
    private val onMemberClick: (MemberInfo) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 管理员在列表中的位置 */
    val managerPositions = HashMap<MemberInfo, Int>()

    /** 每个字母第一位普通成员的位置 */
    val sectionPositions = HashMap<String?, Int>()

    /** 每个字母下普通成员的人数 */
    val letterCounts = HashMap<String?, Int?>()

    /**
     * When false, every header shows only its title text.
     */
    private var statusMode = false
    /**
     * Shown only in the online and other headers, and only in status mode; call a notify method
     * after setCounts to show new values.
     */
    private var onlineCount = 0
    private var offlineCount = 0

    class MemberHolder(binding: NimItemGroupMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        val avatar = ImageView(binding.root.context)
        val name = TextView(binding.root.context)

        init {
            // The root must be a LinearLayout or the cast throws; it is turned horizontal so the
            // avatar sits left of the name.
            val root = binding.root as LinearLayout
            root.orientation = LinearLayout.HORIZONTAL
            root.gravity = Gravity.CENTER_VERTICAL
            val density = root.resources.displayMetrics.density
            val size = (40 * density).toInt()
            root.setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
            root.addView(avatar, LinearLayout.LayoutParams(size, size))
            name.setPadding((12 * density).toInt(), 0, 0, 0)
            root.addView(name)
        }
    }

    fun updateItems(list: List<Any>) {
        // Passing the adapter's own list skips the copy, because clearing it first would empty the
        // source before addAll. Either way the whole list is redrawn.
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setCounts(online: Int, offline: Int) {
        onlineCount = online
        offlineCount = offline
    }

    fun isStatusMode(): Boolean = statusMode

    fun setStatusEnabled(enabled: Boolean) {
        statusMode = enabled
    }

    /**
     * A letter with no recorded section returns 0, the top of the list.
     */
    fun getPositionOf(letter: String): Int = sectionPositions[letter] ?: 0

    /** 把该位置滚到列表顶部 */
    fun scrollToSection(recyclerView: RecyclerView, position: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView.scrollToPosition(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a MemberTitle counts as a member, and onBindViewHolder then casts it to
     * MemberInfo.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is MemberTitle) TYPE_TITLE else TYPE_MEMBER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_TITLE) {
            val title = TextView(parent.context).apply {
                val density = resources.displayMetrics.density
                setPadding((16 * density).toInt(), (6 * density).toInt(), 0, (6 * density).toInt())
                setBackgroundColor(0xFFF5F5F5.toInt())
            }
            // Anonymous holder; onBindViewHolder casts its itemView back to TextView.
            return object : RecyclerView.ViewHolder(title) {}
        }
        return MemberHolder(NimItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is MemberTitle) {
            // Example: in status mode with onlineCount 5, the online header reads "在线成员（5）". Other
            // titles, and every title when status mode is off, show just the title.
            val count = when {
                !statusMode -> null
                item.title == TITLE_ONLINE -> onlineCount
                item.title == TITLE_OTHER -> offlineCount
                else -> null
            }
            (holder.itemView as TextView).text = if (count != null) "${item.title}（$count）" else item.title
            return
        }
        // Items that are neither MemberTitle nor MemberInfo throw ClassCastException here.
        val member = item as MemberInfo
        holder as MemberHolder
        // A positive aitAllCount appends a remaining-count suffix, e.g. 3 gives the name followed
        // by "（剩余3次）"; zero or less shows only the name.
        holder.name.text = if (member.aitAllCount > 0) "${member.nickOrName}（剩余${member.aitAllCount}次）" else member.nickOrName
        Glide.with(activity)
            .load(member.headImg)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.group_icon)
            .into(holder.avatar)
        holder.itemView.setOnClickListener {
            // In @ mode the member goes back under KEY_USER_INFO with RESULT_AIT_MEMBER and the
            // activity finishes, so onMemberClick is never called in that mode.
            if (listType == NimGroupMemberActivity.LIST_TYPE_AT_MEMBER) {
                activity.setResult(RESULT_AIT_MEMBER, Intent().putExtra(KEY_USER_INFO, member))
                activity.finish()
            } else {
                onMemberClick(member)
            }
        }
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_MEMBER = 1
        private const val TITLE_ONLINE = "在线成员"
        private const val TITLE_OTHER = "其他成员"

        /** 聊天页按这个结果码和 extra 取 @ 的成员 */
        const val RESULT_AIT_MEMBER = 10001
        const val KEY_USER_INFO = "userInfo"
    }
}
