/*
 * A horizontal RecyclerView that installs its own adapter and draws each item as a small rounded
 * TextView. setData replaces the item list: UserTitleBean items show their description and
 * colours, and any other item shows its toString. setTitles, and the four functions that forward
 * to it, store the context, source and config that an item click uses. A click opens
 * MemberTitleCardDialog with the stored userId only when the stored context is an Activity.
 */
package com.dalsalor.yiyuan.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 用户头衔横向列表，点击头衔打开头衔卡片
 */
class UserTitleRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** 头衔所属用户 */
    open class Config(val userId: String?)
    /**
     * The three subclasses add nothing to Config, so any of them only carries userId to the
     * dialog.
     */
    class ClickParams(userId: String?) : Config(userId)
    class TitleParam(userId: String?) : Config(userId)
    class UserInfo(userId: String?) : Config(userId)

    /**
     * setData copies the given items into this list, so later changes to the caller's list are not
     * seen until setData runs again.
     */
    private val titles = ArrayList<Any?>()
    private var activity: Context? = null
    private var type = 0
    private var fromSource = 0
    private var trackData: TrackData? = null
    private var config: Config? = null

    /**
     * The adapter reads titles directly, so items reach the list only through setData.
     */
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = TitleAdapter()
    }

    fun setData(list: List<Any?>?) {
        titles.clear()
        list?.let { titles.addAll(it) }
        // Rebinds every item in full, with no diffing against the previous list.
        adapter?.notifyDataSetChanged()
    }

    /**
     * 点击头衔时所需的参数：页面、类型、来源、埋点数据、用户
     */
    fun setTitles(activity: Context?, type: Int, fromSource: Int, trackData: TrackData?, config: Config?) {
        this.activity = activity
        this.type = type
        this.fromSource = fromSource
        this.trackData = trackData
        this.config = config
    }

    /**
     * This function and the next three only forward to setTitles, so all five behave the same.
     */
    fun setup(activity: Context?, type: Int, fromSource: Int, trackData: TrackData?, config: Config?) =
        setTitles(activity, type, fromSource, trackData, config)

    fun showTitles(activity: Context?, type: Int, fromSource: Int, trackData: TrackData?, config: Config?) =
        setTitles(activity, type, fromSource, trackData, config)

    fun bindTitles(activity: Context?, type: Int, fromSource: Int, trackData: TrackData?, config: Config?) =
        setTitles(activity, type, fromSource, trackData, config)

    fun setTrackInfo(activity: Context?, type: Int, fromSource: Int, trackData: TrackData?, config: Config?) =
        setTitles(activity, type, fromSource, trackData, config)

    private inner class TitleAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Sizes are computed from density: at density 3, the padding is 12 px by 3 px and the
            // end margin is 12 px.
            val density = parent.resources.displayMetrics.density
            val tv = TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setPadding((4 * density).toInt(), (1 * density).toInt(), (4 * density).toInt(), (1 * density).toInt())
                // The end margin leaves a gap after each title in the horizontal row.
                layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { marginEnd = (4 * density).toInt() }
            }
            // An anonymous subclass is needed because ViewHolder is abstract, and the TextView is
            // the holder's only view.
            return object : ViewHolder(tv) {}
        }

        override fun getItemCount(): Int = titles.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates every item view as a TextView.
            val tv = holder.itemView as TextView
            val item = titles[position]
            if (item is UserTitleBean) {
                tv.text = item.identityDesc
                // Falls back to white text, and to the fixed #FF5F1C fill below, when a colour
                // string is null or unparsable.
                tv.setTextColor(parseColor(item.frontColor, Color.WHITE))
                tv.background = GradientDrawable().apply {
                    cornerRadius = 4 * tv.resources.displayMetrics.density
                    setColor(parseColor(item.backColor, Color.parseColor("#FF5F1C")))
                }
            } else {
                // A null item passes null to setText, which shows empty text.
                tv.text = item?.toString()
            }
            // The listener is set on every bind and reads activity, config and fromSource at click
            // time, so it picks up later setTitles calls without a rebind.
            tv.setOnClickListener {
                // A null or non-Activity context makes the click do nothing.
                val host = activity as? Activity ?: return@setOnClickListener
                MemberTitleCardDialog.show(host, userId = config?.userId, fromSource = fromSource)
            }
        }

        // runCatching turns any parse failure into the default, whether the value is null (an
        // exception inside parseColor) or a string such as "abc".
        private fun parseColor(value: String?, default: Int): Int =
            runCatching { Color.parseColor(value) }.getOrDefault(default)
    }
}
