package com.dalsalor.yiyuan.bean.welfare2

/** 福利申请提交结果（工单） */
class WelfareApplyBean(
    var modelId: String? = null,
    var orderId: String? = null,
)
