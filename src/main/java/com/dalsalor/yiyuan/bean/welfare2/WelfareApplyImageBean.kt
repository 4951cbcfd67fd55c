package com.dalsalor.yiyuan.bean.welfare2

/** 申请福利时上传的截图 */
class WelfareApplyImageBean(
    var url: String? = null,
)
