/*
 * Keeps the community sign button in step with sign configuration: observeSignButtonStatus
 * collects a flow under yyRepeatOnLifecycle, signButtonStatusCollector keeps only
 * CommunitySignConfigBean values, and updateSignButton maps them onto the binding's views.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal fun ChatCommunityFragment.updateSignButton(value: CommunitySignConfigBean) {
    val signConfig = binding
    // Only openStatus 1 shows the button; any other value hides both the button and its red dot.
    if (value.openStatus == 1) {
        signConfig.flSign.visibility = View.VISIBLE
        // todaySignStatus sets three views together: SIGNED shows ivSigned, hides viewSign and
        // disables flSign, while SIGN or RE_SIGN shows viewSign with its own Lottie animation.
        val signStatus = CommunitySignStatus.fromValue(value.todaySignStatus)
        signConfig.viewSign.visibility =
            if (signStatus == CommunitySignStatus.SIGNED) View.GONE else View.VISIBLE
        signConfig.ivSigned.visibility =
            if (signStatus == CommunitySignStatus.SIGNED) View.VISIBLE else View.GONE
        //签到
        if (signStatus == CommunitySignStatus.SIGN) {
            signConfig.viewSign.setAnimation(R.raw.lottie_lucky_turntable_sign)
            signConfig.viewSign.playAnimation()
        }
        //补签
        else if (signStatus == CommunitySignStatus.RE_SIGN) {
            signConfig.viewSign.setAnimation(R.raw.lottie_lucky_turntable_re_sign)
            signConfig.viewSign.playAnimation()
        }
        signConfig.flSign.isEnabled = signStatus != CommunitySignStatus.SIGNED
        // The red dot follows signRedPoint alone, whatever the sign status is.
        signConfig.viewSignPoint.visibility =
            if (value.signRedPoint == 1) View.VISIBLE else View.GONE
    } else {
        signConfig.flSign.visibility = View.GONE
        signConfig.viewSignPoint.visibility = View.GONE
    }
}

suspend fun <T> ChatCommunityFragment.observeSignButtonStatus(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        flow.collectLatest {
            signButtonStatusCollector(it)
        }
    }
}

private fun ChatCommunityFragment.signButtonStatusCollector(value: Any?) {
    // Null or non-bean values are dropped, leaving the button as it was.
    if (value is CommunitySignConfigBean) {
        updateSignButton(value)
    }
}
