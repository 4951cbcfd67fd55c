/*
 * Shows a row of medal icons from a fixed list and reports which one is tapped. onBindViewHolder
 * sizes each icon to a square. It uses itemWidth pixels when that value is positive and 22 dp
 * otherwise. It then binds the medal's zipImg as the layout's medalName and installs a throttled
 * click handler. When the adapter is attached, setSpace adds an item decoration that puts a left
 * inset on every item except the first. The inset is computed from dpToPx(0).
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.databinding.ItemMedalBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.MedalViewHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension
import com.dalsalor.yiyuan.utils.extension.addItemDecoration

class MedalAdapter(val data: List<UserMedal>, private val itemWidth: Int, val itemClick: OnItemClickListener2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first item (position 0) gets no inset, so only the gaps between icons are spaced. Every
     * later item gets startSpan pixels on its left.
     */
    fun setSpace(view: RecyclerView, startSpan: Int) {
        /**
         * 设置间隔
         */
        view.addItemDecoration(outRect = { itemPosition, _, outRect ->
            if (itemPosition > 0) {
                outRect.set(startSpan, 0, 0, 0)
            }
        })
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setSpace(recyclerView, DensityExtension.dpToPx(0))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a MedalViewHolder.
        val viewHolder = holder as MedalViewHolder


        when {
            // When itemWidth is 0 or negative, the 22 dp fallback is used. For example, itemWidth
            // 40 gives a 40x40 px icon.
            itemWidth > 0 -> {
                with(BaseExpandFun) {
                    viewHolder.binding.ivMedalIcon.apply {
                        setWidth(itemWidth)
                        setHeight(itemWidth)
                    }
                }
            }
            else -> {
                with(BaseExpandFun) {
                    viewHolder.binding.ivMedalIcon.apply {
                        setWidth(DensityUtils.dpToPx(viewHolder.binding.root.context, 22))
                        setHeight(DensityUtils.dpToPx(viewHolder.binding.root.context, 22))
                    }
                }
            }
        }
        viewHolder.binding.medalName = data[position].zipImg


        viewHolder.binding.root.run {
            setOnClickListener {
                // lastClickTime is a shared top-level value, so this throttle also counts accepted
                // clicks from other code that updates it. It is only updated when a click passes.
                // With a click accepted at t=1000, a click at 1500 is ignored (500 ≤ 800) and a
                // click at 1900 passes (900 > 800). A Checkable root skips the check.
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    itemClick.onItemClick(position, data[position])
                }
            }
        }
        // This applies the medalName binding now rather than on the next frame, so a recycled row
        // does not briefly show the previous medal.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMedalBinding.inflate(inflater, parent, false)
        return MedalViewHolder(binding)
    }

    interface OnItemClickListener2 {
        fun onItemClick(position: Int, medal: UserMedal)
    }
}
