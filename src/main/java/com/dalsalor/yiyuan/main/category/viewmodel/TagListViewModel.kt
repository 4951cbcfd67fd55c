/*
 * Fetches the category tag list in a coroutine started in the owner's lifecycleScope, so the
 * request is tied to that owner's lifecycle. The result, or null when any exception is thrown, is
 * posted to the inherited data LiveData. Each call to attach starts a new request.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.category.GameTagBean
import kotlinx.coroutines.launch

/**
 * 分类页的标签列表
 */
class TagListViewModel : BaseVM<BaseDataListModel<GameTagBean>>() {

    /** 在页面的生命周期内请求一次标签列表；失败时发出 null */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            val model = try {
                BTApp.getInstances().httpServerKt.getCategoryTagList(setGetParams(HashMap<String, Any>()))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Setting data.value directly is allowed here because lifecycleScope runs on the main
            // dispatcher.
            data.value = model
        }
    }
}
