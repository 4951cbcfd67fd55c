/*
 * MyViewModel extension that suspends on getMessagePrefix for one recent contact and returns its
 * result.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.netease.nimlib.sdk.msg.model.RecentContact

suspend fun MyViewModel.messagePrefixDeferred(contact: RecentContact): MyInterestCircleBean.MessagePreFix =
    getMessagePrefix(contact)
