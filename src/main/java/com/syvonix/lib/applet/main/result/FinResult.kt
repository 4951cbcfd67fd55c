package com.syvonix.lib.applet.main.result

/** The outcome of a blocking task: its data, or the error that stopped it. */
class FinResult<T, E>(val data: T?, val error: E?)
