package com.dalsalor.yiyuan.bean.classifyGame

import androidx.lifecycle.MutableLiveData

/**
 * 游戏推荐页共享的推荐数据
 */
object ClassifyVM {
    val classifyData = MutableLiveData<ClassifyModel>()
}
