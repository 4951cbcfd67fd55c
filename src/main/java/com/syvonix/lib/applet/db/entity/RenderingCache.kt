package com.syvonix.lib.applet.db.entity

/** A page's initial rendering, saved under its name (md5 of appId and path). */
class RenderingCache(val name: String, val data: String?)
