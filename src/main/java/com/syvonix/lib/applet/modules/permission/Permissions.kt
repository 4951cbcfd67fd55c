package com.syvonix.lib.applet.modules.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** A permission request waiting for the user's answer. */
private class PermissionRequest(
    val onGranted: () -> Unit,
    val onDenied: (permissions: Array<String>) -> Unit,
    val onDisabledRequest: () -> Unit
)

private val pendingRequests = HashMap<Int, PermissionRequest>()

private var nextRequestCode = 0x5100

/**
 * Runs onGranted when all permissions are granted; otherwise asks the user for the missing ones
 * and, on the answer (onPermissionsResult), runs onGranted, onDenied with the refused ones, or
 * onDisabledRequest when the system no longer shows the request ("don't ask again").
 */
fun Activity.checkPermissions(
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (permissions: Array<String>) -> Unit,
    onDisabledRequest: () -> Unit
) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()
    if (missing.isEmpty()) {
        onGranted()
        return
    }
    val requestCode = nextRequestCode++
    pendingRequests[requestCode] = PermissionRequest(onGranted, onDenied, onDisabledRequest)
    ActivityCompat.requestPermissions(this, missing, requestCode)
}

/** The activity's onRequestPermissionsResult: answers the request of requestCode, if it is ours. */
fun Activity.onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    val request = pendingRequests.remove(requestCode) ?: return
    val denied = permissions.filterIndexed { i, _ ->
        grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()
    when {
        permissions.isEmpty() -> request.onDenied(denied)
        denied.isEmpty() -> request.onGranted()
        denied.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> request.onDisabledRequest()
        else -> request.onDenied(denied)
    }
}
