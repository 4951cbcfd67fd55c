package com.dalsalor.yiyuan.bean.recharge

class TBBListBean {
    class DataPageBean(
        var result: MutableList<ResultBean>? = null,
    ) {
        class ResultBean(
            var givePtb: Double = 0.0,
            var time: String? = null,
            var type: String? = null,
        )
    }
}
