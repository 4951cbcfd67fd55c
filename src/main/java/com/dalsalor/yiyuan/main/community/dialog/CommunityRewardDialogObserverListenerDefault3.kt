/*
 * Collects reward results from flow inside yyRepeatOnLifecycle with minActiveState. Each result's
 * message is shown as a toast and then reported through CommunityDetailGioHelper. Each event
 * rereads the adapter selection, replyHeaderBean and replyFloorBean, so the report matches the
 * dialog state when that result arrives.
 */
package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * 观察
 * @receiver CommunityRewardDialog
 * @param owner LifecycleOwner
 * @param minActiveState State
 * @param flow Flow<BaseDataModel>
 */
internal suspend fun CommunityRewardDialog.observerListenerDefault3(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<BaseDataModel<CommentIdBean>>
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        flow.collect {
            // The toast appears for every emitted result, even when nothing is selected and no
            // report follows.
            ToastUtil2.showToast(it.message)
            // With no selected item, the result is only toasted.
            adapter.getSelectedItem()?.let { bean ->
                val headerBean = replyHeaderBean
                // Copying both fields into locals lets the checks below smart-cast them. For
                // example, a set header with a null floor falls to the header-only branch.
                val floorBean = replyFloorBean
                when {
                    headerBean == null && floorBean == null -> {
                        CommunityDetailGioHelper.instance.reportRewardResultDefault(bean, it)
                    }
                    // When both are set, the floor is reported instead of the header.
                    headerBean != null && floorBean != null -> {
                        CommunityDetailGioHelper.instance.reportRewardReplyResult(bean, floorBean, it)
                    }
                    headerBean != null -> {
                        CommunityDetailGioHelper.instance.reportRewardReplyResult(bean, headerBean, it)
                    }
                    // only a floor without a header: nothing is reported
                    else -> {}
                }
            }
        }
    }
}
