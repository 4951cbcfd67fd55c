/*
 * Receives collect, follow, praise and reply clicks for an item of type T.
 */
package com.dalsalor.yiyuan.main.community.helper

interface ItemClickCallback<T> {
    fun onCollectClick(t: T)
    fun onFollowClick(t: T)
    fun onPraiseClick(t: T)
    fun onReplyClick(t: T)
}
