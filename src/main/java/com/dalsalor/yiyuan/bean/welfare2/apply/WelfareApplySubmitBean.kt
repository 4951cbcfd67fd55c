package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplySubmitBean(
    var enable: String? = null,
    var text: String? = null,
)
