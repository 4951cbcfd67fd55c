/*
 * Implementers write only onItemClick; the inherited onTypeClick forwards each tapped card bean to
 * it unchanged.
 */
package listener

import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean

/**
 * 发现页卡片的点击，由页面按卡片类型跳转
 */
interface OnDiscoverItemClickListener : DiscoverTypeClickListener {
    fun onItemClick(discoverTypeBean: DiscoverTypeBean)

    override fun onTypeClick(discoverTypeBean: DiscoverTypeBean) = onItemClick(discoverTypeBean)
}
