/*
 * Passes the given reply bean to the collectors of delReplyFlow through a suspending emit.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

suspend fun CommunityMessageViewModel.emitDelReply(bean :CommunityDetailReplyBean){
    delReplyFlow.emit(bean)
}
