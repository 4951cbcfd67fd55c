/*
 * Offers six fixed amounts as selectable cards and reports the chosen one, divided by 10, to
 * onSelected. The first amount is selected at start and reported from init, before any binding.
 * Each bind first applies the plain style and then overrides it when the position is selected, so
 * recycled holders never keep stale styling. A click stores the new index, redraws all cards and
 * reports the amount.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.databinding.ItemAsdfBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.webgame.R

class RCAdapter(private val activity: Activity, private val onSelected : (price : Int) -> Unit) : RecyclerView.Adapter<CommonVH<ItemAsdfBinding>>() {

    /**
     * Indices of amounts and labels line up; getItemCount returns 6 to match both lists.
     */
    private val amounts = listOf(50, 100, 300, 1000, 5000, 10000)
    private val labels  = listOf("/¥5", "/¥10", "/¥30", "/¥100", "/¥500", "/¥1000")

    private var selectedIndex = 0

    /**
     * Example: amounts[0] is 50, so onSelected receives 5 when the adapter is created.
     */
    init { onSelected(amounts[0]/10) }

    override fun onBindViewHolder(holder: CommonVH<ItemAsdfBinding>, position: Int) {
            holder.binding.titleText.text = amounts[position].toString()
            holder.binding.subtitleText.text = labels[position]
            holder.binding.contentLayout.setBackgroundResource(R.mipmap.bg_save_card_price_merge)
            holder.binding.iconImage.visibility = View.GONE
            holder.binding.titleText.setTextColor(Color.parseColor("#191B1B"))
            holder.binding.subtitleText.setTextColor(Color.parseColor("#8A8A8F"))
        // All views are reset above, so only the selected card gets the highlight and any other
        // recycled card loses it.
        if (selectedIndex == position){
            holder.binding.contentLayout.setBackgroundResource(R.mipmap.bg_save_card_price_seleted_merge)
            holder.binding.iconImage.visibility = View.VISIBLE
            holder.binding.titleText.setTextColor(ResExpFun.getColor(R.color.appColor))
            holder.binding.subtitleText.setTextColor(ResExpFun.getColor(R.color.appColor))
        }
        holder.binding.root.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            setSelectedIndex(position)
            notifyDataSetChanged()
            // Example: tapping the card for 300 sends 30, in line with its "/¥30" label.
            onSelected(amounts[position]/10)
        }
    }

    /**
     * Redraws every card, because both the old and the new selection change how they look.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemAsdfBinding> {
        return CommonVH(ItemAsdfBinding.inflate(LayoutInflater.from(activity), parent, false))
    }
}
