/*
 * Sends one exposure report per banner id, for as long as the process lives or until reset forgets
 * the ids already reported.
 */
package com.dalsalor.yiyuan.main.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

/**
 * 推荐页轮播图曝光上报：每张轮播图（按 id）只报一次，刷新首页时 reset 后重新计
 */
object RecommendBannerPostHelper {

    private val reportedIds = HashSet<Int>()

    fun reset() {
        reportedIds.clear()
    }

    @SuppressLint("CheckResult")
    fun postBannerExposure(id: Int, gameId: Int) {
        // HashSet.add returns false for an id it already holds, so a repeat exposure of the same
        // banner returns here and sends no request.
        if (!reportedIds.add(id)) return
        val params = HashMap<String, Any>().apply {
            put("bannerId", id)
            put("gameId", gameId)
        }
        // 上报结果与错误都不处理
        BTApp.getInstances()
            .httpServer.reportHomeBanner(BasePresenter.setPostParams(params))
            .subscribe({
            }, {
            })
    }
}
