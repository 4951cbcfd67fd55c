/*
 * Holds the community modules in a non-null mutable list that starts empty.
 */
package com.dalsalor.yiyuan.bean.community

class CommunityConfigListBean(
    var communityModule: MutableList<CommunityModuleBean> = mutableListOf(),
)
