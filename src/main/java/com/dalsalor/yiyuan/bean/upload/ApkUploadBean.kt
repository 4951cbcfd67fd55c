/*
 * Holds a single read-only, nullable apkUrl that is set only at construction.
 */
package com.dalsalor.yiyuan.bean.upload

class ApkUploadBean(val apkUrl: String? = null)
