package com.syvonix.lib.applet.api

/**
 * The APIs a page's embedded HTML web view may call: a registry of its own, apart from the
 * applet's ApisManager.
 */
class ToastUtil : ApisManager()
