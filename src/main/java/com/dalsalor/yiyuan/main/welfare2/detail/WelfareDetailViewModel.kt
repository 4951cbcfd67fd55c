/*
 * Loads one welfare activity's details and turns them into a typed list of rows for a detail
 * screen. getWelfareDetail runs the request in viewModelScope, checks the reply, and reports the
 * outcome through status as ERROR, EMPTY or HIDE. On success, buildItemList builds the rows in a
 * fixed order, using buildAward, formatActivityTime and formatSendType for the sections that
 * depend on the activity's type codes. The rows go to items and the raw bean goes to detail, so
 * the screen can draw the list and still read fields directly.
 */
package com.dalsalor.yiyuan.main.welfare2.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailFooterBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailImageListBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailParams
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailTitleBean
import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WelfareDetailViewModel : ViewModel() {

    /**
     * Holds row beans of several unrelated types, so the list is typed as Any and the consumer
     * must tell rows apart by class. It stays empty until the first load succeeds.
     */
    private val mutableItems = MutableStateFlow<List<Any>>(emptyList())
    val items: StateFlow<List<Any>> = mutableItems
    /**
     * Starts as a default-constructed bean, so collectors get a value before any load finishes.
     */
    private val mutableDetail = MutableStateFlow(WelfareDetailBean())
    val detail: StateFlow<WelfareDetailBean> = mutableDetail

    /**
     * Replays the latest status: a status emitted while nothing collects is delivered to the next
     * collector.
     */
    private val mutableStatus = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    val status: SharedFlow<LoadingView.StatusType> = mutableStatus

    /**
     * Chooses the award block by activityTemplate. Template 1 keeps the award list and picks its
     * header from activityType. Template 2 has no list and builds a minimum-amount line plus
     * content text. Any other value gives a default bean.
     */
    private fun buildAward(data: WelfareDetailBean): WelfareDetailAwardBean {
        return when (data.activityTemplate) {
            1 -> {
                WelfareDetailAwardBean(
                    limit = "",
                    awardList = data.welfareContentList.mapIndexed { index, item ->
                        // every second award row is highlighted
                        if (index % 2 != 0) {
                            item.copy(specialLine = true)
                        } else {
                            item
                        }

                    },
                    awardHeader = when (data.activityType) {
                        1 -> "单日充值"
                        5 -> "单笔充值"
                        else -> "活动期内充值"
                    },
                    awardContent = ""
                )
            }
            2 -> {
                WelfareDetailAwardBean(
                    limit = "最低充值金额：¥${data.emptyActivityContent?.money.orEmpty()}${data.emptyActivityContent?.moneyDescription.orEmpty()}",
                    awardList = emptyList(),
                    awardContent = data.emptyActivityContent?.content.orEmpty()
                )
            }
            else -> {
                WelfareDetailAwardBean()
            }
        }
    }

    /**
     * Builds the time text from activityType and activityTimeType. For example, type 4 with time
     * type 1 gives "start - end", while type 1 or 5 with a time type other than 0 or 1 gives an
     * empty string. Unlisted activity types fall back to the plain range.
     */
    private fun formatActivityTime(data: WelfareDetailBean): String {
        return when (data.activityType) {
            1, 5 -> {
                when (data.activityTimeType) {
                    0 -> "${data.activityTime} 起任选一天"
                    1 -> "${data.activityTime} - ${data.activityEndTime} 期间任选一天"
                    else -> ""
                }
            }
            2 -> {
                "${data.activityTime} - ${data.activityEndTime}"
            }
            3 -> {
                "${data.activityTime} 开始"
            }
            4 -> {
                when (data.activityTimeType) {
                    0 -> "${data.activityTime} 开始"
                    1 -> "${data.activityTime} - ${data.activityEndTime}"
                    else -> ""
                }
            }
            else -> {
                "${data.activityTime} - ${data.activityEndTime}"
            }
        }
    }

    /**
     * Codes 1 to 3 map to fixed labels. Any other code uses ortherSendType, or an empty string
     * when that is null.
     */
    private fun formatSendType(data: WelfareDetailBean): String {
        return when (data.sendType) {
            1 -> "游戏内邮件发放"
            2 -> "礼包码兑换"
            3 -> "游戏内背包领取"
            else -> data.ortherSendType ?: ""
        }
    }

    /**
     * Builds the rows in a fixed order: game header, time, content, optional picture rows,
     * optional rules, send method, send time, and a closing footer.
     */
    private fun buildItemList(data: WelfareDetailBean): List<Any> {
        val itemList = mutableListOf<Any>()
        // rebate is true for any nonzero rebateType, but quickly is true only when autoSend is
        // exactly 1.
        itemList.add(WelfareDetailGameBean(
            title = data.title,
            rebate = data.rebateType != 0,
            quickly = data.autoSend == 1,
            gameIcon = data.gameIcon,
            gameName = data.gameNamePrefix
        ))


        itemList.add(WelfareDetailTitleBean("活动时间"))
        itemList.add(WelfareDetailContentBean(formatActivityTime(data)))


        itemList.add(WelfareDetailTitleBean("活动内容"))
        itemList.add(buildAward(data))

        // The picture caption and the picture list are checked separately, so either one can
        // appear without the other.
        if (data.activityPicDes.isNotEmpty()) {
            itemList.add(WelfareDetailTitleBean(data.activityPicDes))
        }

        if (data.activityPicList.isNotEmpty()) {
            itemList.add(WelfareDetailImageListBean(data.activityPicList))
        }


        // An empty specialRemark skips both the heading and its content, so no heading is left
        // without text.
        if (data.specialRemark.isNotEmpty()) {
            itemList.add(WelfareDetailTitleBean("活动规则"))
            itemList.add(WelfareDetailContentBean(data.specialRemark))
        }

        itemList.add(WelfareDetailTitleBean("发放方式"))
        itemList.add(WelfareDetailContentBean(formatSendType(data)))

        itemList.add(WelfareDetailTitleBean("发放时间"))
        itemList.add(WelfareDetailContentBean(data.sendTime))

        itemList.add(WelfareDetailFooterBean())

        return itemList
    }

    /**
     * Any exception from building or sending the request becomes a null model. That path reports
     * ERROR with a generic toast instead of crashing.
     */
    fun getWelfareDetail(params: WelfareDetailParams) {
        viewModelScope.launch {
            val model = runCatching {
                HashMap<String, Any>()
                    .apply {
                        put("welfareId", params.welfareId)
                        put("applyResultId", params.applyResultId)
                    }
                    .let { BTApp.getInstances().httpServerKt.checkWelfareMsg(BasePresenter.setGetParams(it)) }
            }.getOrNull()
            if (model == null) {
                mutableStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtil2.showToast("发生错误")
                return@launch
            }
            val data = model.data
            // A reply flagged as failed, or one with no data, reports ERROR and shows the server's
            // message.
            if (model.isFail() || data == null) {
                mutableStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtil2.showToast(model.message)
                return@launch
            }
            // An expired activity reports EMPTY and leaves items and detail as they were.
            if (data.overDate == 1) {
                mutableStatus.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }

            // Items and detail are set before HIDE is emitted, so a collector reacting to HIDE can
            // already read the new values.
            mutableItems.emit(buildItemList(data))
            mutableDetail.emit(data)
            mutableStatus.emit(LoadingView.StatusType.HIDE)
        }
    }

}
