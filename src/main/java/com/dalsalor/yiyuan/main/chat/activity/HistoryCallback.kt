/*
 * Passes a history query's message list to the image list activity; the result code and any
 * exception are ignored, and a null list is dropped.
 */
package com.dalsalor.yiyuan.main.chat.activity

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.IMMessage

class HistoryCallback(val activity: NimGroupImageListActivity) : RequestCallbackWrapper<List<IMMessage>>() {
    override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
        result?.let { activity.addMessages(it) }
    }

}
