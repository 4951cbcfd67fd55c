package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.manager.ImgUploadManager

/**
 * Uploads the picked local images; the url list (or a failed model) arrives in vm.uploadImg.
 */
internal fun uploadImgBlock(urls: List<String>, vm: GameInfoVM) {
    ImgUploadManager.getInstance().upload(urls, vm.uploadImg)
}
