/*
 * Binds one circle-name search result to a list row: it shows the name, toggles the divider, and
 * passes the bean to the click listener when the row is tapped.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBinding
import callback.OnCircleNameClickListener

class CircleNameViewHolder(var binding: LayoutCircleNameItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(nameBean: SearchCircleNameBean, hide: Boolean, listener: OnCircleNameClickListener){
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (hide){
            binding.divider.visibility = View.GONE
        }else{
            binding.divider.visibility = View.VISIBLE
        }

        binding.nameText.text = nameBean.circleName

        binding.root.setOnClickListener {
            listener.onItemClick(nameBean)
        }
    }

}
