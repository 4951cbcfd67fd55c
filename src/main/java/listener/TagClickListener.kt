/*
 * onTagClick passes both the term's position in the layout and its HotKeyBean.
 */
package listener

import com.dalsalor.yiyuan.bean.search.HotKeyBean

/**
 * 搜索词流式布局的点击回调：展开/收起按钮与单个搜索词
 */
interface TagClickListener {
    fun onLimitClick()
    fun onTagClick(position: Int, data: HotKeyBean)
}
