/*
 * Replies with a non-zero code are ignored. Otherwise the code finds the first entry whose
 * pointType matches the handled type and whose count is positive, and publishes it to the view
 * model.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.main.RedPointBean

private class GetMyRedPointResultHandler(
    private val type: Int,
    private val viewModel: InitMainViewModel
) :
    (RedPointBean) -> Unit {
    override fun invoke(bean: RedPointBean) {
        if (bean.code == 0) {
            // Type 11 can only turn the navigation indicator on; this handler never posts false.
            if (type == 11) {
                for (data in bean.dataList) {
                    // Example: with type 11, the list [(12,3),(11,0),(11,2)] skips the first two
                    // entries and posts true once, at (11,2).
                    if (data.pointType == type && data.pointNum > 0) {
                        viewModel.navigationVisibleData.postValue(true)
                        break
                    }
                }
            } else if (type == 12) {
                for (data in bean.dataList) {
                    if (data.pointType == type && data.pointNum > 0) {
                        viewModel.navigationRedPointData.postValue(data)
                        break
                    }
                }
            }
        }
    }

}
