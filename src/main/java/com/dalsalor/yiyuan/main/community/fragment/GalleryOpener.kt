/*
 * Opens an image gallery picker after a permission check succeeds, configured with the fragment's
 * selection limits. The chosen images are delivered back to the fragment as a result.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.utils.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.utils.ImageEngineProvider
import com.dalsalor.yiyuan.utils.MathUtils
import sandboxengine.SandboxFileEngine

internal class GalleryOpener(private val fragment: EditStrategyPostFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A denied permission just returns, so nothing opens.
        if (!granted) return
        // The second limit is the room left, e.g. maxImages 9 with 4 uploaded gives 5;
        // computeMaxSelectNum combines it with imageLimit.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .setImageEngine(ImageEngineProvider.getImageEngine())
            .setSandboxFileEngine(SandboxFileEngine())
            .setMaxSelectNum(
                MathUtils.computeMaxSelectNum(
                    fragment.imageLimit(),
                    fragment.maxImages() - fragment.uploadedCount()
                )
            )
            .setCompressEngine(PermissionUtil.compressEngine(false))
            .setPermissionsInterceptListener(PermissionUtil.permissionsInterceptListener())
            // 188 is the request code delivered back with the gallery result
            .forResult(188)
    }
}
