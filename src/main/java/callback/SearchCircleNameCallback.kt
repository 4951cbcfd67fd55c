/*
 * Delivers circles matching a name search, or a failure message.
 */
package callback

import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean

/**
 * 按名称搜索圈子的结果
 */
interface SearchCircleNameCallback {
    fun onSuccess(nameList: List<SearchCircleNameBean>)

    fun onFail(message: String)
}
