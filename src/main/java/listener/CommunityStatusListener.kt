/*
 * There is no error callback; the status bean is the only result.
 */
package listener

import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

/**
 * 用户在该动态下是否被禁言；请求失败时也回调一个默认状态
 */
interface CommunityStatusListener {
    fun onResult(status: CommunityStatusBean)
}
