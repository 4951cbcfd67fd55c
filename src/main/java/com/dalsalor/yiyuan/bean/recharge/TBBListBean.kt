package com.dalsalor.yiyuan.bean.recharge

class TBBListBean {
    class DataPageBean {
        class ResultBean(
            var givePtb: Double = 0.0,
            var time: String? = null,
            var type: String? = null,
        )
    }
}
