/*
 * Nullable profile fields; showReleaseTime returns true only when releaseTime is non-null and
 * non-empty.
 */
package com.dalsalor.yiyuan.bean.details

class GameProfileInfo(
    var img: String? = null,
    var mainTitle: String? = null,
    var profileTypeDesc: String? = null,
    var releaseTime: String? = null,
    var title: String? = null,
    var content: String? = null,
) {
    fun showReleaseTime(): Boolean = !releaseTime.isNullOrEmpty()
}
