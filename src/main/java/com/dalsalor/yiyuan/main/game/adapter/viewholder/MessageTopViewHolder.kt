package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding

class MessageTopViewHolder(
    var mBinding: TopicMessageHeaderBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Each call replaces the previous handler; block runs on every click.
     */
    fun bindClick(block: () -> Unit) {
        mBinding.setClick(View.OnClickListener { block() })
    }
}
