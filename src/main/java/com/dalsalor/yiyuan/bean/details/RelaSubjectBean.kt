package com.dalsalor.yiyuan.bean.details

class RelaSubjectBean {
    class Data(
        var title: String? = null,
        var url: String? = null,
    )
}
