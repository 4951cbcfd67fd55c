package com.syvonix.lib.applet.net

import okhttp3.Call

/** A request handed to [FinHttpManager]. */
class FinHttpCall(val call: Call)
