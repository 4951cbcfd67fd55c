/*
 * Post kinds with their publish and draft codes; title defaults to publishTopicType.
 */
package com.dalsalor.yiyuan.enums

enum class EditPostType(val publishType: Int, val postDraftType: Int, val publishTopicType: String, val title: String = publishTopicType) {
    Daily(1, 1, "发动态"),
    Strategy(0, 2, "发长文"),
}
