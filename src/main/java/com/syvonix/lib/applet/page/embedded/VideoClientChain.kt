/*
 * Holds the current video controller client and player provider, with a change listener.
 */
package com.syvonix.lib.applet.page.embedded

class VideoClientChain {

    interface ClientListener {
        fun onClientChanged(client: VideoControllerEmbeddedClient)
    }
    
    var clientListener: ClientListener? = null

    var client: VideoControllerEmbeddedClient? = null
        set(value) {
            // The listener fires before the field is stored, and it is skipped for null.
            if (value != null) {
                clientListener?.onClientChanged(value)
            }
            field = value
        }

    var player: VideoPlayerProvider? = null
}
