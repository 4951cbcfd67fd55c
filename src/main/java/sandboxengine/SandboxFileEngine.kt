/*
 * Implements PictureSelector's URI-to-file engine with a copy into the app sandbox, done on the
 * calling thread.
 */
package sandboxengine

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 相册选中的图片先复制到应用沙盒，结果回传沙盒路径
 */
class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Keyed by the source path; with a null callback, ?. skips evaluating the arguments, so no
        // copy is made.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
