package com.dalsalor.yiyuan.bean.voucher

import com.dalsalor.yiyuan.bean.base.PageData

/** 我的代金券（分页） */
class UserVoucherBean(
    var code: Int = 0,
    var message: String? = null,
    var dataPage: PageData<VoucherBase>? = null,
)
