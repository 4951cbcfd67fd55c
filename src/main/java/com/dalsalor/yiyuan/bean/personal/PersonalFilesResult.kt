package com.dalsalor.yiyuan.bean.personal

class PersonalFilesResult(
    var joinGroupChatVos: MutableList<JoinGroupObj> = mutableListOf(),
)
