/*
 * Maps one sign-in config onto the sign button views. When the feature is not open, the whole
 * frame and the red dot are hidden. Otherwise the animated icon and the signed image swap by
 * today's status, and a Lottie animation plays for the sign and re-sign states. Each visibility
 * change is reported to VdsAgent right after it is set.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 更新签到按钮状态与动画。
 *
 * 根据签到配置更新图标显示、动画播放及小红点展示。
 */
internal fun CommunityForumFragment.updateSignButton(bean: CommunitySignConfigBean) {
    // Any openStatus other than 1, such as 0, hides the frame and the dot and returns early, so
    // the icon views keep their last state.
    if (bean.openStatus != 1) {
        binding.flSign.visibility = View.GONE
        VdsAgent.onSetViewVisibility(binding.flSign, View.GONE)
        binding.viewSignPoint.visibility = View.GONE
        VdsAgent.onSetViewVisibility(binding.viewSignPoint, View.GONE)
        return
    }

    binding.flSign.visibility = View.VISIBLE
    VdsAgent.onSetViewVisibility(binding.flSign, View.VISIBLE)
    // SIGNED hides the animated view and shows the signed image, and every other status does the
    // reverse.
    val status = CommunitySignStatus.fromValue(bean.todaySignStatus)

    // 图标显示状态
    binding.viewSign.visibility = if (status == CommunitySignStatus.SIGNED) View.GONE else View.VISIBLE
    // This reads back the value just assigned, so the reported visibility matches the view.
    VdsAgent.onSetViewVisibility(binding.viewSign, binding.viewSign.visibility)
    binding.ivSigned.visibility = if (status == CommunitySignStatus.SIGNED) View.VISIBLE else View.GONE
    VdsAgent.onSetViewVisibility(binding.ivSigned, binding.ivSigned.visibility)

    // 根据签到状态播放相应动画
    when (status) {
        // SIGN and RE_SIGN each load their own raw animation before playing it, and SIGNED and any
        // other status start none.
        CommunitySignStatus.SIGN -> {
            binding.viewSign.setAnimation(R.raw.lottie_jlb_yuanquan)
            binding.viewSign.playAnimation()
        }
        CommunitySignStatus.RE_SIGN -> {
            binding.viewSign.setAnimation(R.raw.lottie_jlb_cqqd)
            binding.viewSign.playAnimation()
        }
        else -> {}
    }

    // 小红点显示逻辑
    binding.viewSignPoint.visibility = if (bean.signRedPoint == 1) View.VISIBLE else View.GONE
    // The red dot shows only when signRedPoint is exactly 1.
    VdsAgent.onSetViewVisibility(binding.viewSignPoint, binding.viewSignPoint.visibility)
}
