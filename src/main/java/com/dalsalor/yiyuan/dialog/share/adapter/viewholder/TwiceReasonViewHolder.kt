/*
 * Binds one option in a reason-selection list. It draws the selected or unselected background and
 * text colour from the bean's selected flag and reports taps together with the position it was
 * given.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import com.dalsalor.yiyuan.R

class TwiceReasonViewHolder(var binding: LayoutTwiceReasonItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(reasonBean: CommunityReasonBean, position: Int, listener: TwiceReasonAdapter.OnReasonClickListener){
        binding.reason.text = reasonBean.reason

        // Each state is set explicitly so a recycled row never keeps the previous item's
        // highlight.
        if (reasonBean.selected){
            binding.reason.background = ContextCompat.getDrawable(binding.root.context, R.drawable.border_radius_4_us_2_select_bg)
            binding.reason.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
        }else{
            binding.reason.background = ContextCompat.getDrawable(binding.root.context, R.drawable.border_radius_4_us_2_bg)
            binding.reason.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black100))
        }

        // The position is captured at bind time, so the click reports the index from the last
        // bind.
        binding.root.setOnClickListener {
            listener.onReasonClick(position, reasonBean)
        }
    }

}
