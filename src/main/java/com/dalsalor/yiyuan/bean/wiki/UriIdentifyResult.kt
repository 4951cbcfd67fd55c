/*
 * Wraps a nullable UriIdentify, so the url sits one level down.
 */
package com.dalsalor.yiyuan.bean.wiki

class UriIdentifyResult(
    var data: UriIdentify? = null,
)
