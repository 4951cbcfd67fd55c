/*
 * AlertDialog that lists the names of the awards from a sign-in. The signInfo and trackData
 * parameters are not read by this code.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 社区签到成功弹框：列出本次签到获得的奖励
 */
class CommunitySignSuccessDialog(
    activity: Activity,
    signInfo: CommunitySignInfoBean,
    awardList: List<CommunitySignAwardBean>,
    trackData: TrackData
) : AlertDialog(activity) {

    init {
        setTitle("签到成功")
        // An empty list shows "今日已签到". Names are joined with "、", and a null awardName gives an
        // empty entry, so ["A", null, "B"] shows "获得奖励：A、、B".
        setMessage(
            if (awardList.isEmpty()) "今日已签到"
            else "获得奖励：" + awardList.joinToString("、") { it.awardName ?: "" }
        )
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { _, _ -> dismiss() }
    }
}
