package com.dalsalor.yiyuan.main.game.viewmodel

import android.os.Build
import android.text.Editable
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.RxUtils
import app.thread.MainThreadSchedulers

/**
 * Sends a game comment (objType 2). sendCommentType 1 edits the comment commentId; the device
 * brand is sent only when the user chose to show it. The result reaches vm.sendComment on the
 * main thread through SendCommentSuccessHandler / SendCommentErrorHandler.
 */
internal suspend fun sendCommentBlock(
    urls: List<String>,
    commentId: Int,
    sendCommentType: Int,
    gameId: Int,
    starNum: Int,
    isDetail: Boolean,
    showDevice: Boolean,
    vm: GameInfoVM,
    editable: Editable
) {
    val map = HashMap<String, Any>()
    map["objType"] = 2
    map["objId"] = gameId
    map["comment"] = sendCommentContent(editable)
    map["starNum"] = starNum
    map["picList"] = ImgUploadManager.getInstance().upload(urls)
    if (sendCommentType == 1) {
        map["commentId"] = commentId
    }
    if (showDevice) {
        map["os"] = Build.BRAND
    }
    RxUtils.removeDisposable(vm.subscriptionMap["comment/addorupdatecomment"])
    vm.subscriptionMap["comment/addorupdatecomment"] =
        BTApp.getInstances().httpServer.addOrUpdateComment(vm.setPostParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(SendCommentSuccessHandler(vm)::invoke, SendCommentErrorHandler(vm)::invoke)
}
