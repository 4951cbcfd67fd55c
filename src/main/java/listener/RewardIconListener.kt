/*
 * Only onError is overridden, logging a warning with the request data and the throwable; other
 * request events are ignored.
 */
package listener

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest

/**
 * 打赏图标加载监听：加载失败时记录日志
 */
class RewardIconListener : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.w("RewardIconListener", "load ${request.data} failed", result.throwable)
    }
}
