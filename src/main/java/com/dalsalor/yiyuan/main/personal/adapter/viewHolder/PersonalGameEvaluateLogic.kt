/*
 * Fills only the game name on a game-review card; the other fields of the layout are left for the
 * caller.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import com.dalsalor.yiyuan.bean.personal.PersonalGameCollectBean
import com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding

/**
 * 个人主页里游戏评价卡片的公共绑定：游戏名（评价正文由调用方格式化后填入标题）
 */
interface PersonalGameEvaluateLogic {

    fun bindGameEvaluate(binding: LayoutPersonalBaseGameEvaluateBinding, bean: PersonalGameCollectBean) {
        binding.tvGameName.text = bean.gameName
    }
}
