/*
 * Renders the title-issuance progress block from a JoinRebateInfoResult and manages one rectify
 * dialog. bindData reads baseData and maps its status to a WelfareTitleReviewStatus. It opens the
 * rectify dialog when any applied title needs rectifying. It then either hides the content for
 * NONE or fills in the header, the remark, the title list and the rectify button. The dialog
 * reference is shared state: showRectifyDialog dismisses the previous dialog before creating a new
 * one, and dismissDialog closes it. Submitted items are passed, together with the bean's
 * applyResultId, to onTitleRectifySubmit.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.helper

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.databinding.LayoutWelfareTitleIssuanceProgressBinding
import com.dalsalor.yiyuan.enums.WelfareTitleReviewStatus
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.dialog.WelfareTitleRectifyDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class WelfareTitleIssuanceProgressHelper(
    private val binding: LayoutWelfareTitleIssuanceProgressBinding,
    private val onTitleRectifySubmit: (applyResultId: Int, items: List<WelfareTitleRectifyBean>) -> Unit
) {
    /**
     * Holds the most recently shown dialog so that a later show or dismissDialog can close it. It
     * stays null until showRectifyDialog is first called.
     */
    private var rectifyDialog: WelfareTitleRectifyDialog? = null

    /**
     * 绑定称号签发进度区块数据。
     */
    fun bindData(applyData: JoinRebateInfoResult) {
        val data = applyData.baseData
        // A null or non-numeric status becomes 0 before it is mapped.
        val status = WelfareTitleReviewStatus.fromStatus(data.activityModelStatusNew?.toIntOrNull() ?: 0)
        // This check runs before the NONE early return, so rectify items open the dialog even when
        // the block is hidden.
        if (hasRectifyItems(data)) {
            showRectifyDialog(data)
        }

        if (status == WelfareTitleReviewStatus.NONE) {
            binding.layoutContent.visibility = View.GONE
            return
        }

        binding.layoutContent.visibility = View.VISIBLE

        renderStatusHeader(status)
        renderRemark(status, data.activityModelRemark)
        renderAppliedTitles(data.activityModelList)
        bindRectifyClick(data)
    }

    /**
     * Dismisses the rectify dialog if one is showing.
     */
    fun dismissDialog() {
        rectifyDialog?.dismiss()
    }

    /**
     * 展示本次申请的称号列表。
     */
    private fun renderAppliedTitles(list: List<WelfareTitleRectifyBean>) {
        // An empty list hides the label. Otherwise each item goes on its own line as the name, a
        // full-width colon, then the display title.
        binding.tvAppliedTitle.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvAppliedTitle.text = list.joinToString(separator = "\n") {
            "${it.activityModelName}：${it.displayModelTitle()}"
        }
    }

    /**
     * 渲染状态标题头（平台 + 状态 + 线）。
     */
    private fun renderStatusHeader(status: WelfareTitleReviewStatus) {
        // ISSUED, RECTIFY and ERROR share one platform icon, and every other status uses the other
        // one.
        val platformIconRes = when (status) {
            WelfareTitleReviewStatus.ISSUED,
            WelfareTitleReviewStatus.RECTIFY,
            WelfareTitleReviewStatus.ERROR -> R.mipmap.ic_qd_new
            else -> R.mipmap.ic_zcgame_new
        }
        val platformIcon = ResExpFun.getDrawable(platformIconRes)
        binding.ivPlatformIcon.setImageDrawable(platformIcon)
        binding.tvPlatformLabel.text = "平台审核"

        binding.ivStatusIcon.setImageDrawable(ResExpFun.getDrawable(status.icon))
        binding.tvStatus.text = status.message
        binding.tvStatus.setTextColor(ResExpFun.getColor(status.textColor))
        binding.viewStatusLine.setBackgroundColor(ResExpFun.getColor(status.lineColor))
    }

    /**
     * 渲染审核备注，并控制整改区域的可见性。
     */
    private fun renderRemark(status: WelfareTitleReviewStatus, remark: String?) {
        // RECTIFY shows the remark left-aligned in at most 2 lines, ending with an ellipsis. Every
        // other status centres it with no line limit.
        val (textGravity, maxLines) = when (status) {
            WelfareTitleReviewStatus.RECTIFY -> GravityCompat.START to 2
            else -> Gravity.CENTER to Int.MAX_VALUE
        }

        // Only RECTIFY and ERROR use the status colour for the remark.
        val remarkTextColor = when (status) {
            WelfareTitleReviewStatus.RECTIFY,
            WelfareTitleReviewStatus.ERROR -> status.textColor
            else -> R.color.colorTxt_2
        }
        val remarkColor = ResExpFun.getColor(remarkTextColor)

        binding.tvRemark.apply {
            text = remark
            this.maxLines = maxLines
            gravity = textGravity
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(remarkColor)
        }

        val isRectify = status == WelfareTitleReviewStatus.RECTIFY
        binding.groupRectify.visibility = if (isRectify) View.VISIBLE else View.GONE
    }

    private fun bindRectifyClick(bean: BaseDataBean) {
        val view = binding.btnRectify
        // Each bind replaces the previous listener, so the listener captures the current bean,
        // with an 800 ms throttle.
        view.setOnClickListener(ThrottledClickListener(view, 800L, this, bean))
    }

    /**
     * 是否存在待整改的称号。
     */
    private fun hasRectifyItems(data: BaseDataBean): Boolean {
        return data.activityModelList.any { it.isRectify }
    }

    /**
     * 关闭旧的整改弹窗后展示新的整改弹窗。
     */
    internal fun showRectifyDialog(bean: BaseDataBean) {
        // The held dialog is closed before its reference is overwritten, so this helper never
        // leaves an untracked dialog open.
        rectifyDialog?.dismiss()
        rectifyDialog = WelfareTitleRectifyDialog(
            binding.root.context,
            bean,
            { items ->
                onTitleRectifySubmit(bean.applyResultId, items)
            }
        )
        rectifyDialog?.show()
    }
}
