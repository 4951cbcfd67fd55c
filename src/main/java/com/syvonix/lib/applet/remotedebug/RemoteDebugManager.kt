/*
 * Bridges a remote debugging server and the WebView DevTools endpoints inside this process,
 * forwarding Chrome DevTools Protocol traffic in both directions. start() opens one local network
 * socket and races a server WebSocket per URL; the first to open wins, sends a handshake and
 * cancels the rest. Server commands are routed by their "target" field to the dom, runtime or
 * network local socket, and events from those sockets are wrapped as CdpMessage and sent back
 * through the server socket. attachPageView() and selectRuntimePage() look up a page by title in
 * the local page list before opening its socket. Any failure or disconnect calls stop() and shows
 * an exit dialog.
 */
package com.syvonix.lib.applet.remotedebug

import android.app.Dialog
import android.os.Handler
import android.os.Process
import android.os.RemoteException
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.debugger.cdp.CdpEvent
import com.syvonix.lib.applet.debugger.cdp.CdpMessage
import com.syvonix.lib.applet.debugger.json.ObjectMapper
import com.syvonix.lib.applet.debugger.protocol.CdpRequest
import com.syvonix.lib.applet.debugger.server.ServerMessages
import com.syvonix.lib.applet.debugger.setup.DebuggerInitializer
import com.syvonix.lib.applet.debugger.util.FinFileUtil
import com.syvonix.lib.applet.display.text.DisplayTextHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import com.syvonix.lib.applet.main.AppletEnvironment
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.remote.devtools.DebugClient
import com.syvonix.lib.applet.remote.devtools.DevToolsMethods
import com.syvonix.lib.applet.tbs.WebView
import com.syvonix.lib.applet.utils.ThreadHelper
import com.syvonix.lib.applet.widget.ConfirmDialog
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException

/**
 * Process-wide singleton: every field is shared across debugging sessions, so start() must run
 * before the attach and select calls, which return early while isRunning is false.
 */
internal object RemoteDebugManager {

  private const val TAG = "RemoteDebugManager"

  /**
   * lateinit, set by start() before any server connection is opened, so the handshake in
   * setServerSocket() can read it.
   */
  private lateinit var channelId: String
  private var isRunning = false
  /**
   * Stays true after stop(), so WebView debugging and DebuggerInitializer run at most once per
   * process.
   */
  private var isInitialized = false
  private var handler: Handler? = null
  /**
   * The winning server connection; null until a handshake has been sent successfully, and reset by
   * closeServerSocket().
   */
  private var serverSocket: WebSocket? = null
  private var networkSocket: WebSocket? = null
  private var runtimeSocket: WebSocket? = null
  private var domSocket: WebSocket? = null
  private var currentWebViewId: String? = null
  private var currentActivity: FinAppHomeActivity? = null
  private var pendingRunnable: Runnable? = null

  /**
   * Synchronized because dispatchCdpMessage() runs on the server socket's listener thread, not on
   * the main thread; it holds dom commands that arrive before domSocket exists.
   */
  private val pendingDomMessages = Collections.synchronizedList(ArrayList<String>())
  /**
   * Server attempts that have not yet won or failed; emptied when one wins, when stop() runs, or
   * as each attempt fails.
   */
  private val connectingSockets = ArrayList<WebSocket>()

  private var debugClient: DevToolsClient? = null

  private val objectMapper: ObjectMapper by lazy {
    ObjectMapper()
  }

  private val pageDebugClient: DevToolsClient?
    get() {
      return debugClient
    }

