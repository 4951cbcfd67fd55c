/*
 * Subclasses must implement bind, while release is an empty default, so only holders with
 * something to free override it.
 */
package app.click

import android.view.View
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * 首页头部轮播的一页：持有本页的 view，按数据绑定；不再使用时释放资源
 */
abstract class BaseBannerHolder(val view: View) {

    abstract fun bind(data: RecomTopResult.BannerListBean, adapter: RecommendListAdapter, position: Int)

    open fun release() {}
}
