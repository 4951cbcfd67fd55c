/*
 * The counters change only through their setters, starting at 1 allowed and 0 uploaded.
 */
package webview

import android.app.Activity
import android.webkit.WebView

/**
 * 网页弹窗的 WebView 公共设置，并记下 H5 告知的图片上传数量（最多几张、已传几张）
 */
class WebViewHelper {

    var maxLoadImgSize = 1
        private set
    var successImgSize = 0
        private set

    fun attach(webView: WebView, activity: Activity) {
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        // textZoom 100 keeps page text at its own size whatever the system font scale.
        webView.settings.textZoom = 100
    }

    fun setMaxLoadImgSize(size: Int) {
        maxLoadImgSize = size
    }

    fun uploadImgSuccessSize(size: Int) {
        successImgSize = size
    }
}
