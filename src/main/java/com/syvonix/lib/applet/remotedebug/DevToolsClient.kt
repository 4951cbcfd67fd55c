package com.syvonix.lib.applet.remotedebug

import okhttp3.Dns
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * Reaches the web view's local devtools sockets (webview_devtools_remote_<pid>) for the remote
 * debugger, by page id as host name. Those are abstract local sockets, which this JVM host cannot
 * open: every connection fails, so the debugger reports that no devtools page is connected.
 */
internal class DevToolsClient : SocketFactory(), Dns {

    fun buildUrl(pageId: String, path: String, type: String?, id: String?): String {
        val builder = StringBuilder("http://").append(pageId).append('/').append(path)
        if (type != null) builder.append('/').append(type)
        if (id != null) builder.append('/').append(id)
        return builder.toString()
    }

    override fun lookup(hostname: String): List<InetAddress> = listOf(InetAddress.getLoopbackAddress())

    override fun createSocket(): Socket = NoDevToolsSocket()

    override fun createSocket(host: String?, port: Int): Socket = throw noDevTools()

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        throw noDevTools()

    override fun createSocket(host: InetAddress?, port: Int): Socket = throw noDevTools()

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        throw noDevTools()

    private class NoDevToolsSocket : Socket() {
        override fun connect(endpoint: java.net.SocketAddress?, timeout: Int) = throw noDevTools()
    }

    private companion object {
        fun noDevTools() = IOException("No web view devtools socket is available")
    }
}
