package com.syvonix.lib.applet.client

/**
 * Configuration the host gives the applet runtime.
 * nativeViews maps a native view type ("live-player", "live-pusher", "camera", ...) to the class
 * name of the host's implementation.
 */
class FinAppConfig(
    val uiConfig: UIConfig? = UIConfig(),
    val isFloatModel: Boolean = false,
    val isDebugMode: Boolean = false,
    val isIgnoreWebviewCertAuth: Boolean = false,
    val appJsonHandlerClass: String? = null,
    val watermarkFactoryClass: String? = null,
    val localInterfaceAppletHandlerClass: String? = null,
    val schemes: List<String>? = null,
    val header: Map<String, String>? = null,
    val nativeViews: Map<String, String>? = null
) {

    class UIConfig(
        val isAlwaysShowBackInDefaultNavigationBar: Boolean = false,
        val isDisableSlideCloseAppletGesture: Boolean = false,
        val isUseNativeLiveComponent: Boolean = false,
        val navigationBarBackBtnLightColor: Int? = null,
        val navigationBarBackBtnDarkColor: Int? = null,
        val navigationBarTitleLightColor: Int? = null,
        val navigationBarTitleDarkColor: Int? = null,
        val floatWindowConfig: FloatWindowConfig? = null
    )

    class FloatWindowConfig(val floatMode: Boolean, val width: Int, val height: Int)
}
