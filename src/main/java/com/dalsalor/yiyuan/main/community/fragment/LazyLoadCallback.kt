/*
 * Builds a user-data callback that calls fragment.initData only when the login state changes.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.userinfo.UserData
import kotlin.jvm.internal.Ref

internal inline fun LazyLoadCallback(
    hasLogin: Ref.BooleanRef,
    fragment: CommunityMainFragment
) = object : (UserData?) -> Unit {

    override fun invoke(userData: UserData?) {
        // For example, if hasLogin is false and userData is non-null, the two differ, so initData
        // runs and hasLogin then becomes true.
        if (hasLogin.element != (userData != null)) {
            fragment.initData()
        }
        hasLogin.element = userData != null
    }
}
