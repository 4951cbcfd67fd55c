/*
 * Binds TBB balance-change records to RecyclerView rows. onCreateViewHolder inflates a
 * TbbItemBinding from the activity's inflater, and onBindViewHolder hands each record to the data
 * binding before setting the amount text and its color by hand. The list is fixed at construction,
 * and getItemCount reads its size.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.databinding.TbbItemBinding
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

class TBBAdapter(
    private val activity: RechargedListActivity,
    private var beans: List<TBBListBean.DataPageBean.ResultBean>
) : RecyclerView.Adapter<CommonVH<TbbItemBinding>>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<TbbItemBinding>, position: Int) {

        val bean = beans[position]

        holder.binding.result = bean
        // Applies pending binding expressions now, so anything the layout binds is written before
        // textView is overwritten below.
        holder.binding.executePendingBindings()

        // Any "-" in the string counts as a deduction: "-10" is shown as is in red, while "10"
        // becomes "+10" in the app color.
        if (bean.ttb.contains("-")) {
            holder.binding.textView.text = bean.ttb
            holder.binding.textView.setTextColor(Color.parseColor("#EE5251"))
        } else {
            holder.binding.textView.text = "+" + bean.ttb
            holder.binding.textView.setTextColor(ResExpFun.getColor(R.color.appColor))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<TbbItemBinding> {
        // Passing false lets RecyclerView attach the inflated row itself.
        return CommonVH(TbbItemBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return beans.size
    }

}
