/*
 * Shows one option in a welfare type picker and forwards taps to the adapter's listener. bind sets
 * the name, the selected state and a text color from bean.select. A tap passes both the holder's
 * index i and bean.position, so the adapter can tell the two apart.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.WelfareTypeSelectBean
import com.dalsalor.yiyuan.databinding.WelfareTypeItemBinding
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareTypeSelectAdapter
import com.yuewan.webgame.R

class WelfareTypeItemViewHolder(var binding: WelfareTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: WelfareTypeSelectBean, i: Int, listen: WelfareTypeSelectAdapter.OnTypeSelectListener) {
        binding.typeName.text = bean.name
        // isSelected drives any state-based drawables on the view, while the color below is set by
        // hand.
        binding.typeName.isSelected = bean.select
        if (bean.select){
            binding.typeName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
        }else{
            binding.typeName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_welfare_type_item_view_holder))
        }


        binding.root.setOnClickListener {
            // The listener gets the index given at bind time, not the live adapter position.
            listen.onTypeSelected(i, bean.position)
        }
    }

}
