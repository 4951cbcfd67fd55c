/*
 * Suspends on the application's shared HTTP client call getMyInterestCircle, passing the caller's
 * parameter map through unchanged.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel

suspend fun dataModelDeferred(params: Map<String, Any>): BaseDataModel<List<MyInterestCircleBean>> =
    BTApp.instances.httpServerKt.getMyInterestCircle(params)
