/*
 * Exposes the CommunityReplyAdapter constructor as a function value for building adapters.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyAdapter

internal val replyAdapterFactory = ::CommunityReplyAdapter
