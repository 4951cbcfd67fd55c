/*
 * Handles a loaded game-info result for the community detail screen. It resolves the game's team
 * id, then takes one of two paths. In dialog mode it reports a comment-button event and closes the
 * detail. Otherwise it reports a room-enter event when a swap comment exists. Both paths then open
 * chat for that team id, passing 1 or 0 to match the mode.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

/**
 * 游戏信息数据加载成功后的处理
 */
internal suspend fun CommunityDetailContentFragment.observeGameInfo(
    data: GameInfoResult.DataBean,
    dialogMode: Boolean,
) {
    val gameTid = NimEnterHelper.getTidByGameId(data.gameId)
    
    if (dialogMode) {
        CommunityDetailGioHelper.reportCommentButton()
        // 关闭弹窗
        communityDetailListener?.dismissCommunityDetail()
    } else {
        val viewModel = GamersCircleViewModel()
        val comment = viewModel.getSwapComment(gameTid)
        // 上报房间进入事件
        if (comment != null) {
            // A missing swap comment only skips this report; the jump to chat below still runs.
            CommunityDetailGioHelper.reportRoomEnter(
                comment.roomId,
                comment.circleName
            )
        }
    }
    
    // 跳转到聊天页面
    NimEnterHelper.jumpChat(
        requireActivity(),
        JumpEnterBean.create(
            gameTid,
            if (dialogMode) 1 else 0,
            0,
            NimEnterSourceType.OTHER
        )
    )
}
