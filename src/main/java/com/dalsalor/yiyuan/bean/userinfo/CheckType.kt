package com.dalsalor.yiyuan.bean.userinfo

/** 短信验证码用途（sms/app/getcode 的 type） */
object CheckType {
    /** 修改密码前验证当前手机号 */
    const val pwd = "4"
}
