package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.base.BasePageModel

class ArticlePageInfoBean : BasePageModel<ArticleInfoBean>()
