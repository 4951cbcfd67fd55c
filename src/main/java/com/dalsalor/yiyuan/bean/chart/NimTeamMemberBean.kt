package com.dalsalor.yiyuan.bean.chart

/** The caller's own member state in a room; muteTime is when the mute ends (0 when not muted). */
class NimTeamMemberBean(
    var muteTime: Long = 0L,
)
