/*
 * Reacts to a clear-red-point reply by updating the view model's navigation LiveData, but only
 * when the result code is 0.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.base.ApiResult

private class ClearRedPointResultHandler(
    private val type: Int,
    private val viewModel: InitMainViewModel
) : (ApiResult) -> Unit {
    override fun invoke(bean: ApiResult) {
        if (bean.code == 0) {
            // Type 11 hides the navigation indicator and type 12 posts null to the red point data;
            // any other type changes nothing.
            if (type == 11) {
                viewModel.navigationVisibleData.postValue(false)
            } else if (type == 12) {
                viewModel.navigationRedPointData.postValue(null)
            }
        }
    }

}
