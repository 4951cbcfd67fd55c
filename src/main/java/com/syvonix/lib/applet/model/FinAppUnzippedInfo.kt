package com.syvonix.lib.applet.model

/** What was unzipped for an applet: the version, type and archive md5 it came from. */
class FinAppUnzippedInfo(val appVersion: String?, val appType: String?, val appMd5: String?)
