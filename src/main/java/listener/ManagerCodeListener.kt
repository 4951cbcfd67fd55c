/*
 * A failure gives a message text; a success gives the manager bean.
 */
package listener

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

/**
 * 当前用户在社区中的管理权限的请求结果
 */
interface ManagerCodeListener {
    fun onFail(massage: String)

    fun onSuccess(dataBean: CommunityManagerBean)
}
