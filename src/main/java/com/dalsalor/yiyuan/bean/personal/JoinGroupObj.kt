/*
 * Holds a room's name, its icon and a ready-made display string for its hot number, all nullable.
 */
package com.dalsalor.yiyuan.bean.personal

class JoinGroupObj(
    var hotNumDisplay: String? = null,
    var roomIcon: String? = null,
    var roomName: String? = null,
)
