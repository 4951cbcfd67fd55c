package com.dalsalor.yiyuan.bean.gift

class GiftDetailBean {
    class GiftDetailVoBean
}
