package com.dalsalor.yiyuan.bean.xiaohao

class XHBean {
    class DataListBeanX(
        var gameIcon: String? = null,
        var gameNamePrefix: String? = null,
        var gameNameSuffix: String? = null,
    ) {
        class DataListBean(
            var gameUserId: String = "",
            var recyclePtb: String = "",
            var exchangeScore: String = "",
            var accountPayMoney: String? = null,
            var exchangePayMoney: String? = null,
            var dataList: MutableList<DataListBean>? = null,
        )
    }
}
