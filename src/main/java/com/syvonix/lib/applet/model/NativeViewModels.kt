package com.syvonix.lib.applet.model

/** Parameters of hideNativeView. */
class HideNativeViewParams(val nativeViewId: String)

/** Parameters of invokeNativeViewTask: the task name and its data, for one native view. */
class InvokeNativeViewTaskParams(val nativeViewId: String, val eventName: String?, val data: Map<String, Any>?)

/** An event of a native view, sent to the page as custom_event_onNativeViewTask. */
class NativeViewEvent(val eventName: String, val nativeViewId: String, val detail: Map<String, Any?>)

/** live-player attributes, handed to the host's ILivePlayer: the stream's url, whether it plays at once and muted. */
class LivePlayerParams(val src: String? = null, val autoplay: Boolean = false, val muted: Boolean = false)

/** live-pusher attributes, handed to the host's ILivePusher. */
class LivePusherParams

/** camera attributes, handed to the host's ICamera. */
class CameraParams
