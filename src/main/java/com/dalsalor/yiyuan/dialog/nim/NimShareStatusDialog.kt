/*
 * Shows the result of sharing into the team tid: a non-empty error gives a failed ShareGroupBean
 * carrying that message, anything else a successful one. The matching page view is tracked once in
 * onCreate. The share source is converted once by mapClickFrom and reused for every tracking call.
 * Each of the two labels tracks a click and dismisses the dialog; the title label then also opens
 * the chat of tid.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.bean.chart.ShareGroupBean
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType

class NimShareStatusDialog(context: Context,val tid:String,val teamName:String?,val clickFrom:Int,val shareContent:String?,val error:String,val seesionType:Int):BaseFullScreenDialog<DialogShareGroupStatusBinding>(context,R.style.Translucent_NoTitle_Dialog) {

    override fun createBinding(): DialogShareGroupStatusBinding {
        return DialogShareGroupStatusBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mappedClickFrom = mapClickFrom(clickFrom)
        // TextUtils.isEmpty treats an empty error string as success.
        val shareGroupBean = if (!TextUtils.isEmpty(error)){
            GGSMD.trackShareImFailPageview(teamName,tid,mappedClickFrom,shareContent)
            ShareGroupBean(false,error)
        }else{
            GGSMD.trackShareImSuccessPageview(teamName,tid,mappedClickFrom,shareContent)
            ShareGroupBean(true,"")
        }

        binding.shareGroupBean = shareGroupBean

        binding.successLabel.setOnClickListener {
            GGSMD.trackShareImSuccessReturnClick(teamName,tid,mappedClickFrom,shareContent)
            dismiss()
        }

        // Unlike successLabel, this one opens the chat after closing.
        binding.titleLabel.setOnClickListener {
            GGSMD.trackShareImSuccessStayClick(teamName,tid,mappedClickFrom,shareContent)
            dismiss()

            val jumpEnterBean =
                JumpEnterBean.create(
                    tid,
                    0,
                    0,
                    NimEnterSourceType.SHARE_TO_GROUP_SUCCESS
                )
             // Runs after dismiss with the dialog's context, source SHARE_TO_GROUP_SUCCESS and
             // both numeric arguments set to 0.
             NimEnterHelper.jumpChat(
                context,
                jumpEnterBean
            )
        }
    }

    companion object{

        // 将分享来源转换为埋点上报使用的值
        fun mapClickFrom(clickFrom: Int): Int {

            // Maps 1 to 0, 2 to 3, 3 to 1, and every other value, including 0 or negatives, to 2;
            // for example clickFrom 2 is tracked as 3.
            return when (clickFrom){
                1 -> {
                    0
                }

                2 -> {
                    3
                }

                3 -> {
                    1
                }

                else -> {
                    2
                }
            }
        }
    }
}
