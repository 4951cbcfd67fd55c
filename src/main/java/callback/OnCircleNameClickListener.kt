/*
 * Receives the circle search result item that was clicked.
 */
package callback

import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean

/**
 * 圈子搜索结果的点击
 */
interface OnCircleNameClickListener {
    fun onItemClick(dataBean: SearchCircleNameBean)
}
