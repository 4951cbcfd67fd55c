package com.dalsalor.yiyuan.bean.details

/** 专题页的游戏列表及卡片样式（gameCardType） */
class TopicGameInfoBean(
    var data: ArrayList<GameTopicBean.DataBeanX.ContentListBean.DataBean> = ArrayList(),
    var type: String? = null,
)
