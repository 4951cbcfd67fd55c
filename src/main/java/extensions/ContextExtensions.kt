/*
 * Context shorthands for starting an activity and showing a toast.
 */
package extensions

import android.content.Context
import android.content.Intent
import app.utils.ToastUtil

/** 打开不带参数的页面 */
fun Context.startActivity(clazz: Class<*>) {
    // This calls the member startActivity(Intent), not this extension.
    startActivity(Intent(this, clazz))
}

fun Context.showToast(message: String?) {
    ToastUtil.showToast(this, message)
}
