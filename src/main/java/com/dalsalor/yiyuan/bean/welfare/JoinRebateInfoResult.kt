/*
 * Groups base, content, message, status and welfare parts; baseData, welfareData and
 * contentDataListV2 default to non-null values.
 */
package com.dalsalor.yiyuan.bean.welfare

class JoinRebateInfoResult(
    var baseData: BaseDataBean = BaseDataBean(),
    var contentDataListV2: MutableList<ContentDataListBean> = mutableListOf(),
    var sendMsgData: SendMsgDataBean? = null,
    var statusData: MutableList<StatusDataBean>? = null,
    var welfareData: WelfareDataBean = WelfareDataBean(),
)