  /**
   * Client for the server connections only; the 20 s ping keeps an idle link alive, while local
   * sockets use buildOkHttpClient() instead.
   */
  private val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
      .pingInterval(20, TimeUnit.SECONDS)
      .build()
  }

  private fun showConnectFailure() {
    showConfirmExitDialog(R.string.fin_applet_remote_debug_connect_failure)
  }

  private fun showDisconnected() {
    showConfirmExitDialog(R.string.fin_applet_remote_debug_disconnected)
  }

  private fun showIllegalArgument() {
    showConfirmExitDialog(R.string.fin_applet_remote_debug_illegal_argument)
  }

  private var dialog: Dialog? = null

  /**
   * Validates arguments first, showing the illegal-argument dialog on a null channelId or an empty
   * URL list, then enables debugging once and starts every connection; an existing network socket
   * is kept.
   */
  fun start(
      activity: FinAppHomeActivity,
      channelId: String?,
      serverUrls: List<String>?
  ) {
    currentActivity = activity
    if (channelId == null) {
      FLog.e(TAG, "channelId is null!")
      showIllegalArgument()
      return
    }
    if (serverUrls.isNullOrEmpty()) {
      FLog.e(TAG, "serverUrls is null or empty!")
      showIllegalArgument()
      return
    }
    isRunning = true
    // Removes pendingRunnable from the main handler if one is set.
    pendingRunnable?.let { ThreadHelper.getMainHandler().removeCallbacks(it) }
    this.channelId = channelId
    // A fresh client per session; the lookups below return early when it is null, which is how
    // callbacks that arrive after stop() become no-ops.
    debugClient = DevToolsClient()

    if (!isInitialized) {
      WebView.setWebContentsDebuggingEnabled(true)
      DebuggerInitializer.initialize(activity.applicationContext)
      isInitialized = true
    }

    if (networkSocket == null) {
      connectNetworkSocket()
    }
    // All URLs connect in parallel; e.g. with two URLs both attempts sit in connectingSockets
    // until one opens or both fail.
    serverUrls.forEach {
      connectToServerSocket(it)
    }
  }

  /**
   * Routes both DNS and socket creation through the DevToolsClient, so URLs it builds reach the
   * in-process DevTools endpoint rather than the network.
   */
  private fun buildOkHttpClient(client: DevToolsClient): OkHttpClient {
    return OkHttpClient.Builder()
      .socketFactory(client)
      .dns(client)
      .build()
  }

  /**
   * Fetches the "json" page list of this process's DevTools endpoint, whose name is built from the
   * pid; the callback runs on an OkHttp thread, and nothing is requested when no client exists.
   */
  private fun getDebugPageList(callback: FinSimpleCallback<String>) {
    val pageId = "webview_devtools_remote_" + Process.myPid()
    val debugClient = pageDebugClient ?: return
    val requestUrl = debugClient.buildUrl(pageId, "json", null, null)
    buildOkHttpClient(debugClient).newCall(
        Request.Builder().url(requestUrl)
            .header("Host", "")
            .build()
    ).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        FLog.e(TAG, "getDebugPageList onFailure error:$e")
        // The error code is always 0 here; only the message text differs.
        callback.onError(0, e.toString())
      }

      override fun onResponse(call: Call, response: Response) {
        val json = response.body?.string()
        if (json.isNullOrEmpty()) {
          callback.onError(0, "json is null or empty")
        } else {
          callback.onSuccess(json)
        }
      }
    })
  }

  /**
   * Switches the DOM inspection target to the page whose list entry has a "title" equal to
   * webViewId; if no entry matches, the dom socket simply stays closed.
   */
  fun attachPageView(webViewId: String) {
    if (!isRunning) {
      return
    }
    // 相同WebView忽略
    if (webViewId == currentWebViewId) {
      return
    }
    // Clears currentWebViewId as well, so the id is only recorded again once a matching page is
    // found.
    closeDomSocket()
    getDebugPageList(object : FinSimpleCallback<String>() {
      override fun onSuccess(result: String) {
        val list = JSONArray(result)
        for (i in 0 until list.length()) {
          val item = list.optJSONObject(i)
          if (item != null && item.optString("title") == webViewId) {
            // State is changed only on the main thread, because this callback arrives on an OkHttp
            // thread.
            runOnMainThread {
              connectToSocket("dom", item.optString("id"))
              currentWebViewId = webViewId
              // Sent after the new socket is created, which tells the server-side debugger to
              // reload the document tree for the new page.
              notifyDomDocumentUpdated()
            }
            break
          }
        }
      }
    })
  }

  /**
   * Like attachPageView() but for the runtime socket; it has no same-id short cut, so calling it
   * again always reconnects.
   */
  fun selectRuntimePage(webViewId: String) {
    if (!isRunning) {
      return
    }
    closeRuntimeSocket()
    getDebugPageList(object : FinSimpleCallback<String>() {
      override fun onSuccess(result: String) {
        val list = JSONArray(result)
        for (i in 0 until list.length()) {
          val item = list.optJSONObject(i)
          if (item != null && item.optString("title") == webViewId) {
            runOnMainThread {
              connectToSocket("runtime", item.optString("id"))
            }
            break
          }
        }
      }
    })
  }

  /**
   * Cancels every pending server attempt, closes all four sockets and clears the session
   * references; a second call does nothing until start() runs again.
   */
  fun stop() {
    if (!isRunning) {
      return
    }
    dialog?.dismiss()
    dialog = null
    currentActivity = null
    debugClient = null
    connectingSockets.iterator().let {
      while (it.hasNext()) {
        val socket = it.next()
        FLog.i(TAG, "cancel connecting serverSocket:${socket.request().url}")
        socket.cancel()
        it.remove()
      }
    }
    closeNetworkSocket()
    closeDomSocket()
    closeServerSocket()
    closeRuntimeSocket()
    isRunning = false
  }

  /**
   * Only one dialog is shown at a time: a second failure while it is visible is dropped, so the
   * first title wins. The session is stopped before the dialog appears, so choosing cancel leaves
   * debugging off.
   */
  fun showConfirmExitDialog(titleId: Int) {
    // stop() clears currentActivity, so this captures it first and returns when no session
    // activity exists.
    val activity = currentActivity ?: return
    if (dialog?.isShowing == true) {
      return
    }
    stop()
    val message = DisplayTextHelper.replaceAppletText(
        activity.getString(R.string.fin_applet_remote_debug_confirm_exit),
        AppletEnvironment.appletConfig.appletText
    )
    val confirmDialog = ConfirmDialog(activity).apply {
      setMaxLines(Int.MAX_VALUE)
      setTitle(titleId)
      setMessage(message)
      setPositiveButton(R.string.fin_applet_confirm, object : ConfirmDialog.OnClickListener {
        override fun onClick(text: String?, dontShowAgain: Boolean) {
          // Closes the applet after 250 ms, then asks the AIDL server to finish it by appId 1000
          // ms later.
          ThreadHelper.getMainHandler().postDelayed({
            activity.closeApplet()
            ThreadHelper.getMainHandler().postDelayed({
              activity.invokeAidlServerApi("finishRunningApplet") {
                try {
                  finishRunningApplet(
                      activity.appContext.appId
                  )
                } catch (e: RemoteException) {
                  e.printStackTrace()
                }
              }
            }, 1000)
          }, 250)
        }
      })
      setNegativeButton(R.string.fin_applet_cancel, null)
      setOnDismissListener {
        dialog = null
      }
      // Not cancelable, so only the two buttons dismiss it; the dismiss listener then frees the
      // slot for a later dialog.
      setCancelable(false)
    }
    dialog = confirmDialog
    confirmDialog.show()
  }

  /**
   * Runs inline when already on the main looper's thread, otherwise posts, so main-only state is
   * never touched from socket threads.
   */
  private fun runOnMainThread(action: () -> Unit) {
    if (Thread.currentThread() != ThreadHelper.getMainHandler().looper.thread) {
      ThreadHelper.getMainHandler().post {
        action()
      }
    } else {
      action()
    }
  }

  /**
   * Receives the numeric notices this manager sends: 3 on a successful handshake, 1 and 4 for
   * runtime commands, and 5 for peer-closed events.
   */
  fun setHandler(handler: Handler) {
    this.handler = handler
  }

  /**
   * Runs on the main thread from onOpen. The winner cancels the other attempts before the list is
   * cleared, so their later onFailure calls see a set serverSocket and are ignored.
   */
  private fun setServerSocket(activeSocket: WebSocket) {
    // A later open of an attempt that an earlier winner or stop() already cancelled is ignored.
    if (activeSocket !in connectingSockets) {
      return
    }
    for (socket in connectingSockets) {
      if (socket != activeSocket) {
        val url = socket.request().url.toString()
        FLog.i(TAG, "cancel connecting serverSocket:$url")
        socket.cancel()
      }
    }
    connectingSockets.clear()
    val message = ServerMessages.createHandshakeMessage(channelId)
    val success = activeSocket.send(message)
    FLog.i(TAG, "serverSocket send:$message \n$success")
    if (success) {
      serverSocket = activeSocket
      DebugClient.setServerSocket(activeSocket)
      handler?.let { it.sendMessage(it.obtainMessage(3)) }
    } else {
      // A failed handshake send leaves serverSocket null and shows the connect-failure dialog,
      // which in turn calls stop().
      showConnectFailure()
    }
  }

  /**
   * Expects {type, data}. Type 0 carries {target, data: command}, and the inner command is
   * forwarded unchanged as text. Type 2 carries events, of which only "peerSocketClosed" is
   * handled.
   */
  private fun dispatchCdpMessage(serverMessage: String) {
    val messageData = JSONObject(serverMessage)
    val type = messageData.optInt("type", -1)
    if (type == 0) {
      val data = messageData.optJSONObject("data") ?: return
      val dataWithCmd = data.optJSONObject("data") ?: return
      val cmd = dataWithCmd.toString()
      val socketType = data.optString("target") ?: return
      when (socketType) {
        "dom" -> {
          val messageMethod = dataWithCmd.optString("method")
          // 过滤掉所有domain为Network.的消息
          if (messageMethod.contains("Network.")) {
            return
          }

          if (domSocket == null) {
            // domSocket未连接时先缓存
            pendingDomMessages.add(cmd)
          } else {
            // Flushes buffered commands before the current one, keeping their order; e.g. two
            // commands buffered before attach are sent ahead of a third.
            if (pendingDomMessages.size > 0) {
              pendingDomMessages.forEach {
                val success = domSocket?.send(it) ?: false
                FLog.i(TAG, "write to domSocket:$cmd \n$success")
              }
              pendingDomMessages.clear()
            }
            val success = domSocket?.send(cmd) ?: false
            FLog.i(TAG, "write to domSocket:$cmd \n$success")
          }
        }
        "runtime" -> {
          // domain为Network.的消息不写入runtimeSocket
          val messageMethod = dataWithCmd.optString("method")
          if (!messageMethod.contains("Network.")) {
            val success = runtimeSocket?.send(cmd)
            FLog.i(TAG, "write to runtimeSocket:$cmd \n$success")
          }
          // Message 1 is sent for every runtime command, including the Network ones that were not
          // written to the socket.
          handler?.let { it.sendMessage(it.obtainMessage(1, cmd)) }
          if (data.optJSONObject("data")?.optString("method") ==
              DevToolsMethods.getNotifiedMethod()) {
            handler?.let { it.sendMessage(it.obtainMessage(4, cmd)) }
          }
        }
        "network" -> {
          val success = networkSocket?.send(cmd)
          FLog.i(TAG, "write to networkSocket:$cmd \n$success")
        }
      }
    } else if (type == 2) {
      val data = messageData.optJSONObject("data") ?: return
      val event = data.optString("event")
      if (event != "peerSocketClosed") {
        return
      }
      val eventData = data.optJSONObject("data") ?: return
      val sessionId = eventData.optString("channelId")
      // Message 5 is sent for any peer close, but the dialog appears only when the closed channel
      // is this session's.
      handler?.let { it.sendMessage(it.obtainMessage(5)) }
      if (sessionId == channelId) {
        runOnMainThread { showDisconnected() }
      }
    }
  }

  /**
   * Creates one racing attempt; it is added to connectingSockets only after newWebSocket returns.
   */
  private fun connectToServerSocket(url: String) {
    if (!isRunning) {
      return
    }
    closeServerSocket()
    FLog.i(TAG, "connectToServerSocket url:$url")
    val request = try {
      Request.Builder().url(url).build()
    } catch (throwable: Exception) {
      throwable.printStackTrace()
      FLog.e(TAG, "connectToServerSocket error:$throwable")
      // A malformed URL adds no attempt; the posted check runs later, so with start() on the main
      // thread the remaining URLs have been added by then, and the dialog shows only if none are
      // pending.
      ThreadHelper.getMainHandler().post(PendingFlushTask)
      return
    }
    val webSocket = okHttpClient.newWebSocket(
        request,
        object : WebSocketListener() {
          override fun onOpen(
              webSocket: WebSocket,
              response: Response
          ) {
            FLog.i(TAG, "serverSocket onOpen")
            runOnMainThread { setServerSocket(webSocket) }
          }

          override fun onMessage(
              webSocket: WebSocket,
              bytes: ByteString
          ) {
            FLog.i(TAG, "serverSocket onMessage bytes:$bytes")
          }

          // Dispatches on OkHttp's reader thread, without posting.
          override fun onMessage(webSocket: WebSocket, text: String) {
            FLog.i(TAG, "serverSocket onMessage:$text")
            dispatchCdpMessage(text)
          }

          override fun onClosing(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "serverSocket onClosing code:$code, reason:$reason")
            // A close of the active server link ends the session with the disconnected dialog. An
            // earlier link's close, e.g. after start() is called again, is ignored.
            runOnMainThread {
              if (webSocket == serverSocket) {
                closeServerSocket()
                showDisconnected()
              }
            }
          }

          override fun onClosed(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "serverSocket onClosed code:$code, reason:$reason")
            runOnMainThread {
              if (webSocket == serverSocket) {
                closeServerSocket()
                showDisconnected()
              }
            }
          }

          override fun onFailure(
              webSocket: WebSocket,
              t: Throwable,
              response: Response?
          ) {
            FLog.e(TAG, "serverSocket:$url onFailure error:$t, response:$response")
            runOnMainThread {
              // Before any winner, each failure removes its attempt; e.g. with three URLs, the
              // dialog appears only when the third fails.
              if (serverSocket == null) {
                connectingSockets.remove(webSocket)
                if (connectingSockets.isEmpty()) {
                  showConnectFailure()
                }
              } else if (webSocket == serverSocket) {
                closeServerSocket()
                showDisconnected()
              }
            }
          }
        })
    connectingSockets.add(webSocket)
  }

  /**
   * Opens the inspector socket, whose page id is the md5 of a fixed string; its events are
   * forwarded to the server without the Network filter used for dom and runtime.
   */
  private fun connectNetworkSocket() {
    closeNetworkSocket()
    val pageId = FinFileUtil.md5("_ide_remote")
    // Returns without connecting when no client exists; from start() the client was just created.
    val debugClient = pageDebugClient ?: return
    val requestUrl = debugClient.buildUrl(pageId, "inspector", null, null)
    FLog.i(TAG, "connectToNetworkSocket")
    networkSocket = buildOkHttpClient(debugClient).newWebSocket(
        Request.Builder().url(requestUrl).build(),
        object : WebSocketListener() {
          override fun onOpen(
              webSocket: WebSocket,
              response: Response
          ) {
            FLog.i(TAG, "networkSocket onOpen")
          }

          override fun onMessage(
              webSocket: WebSocket,
              bytes: ByteString
          ) {
            FLog.i(TAG, "networkSocket onMessage bytes:$bytes")
          }

          override fun onMessage(webSocket: WebSocket, text: String) {
            FLog.i(TAG, "networkSocket onMessage:$text")
            val message = CdpMessage(CdpEvent("network", JSONObject(text)))
            val json = objectMapper.convertValue(message, JSONObject::class.java).toString()
            // Dropped silently while no server socket has won; the send result is only logged.
            val success = serverSocket?.send(json)
            FLog.i(TAG, "sent to server:$json \n$success")
          }

          override fun onClosing(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "networkSocket onClosing code:$code, reason:$reason")
          }

          override fun onClosed(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "networkSocket onClosed code:$code, reason:$reason")
          }

          override fun onFailure(
              webSocket: WebSocket,
              t: Throwable,
              response: Response?
          ) {
            FLog.e(TAG, "networkSocket onFailure error:$t, response:$response")
          }
        }
    )
  }

  /**
   * Each close helper sends the normal close code 1000 and then drops the reference, so later
   * sends through that field become no-ops.
   */
  private fun closeNetworkSocket() {
    networkSocket?.close(1000, "close")
    networkSocket = null
  }

  /**
   * Any type other than "runtime" is stored as the dom socket.
   */
  private fun connectToSocket(socketType: String, id: String) {
    // 日志中使用的socket名称
    val socketName = if (socketType == "runtime") "runtimeSocket" else "domSocket"
    val pageId = "webview_devtools_remote_" + Process.myPid()
    val debugClient = pageDebugClient ?: return
    // Addresses one page by the "id" taken from the page list, under this process's DevTools
    // endpoint.
    val requestUrl = debugClient.buildUrl(pageId, "devtools", "page", id)
    FLog.i(TAG, "connectToSocket($socketType) pageId=$id")
    val socket = buildOkHttpClient(debugClient).newWebSocket(
        Request.Builder().url(requestUrl).build(),
        object : WebSocketListener() {
          override fun onOpen(
              webSocket: WebSocket,
              response: Response
          ) {
            FLog.i(TAG, "$socketName onOpen")
          }

          override fun onMessage(
              webSocket: WebSocket,
              bytes: ByteString
          ) {
            FLog.i(TAG, "$socketName onMessage bytes:$bytes")
          }

          override fun onMessage(webSocket: WebSocket, text: String) {
            FLog.i(TAG, "$socketName onMessage:$text")
            val cdpJson = JSONObject(text)
            val method = cdpJson.optString("method")
            // 过滤掉所有domain为Network.的消息
            if (method.contains("Network.")) {
              return
            }

            val message = CdpMessage(CdpEvent(socketType, cdpJson))
            val json = objectMapper.convertValue(message, JSONObject::class.java).toString()
            val success = serverSocket?.send(json)
            FLog.i(TAG, "sent to server:$json \n$success")
          }

          override fun onClosing(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "$socketName onClosing code:$code, reason:$reason")
          }

          override fun onClosed(
              webSocket: WebSocket,
              code: Int,
              reason: String
          ) {
            FLog.i(TAG, "$socketName onClosed code:$code, reason:$reason")
          }

          override fun onFailure(
              webSocket: WebSocket,
              t: Throwable,
              response: Response?
          ) {
            // EOF is logged at info level rather than as an error.
            if (t is EOFException) {
              FLog.i(TAG, "$socketName onFailure(EOF close)")
            } else {
              FLog.e(TAG, "$socketName onFailure error:$t, response:$response")
            }
          }
        }
    )
    if (socketType == "runtime") {
      runtimeSocket = socket
    } else {
      domSocket = socket
    }
  }

  private fun closeServerSocket() {
    serverSocket?.close(1000, "close")
    serverSocket = null
  }

  private fun closeRuntimeSocket() {
    runtimeSocket?.close(1000, "close")
    runtimeSocket = null
  }

  /**
   * Also forgets the attached WebView, so attaching the same id again reconnects.
   */
  private fun closeDomSocket() {
    domSocket?.close(1000, "close")
    domSocket = null
    currentWebViewId = null
  }

  /**
   * Shows the connect failure only when no server attempt is left pending.
   */
  private val PendingFlushTask = Runnable {
    if (connectingSockets.isEmpty()) {
      showConnectFailure()
    }
  }

  private fun getAppContext(): FinAppContext? {
    return currentActivity?.appContext
  }

  /**
   * Sends a synthetic "DOM.documentUpdated" event, built with no id or params, in the same
   * CdpMessage envelope as forwarded page events; it is lost if no server socket exists yet.
   */
  private fun notifyDomDocumentUpdated() {
    FLog.i(TAG, "notifyDomDocumentUpdated")
    val messageDom =
        CdpMessage(CdpEvent("dom", CdpRequest(null, "DOM.documentUpdated", null)))
    val domMessage = objectMapper.convertValue(messageDom, JSONObject::class.java).toString()
    val success = serverSocket?.send(domMessage)
    FLog.i(TAG, "sent to server:$domMessage \n$success")
  }
}
