/*
 * Holds a role name, a server name and a select flag.
 */
package com.dalsalor.yiyuan.bean.welfare

class RoleBean(
    var roleName: String? = null,
    var select: Boolean = false,
    var serverName: String? = null,
)
