/*
 * Handles the applet service start during initialisation. notifyServiceStart loads the app config
 * from appJson, copies its runtime domain into the app context, applies the screenshot and
 * watermark settings, registers ReserveListener and then tells the event listener. onInit
 * afterwards passes appJson to an optional handler class named in the SDK config. Both optional
 * classes are created by reflection, and their exceptions are printed and swallowed.
 */
package com.syvonix.lib.applet.main.lifecycle

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import com.syvonix.lib.applet.interfaces.IFinWatermarkFactory
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.tracking.LaunchTracker
import com.syvonix.lib.applet.sdk.api.IAppJsonHandler
import com.syvonix.lib.applet.utils.ReserveListener

class ServiceStartDelegate(
    activity: FinAppHomeActivity,
    @JvmField val eventListener: OnEventListener,
    @JvmField val appJson: String?
) : BaseHomeDelegate(activity) {

    override fun onInit() {
        super.onInit()
        notifyServiceStart()
        try {
            val className = activity.appContext.finAppConfig.appJsonHandlerClass
            if (className != null) {
                // A missing class, a class without a no-argument constructor, or one that is not
                // an IAppJsonHandler throws here and lands in the catch; the service start has
                // already happened by then.
                val handler = Class.forName(className).newInstance() as IAppJsonHandler
                // The handler is still instantiated for a null or empty appJson but is only called
                // when there is content.
                if (!appJson.isNullOrEmpty()) {
                    handler.onAppJsonInit(activity.mFinAppInfo, appJson)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyServiceStart() {
        LaunchTracker.track(appId, "on_service_start")
        // This runs first because every later step reads values from appConfig.
        appConfig.initConfig(
            activity,
            appJson
        )
        appContext.appRuntimeDomain = appConfig.appRuntimeDomain
        applyScreenShotFlag()
        setupWatermark()
        ReserveListener.register(activity, pageContainer, appConfig)
        eventListener.onServiceStart()
    }

    /**
     * FLAG_SECURE blocks screenshots and screen capture of the window, so it is added when
     * screenshots are disabled and cleared when they are enabled.
     */
    fun applyScreenShotFlag() {
        if (appConfig.enableScreenShot) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun setupWatermark() {
        try {
            if (appConfig.enableWatermark) {
                val className = finAppConfig.watermarkFactoryClass
                // With no factory class configured, no watermark is shown even when it is enabled.
                if (className != null) {
                    val watermarkFactory = Class.forName(className).newInstance() as IFinWatermarkFactory
                    val relativeParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    appletHost.watermarkView = watermarkFactory.createWatermarkView(
                        activity,
                        relativeParams,
                        appContext.finAppInfo,
                        appConfig.watermarkExtra
                    )
                    appletHost.watermarkView?.let {
                        // A view that already has its own layout params keeps them; otherwise it
                        // gets the full-size params that were also given to the factory.
                        if (it.layoutParams == null) {
                            rootLayout.addView(it, relativeParams)
                        } else {
                            rootLayout.addView(it)
                        }
                    }
                }
            } else {
                // When disabled, any watermark view held by appletHost is detached from the root
                // layout, but the reference itself stays set.
                appletHost.watermarkView?.let {
                    rootLayout.removeView(it)
                }
            }
        } catch (e: Exception) {
            // Any failure leaves the window without a watermark and does not stop the rest of
            // notifyServiceStart.
            e.printStackTrace()
        }
    }
}
