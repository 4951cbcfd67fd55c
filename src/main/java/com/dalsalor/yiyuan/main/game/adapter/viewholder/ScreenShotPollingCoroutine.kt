/*
 * Polls every 500 ms for a saved screenshot path for a device and, once one is found, loads it
 * into the holder on the main thread. The path and remaining attempts live in shared Ref objects,
 * so their values persist outside each run.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.utils.StringUtils2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 截图加载轮询协程
 */
class ScreenShotPollingCoroutine(
    private val screenShotPath: Ref.ObjectRef<String>,
    private val count: Ref.IntRef,
    private val holder: CloudOnHookViewHolder,
    private val deviceInfo: DeviceBean,
    private val context: AppCompatActivity
) {
    suspend fun run(scope: CoroutineScope) {
        // The loop ends when a path appears, the scope is cancelled, or count reaches zero. For
        // example, a count of 3 gives at most three checks, about 1.5 s.
        while (StringUtils2.isEmpty(screenShotPath.element)) {
            if (!scope.isActive || count.element == 0) {
                break
            }
            delay(500)
            screenShotPath.element = holder.getSavedGameName(deviceInfo)
            count.element--
        }
        // This returns without loading if the scope was cancelled or no path was found before the
        // attempts ran out.
        if (!scope.isActive) return
        if (StringUtils2.isEmpty(screenShotPath.element)) {
            return
        }
        withContext(Dispatchers.Main) {
            holder.loadScreenPic(deviceInfo, screenShotPath.element, context)
        }
    }
}
