/*
 * A failure passes only a message text; a success passes the parsed config bean.
 */
package listener

import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean

/**
 * 社区配置（模块列表）的请求结果
 */
interface CommunityConfigListener {
    fun onError(massage: String)

    fun onSuccess(bean: CommunityConfigListBean)
}
