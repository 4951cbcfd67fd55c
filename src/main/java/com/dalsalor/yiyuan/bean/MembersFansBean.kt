package com.dalsalor.yiyuan.bean

/**
 * 成员粉丝列表中的用户
 */
class MembersFansBean
