/*
 * Wraps the footer layout without binding any data; the binding only supplies the root view.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemWelfareDetailFooterBinding

class WelfareDetailFooterViewHolder(binding: ItemWelfareDetailFooterBinding)
    : RecyclerView.ViewHolder(binding.root)
