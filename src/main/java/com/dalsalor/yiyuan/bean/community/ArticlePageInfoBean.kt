package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.base.BasePageModel

/** A page of community posts: {"code","message","dataPage":{...,"result":[ArticleInfoBean]}}. */
class ArticlePageInfoBean : BasePageModel<ArticleInfoBean>()
