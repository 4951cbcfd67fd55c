package com.dalsalor.yiyuan.bean.wiki

/** 群聊里插入的游戏百科条目 */
class WikiData(
    var id: Int = 0,
    var title: String? = null,
    var sendUserAccId: String? = null,
)
