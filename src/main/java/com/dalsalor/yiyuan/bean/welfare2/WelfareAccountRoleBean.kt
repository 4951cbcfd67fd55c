/*
 * Holds a role's ids and names.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareAccountRoleBean(
    var roleId: String? = null,
    var roleName: String? = null,
    var serverId: String? = null,
    var serverName: String? = null,
) {
    /**
     * A null argument never matches, and names are ignored; two null roleIds with equal serverIds
     * count as the same role.
     */
    fun isSameRole(other: WelfareAccountRoleBean?): Boolean = other != null && roleId == other.roleId && serverId == other.serverId
}
