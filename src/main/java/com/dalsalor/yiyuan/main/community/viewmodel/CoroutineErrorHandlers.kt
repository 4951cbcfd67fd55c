/*
 * Hands the manager-permission result to CommunityDetailViewModel.updateManager. A failure passes
 * null, the same as having no manager rights.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

/**
 * 管理员权限请求的结果交给详情 ViewModel；失败按无管理权限处理
 */
object CoroutineErrorHandlers {

    fun managerFailure(vm: CommunityDetailViewModel) {
        vm.updateManager(null)
    }

    fun managerSuccess(vm: CommunityDetailViewModel, dataBean: CommunityManagerBean) {
        vm.updateManager(dataBean)
    }
}
