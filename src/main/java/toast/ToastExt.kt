package toast

import app.utils.ToastUtil

/** 以 toast 显示这段文字 */
fun String?.showToast() {
    ToastUtil.showToast(this)
}
