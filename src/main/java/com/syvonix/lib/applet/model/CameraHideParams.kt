package com.syvonix.lib.applet.model

/** What a camera component was hidden with: the id of the view it belonged to. */
class CameraHideParams(val cameraId: String)
