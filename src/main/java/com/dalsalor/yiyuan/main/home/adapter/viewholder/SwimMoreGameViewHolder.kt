/*
 * Binds an open-service game row: it sets the bean on the layout binding and, when the bean
 * carries an open-service list, shows that list in a horizontal RecyclerView through a new
 * OpenServiceGameAdapter.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBinding
import com.dalsalor.yiyuan.main.home.adapter.OpenServiceGameAdapter

class SwimMoreGameViewHolder(var binding: ItemSwimMoreGameOpenTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(recommendResultBean: RecommendResultBean, clickTracker: ClickTracker?
    ) {
        binding.recommendResult = recommendResultBean
        val list: List<OpenServiceGameData>? = recommendResultBean.openServiceList
        // With a null list, the inner RecyclerView is left untouched.
        if (list!=null){
            val openServiceListAdapter=OpenServiceGameAdapter(
                list,clickTracker)
            binding.recyclerView.adapter=openServiceListAdapter
            // A new horizontal, non-reversed layout manager is set on every bind that has a list.
            binding.recyclerView.layoutManager=LinearLayoutManager(binding.root.context,RecyclerView.HORIZONTAL,false)
        }
    }

}
