/*
 * Binds one award tier row: a marker line coloured by specialLine, the charge threshold with a ¥
 * prefix, award text hidden when empty, and an optional block of choice awards.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import android.annotation.SuppressLint

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.welfare2.WelfareAwardBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardListBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class WelfareDetailAwardListViewHolder(
    val binding: ItemWelfareDetailAwardListBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: WelfareAwardBean) {
        // Special Line 特殊标记
        binding.viewSpecialLine.setBackgroundColor(
            ResExpFun.getColor(if (data.specialLine)
                R.color.color_FFCC1E
            else
                R.color.color_E5E7EB)
        )

        // 充值标准
        binding.tvChargeLimit.text = "¥${data.chargeLimit}"

        // 奖励内容
        binding.tvAwardContent.text = data.award
        binding.tvAwardContent.isVisible = data.award.isNotEmpty()

        // 可选奖励
        if (data.choiceAward.isNotEmpty()) {
            binding.groupSelectAward.isVisible = true
            // With three choiceAward entries and choiceNum 1, the header reads 以下奖品3选1, and each
            // entry then takes its own line below.
            binding.tvChoiceHeader.text = "以下奖品" + data.choiceAward.size + "选" + data.choiceNum
            binding.tvChoiceContent.text = data.choiceAward.joinToString("\n")
        } else {
            // 完全不显示
            binding.groupSelectAward.isGone = true
        }
    }
}
