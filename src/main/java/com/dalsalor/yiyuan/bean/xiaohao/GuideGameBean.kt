package com.dalsalor.yiyuan.bean.xiaohao

class GuideGameBean
