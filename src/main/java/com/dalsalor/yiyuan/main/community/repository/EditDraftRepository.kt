/*
 * Fetches the top configuration for the chosen community on the post editor page. The four ids are
 * sent as GET parameters through the app's Kotlin HTTP service.
 */
package com.dalsalor.yiyuan.main.community.repository

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean

/**
 * 发帖页的远程数据：所选社区的置顶配置（社区名、logo、可选模块）
 */
object EditDraftRepository {

    suspend fun getCommunityConfig(
        circleId: String,
        homeOpt: String,
        communityId: String,
        topicId: String,
    ): BaseDataModel<CommunityTopConfigBean> {
        val params = arrayMapOf<String, Any>(
            "circleId" to circleId,
            "homeOpt" to homeOpt,
            "communityId" to communityId,
            "topicId" to topicId
        )
        // A null response becomes BaseDataModel.onFail(), so callers always get a model and never
        // null.
        return BTApp.getInstances().httpServerKt.getCommunityConfigList(BasePresenter.setGetParams(params))
            ?: BaseDataModel.onFail()
    }
}
