/*
 * Fills one voucher game row, loading gameIcon into the icon view through loadImage and showing
 * gameName as text.
 */
package com.dalsalor.yiyuan.dialog.range

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

class GameRangeViewHolder(val binding: ItemVoucherApplyGameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind, so both views are overwritten.
     */
    fun bind(gameBean: VoucherGameBean) {
        binding.ivGameIcon.loadImage(gameBean.gameIcon)
        binding.actionText.text = gameBean.gameName
    }


}
