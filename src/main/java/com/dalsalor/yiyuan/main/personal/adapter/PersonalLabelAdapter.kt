/*
 * Shows the header's number labels; PersonalLabelViewHolder binds each one with its bean, the
 * total label count and the click listener.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalLabelViewHolder

/**
 * 个人主页头部的数字标签（关注、粉丝、获赞、源币），平分一行
 */
class PersonalLabelAdapter(private val labels: List<PersonalLabelsBean>) :
    RecyclerView.Adapter<PersonalLabelViewHolder>() {

    interface OnLabelClickListener {
        fun onLabelClick(bean: PersonalLabelsBean)
    }

    /**
     * Passed to holders at bind time, so it must be set before rows bind; rows bound earlier keep
     * a null listener until they are bound again.
     */
    private var listener: OnLabelClickListener? = null

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalLabelViewHolder =
        PersonalLabelViewHolder(ItemPersonalLabelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PersonalLabelViewHolder, position: Int) {
        holder.bind(labels[position], labels.size, listener)
    }

    override fun getItemCount(): Int = labels.size
}
