/*
 * Turns the form's mixed item list into rows, with one view holder class for each bean class.
 * getItemViewType and the private type helper both hash a class's simple name, so
 * onCreateViewHolder can match a view type against each known bean class. The constructor's
 * callbacks are wired into holders once, when they are created. onBindViewHolder then casts each
 * holder to the class created for that item's type.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyAppliedTipsBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyWarningBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAppliedTipsBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyBottomSpaceBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyCustomInputBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageAddBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierHeaderBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierInputBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplySubmitBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyTitleBinding
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyWarningBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.diff.WelfareApplyDiffItemCallback
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyAppliedTipsViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyBottomSpaceViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyCustomInputViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyHeaderViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyImageAddViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyReachedTierHeaderViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyReachedTierInputViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplySubmitViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyTitleViewHolder
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main.WelfareApplyWarningViewHolder

/**
 * 福利申请表单：每种数据类型一种行，行类型为数据类名的 hashCode（分隔线装饰按此判断）
 */
class WelfareApplyAdapter(
    private val showAssistance: Boolean,
    private val onSubmit: () -> Unit,
    private val onRuleClick: () -> Unit,
    private val onAppliedClick: () -> Unit,
    private val onCustomInputChanged: (String?) -> Unit,
    private val onTierInputChanged: (WelfareApplyReachedTierInputBean) -> Unit,
    private val onImageClick: (WelfareApplyImageBean) -> Unit,
    private val onImageDelete: (WelfareApplyImageBean) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(WelfareApplyDiffItemCallback()) {

    /**
     * Example: a WelfareApplyTitleBean item gets the hash of the text WelfareApplyTitleBean, the
     * same number type<WelfareApplyTitleBean>() returns. Rows are told apart only by simple name,
     * so two classes that share a simple name share a view type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)::class.java.simpleName.hashCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed here, including one from an unknown item class, gets a
        // bottom-space holder.
        return when (viewType) {
            // The header listener is set once per holder, so it calls onRuleClick whatever data is
            // bound to that holder later.
            type<WelfareApplyHeaderBean>() -> WelfareApplyHeaderViewHolder(ItemWelfareApplyHeaderBinding.inflate(inflater, parent, false)).also { holder ->
                // 点击活动头部查看活动规则
                holder.itemView.setOnClickListener { onRuleClick() }
            }
            type<WelfareApplyTitleBean>() -> WelfareApplyTitleViewHolder(ItemWelfareApplyTitleBinding.inflate(inflater, parent, false))
            type<WelfareApplyWarningBean>() -> WelfareApplyWarningViewHolder(ItemWelfareApplyWarningBinding.inflate(inflater, parent, false))
            // Callbacks are handed to holders only at creation; the title, warning, tier-header
            // and bottom-space holders get none.
            type<WelfareApplyAppliedTipsBean>() -> WelfareApplyAppliedTipsViewHolder(ItemWelfareApplyAppliedTipsBinding.inflate(inflater, parent, false), onAppliedClick)
            type<WelfareApplyCustomInputBean>() -> WelfareApplyCustomInputViewHolder(ItemWelfareApplyCustomInputBinding.inflate(inflater, parent, false), onCustomInputChanged)
            type<WelfareApplyReachedTierHeaderBean>() -> WelfareApplyReachedTierHeaderViewHolder(ItemWelfareApplyReachedTierHeaderBinding.inflate(inflater, parent, false))
            type<WelfareApplyReachedTierInputBean>() -> WelfareApplyReachedTierInputViewHolder(ItemWelfareApplyReachedTierInputBinding.inflate(inflater, parent, false), onTierInputChanged)
            type<WelfareApplyImageAddBean>() -> WelfareApplyImageAddViewHolder(ItemWelfareApplyImageAddBinding.inflate(inflater, parent, false), onImageClick, onImageDelete)
            // showAssistance is fixed for the adapter's lifetime and reaches only the submit row.
            type<WelfareApplySubmitBean>() -> WelfareApplySubmitViewHolder(ItemWelfareApplySubmitBinding.inflate(inflater, parent, false), showAssistance, onSubmit)
            else -> WelfareApplyBottomSpaceViewHolder(ItemWelfareApplyBottomSpaceBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else, so an item of any other class is left unbound. Each cast holds
        // because the holder was created from the view type of the same class.
        when (val item = getItem(position)) {
            is WelfareApplyHeaderBean -> (holder as WelfareApplyHeaderViewHolder).bindData(item)
            is WelfareApplyTitleBean -> (holder as WelfareApplyTitleViewHolder).bind(item)
            is WelfareApplyWarningBean -> (holder as WelfareApplyWarningViewHolder).bind(item)
            is WelfareApplyAppliedTipsBean -> (holder as WelfareApplyAppliedTipsViewHolder).bindData(item)
            is WelfareApplyCustomInputBean -> (holder as WelfareApplyCustomInputViewHolder).bindData(item)
            is WelfareApplyReachedTierHeaderBean -> (holder as WelfareApplyReachedTierHeaderViewHolder).bindData(item)
            is WelfareApplyReachedTierInputBean -> (holder as WelfareApplyReachedTierInputViewHolder).bindData(item)
            is WelfareApplyImageAddBean -> (holder as WelfareApplyImageAddViewHolder).bindData(item)
            is WelfareApplySubmitBean -> (holder as WelfareApplySubmitViewHolder).bind(item)
            is WelfareApplyBottomSpaceBean -> (holder as WelfareApplyBottomSpaceViewHolder).bindData(item)
        }
    }

    /**
     * reified lets the class be read at the call site; the hash must be computed exactly as in
     * getItemViewType, or rows would not match their holders.
     */
    private inline fun <reified T> type(): Int = T::class.java.simpleName.hashCode()
}
