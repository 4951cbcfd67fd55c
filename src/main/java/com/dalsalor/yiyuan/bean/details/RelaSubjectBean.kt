/*
 * Groups Data: a subject's title, url, integer type and string id.
 */
package com.dalsalor.yiyuan.bean.details

class RelaSubjectBean {
    class Data(
        var title: String? = null,
        var url: String? = null,
        var subjectType: Int = 0,
        var subjectId: String = "",
    )
}
