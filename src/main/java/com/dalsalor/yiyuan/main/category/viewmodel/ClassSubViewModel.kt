/*
 * Requests one page (20 items) of either the server-opening list or the test-opening list for the
 * chosen day, and posts the result to the inherited data LiveData. On failure it posts null after
 * showing a toast. Each list has its own key in subscriptionMap, so a new request cancels only the
 * pending request for the same list.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.fragment.app.Fragment
import app.thread.MainThreadSchedulers
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 开服（openServer 为 true）/开测列表，按日期分页
 */
class ClassSubViewModel : BaseVM<BaseDataModel<PageData<CategoryGameBean>>>() {

    fun requestData(pageNo: Int, openServer: Boolean, timeType: TimeType, fragment: Fragment) {
        // Separate keys let one request for each list be in flight at the same time.
        val key = if (openServer) "category/startservice/gamepage" else "category/starttest/gamepage"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        // 与 RecentOpenServerVM 相同：1 今日，2 明日，3 昨日
        params["timeType"] = when (timeType) {
            TimeType.today -> 1
            TimeType.tomorrow -> 2
            TimeType.yesterday -> 3
        }
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        val server = BTApp.getInstances().httpServer
        val request = if (openServer) {
            server.getStartServiceGamePage(setGetParams(params))
        } else {
            server.getStartTestGamePage(setGetParams(params))
        }
        // Storing the subscription under the key lets the next call with the same key cancel it.
        subscriptionMap[key] = request
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                data.value = it
            }) {
                subscriptionMap[key] = null
                // The toast uses the fragment's context at the time of the failure. Observers must
                // handle the null value that follows.
                ToastUtil.showToast(fragment.context, it.message)
                data.value = null
            }
    }
}
