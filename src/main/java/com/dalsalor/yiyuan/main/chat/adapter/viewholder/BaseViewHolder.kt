/*
 * Base RecyclerView holder that keeps its view binding and a nullable observer slot for
 * reply-emoji list updates.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean

open class BaseViewHolder(val mBinding: ViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
    var emojiObserver: Observer<ReplyEmojiListBean>? = null
}
