/*
 * Spacer holder; setHeight rewrites the root's existing layout params height, so those params must
 * already exist.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimItemBottomSpaceBinding

class BottomSpaceHolder(private val binding: NimItemBottomSpaceBinding):BaseViewHolder(binding) {

    fun setHeight(height: Int){
        binding.root.layoutParams=binding.root.layoutParams.apply {
            this.height=height
        }
    }
}
