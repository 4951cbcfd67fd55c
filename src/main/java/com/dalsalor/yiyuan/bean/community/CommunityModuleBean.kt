package com.dalsalor.yiyuan.bean.community

/** One module (category) of a community; type 1 and 2 are fixed modules. */
class CommunityModuleBean(
    var type: Int = 0,
    var moduleName: String = "",
    var moduleId: Int = 0,
    var showStatus: Int = 0,
)
