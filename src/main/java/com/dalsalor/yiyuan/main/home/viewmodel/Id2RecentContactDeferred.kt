/*
 * Suspends while the GroupSessionManager singleton supplies its id-to-RecentContact map, the map
 * type CircleComparator orders circles by.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ConcurrentHashMap

suspend fun id2RecentContactDeferred(): ConcurrentHashMap<String, RecentContact> =
    GroupSessionManager.getInstance().getId2RecentContact()
