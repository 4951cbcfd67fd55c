/*
 * Holds the full-width topic message header binding and adds no behavior of its own.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding

class MessageTopFullViewHolder(
    var mBinding: TopicFullMessageHeaderBinding
) : RecyclerView.ViewHolder(mBinding.root)
