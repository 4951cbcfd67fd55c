/*
 * Searches every enum constant for the value; an unknown number maps to SessionTypeEnum.None.
 */
package session

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 把保存的会话类型数值换回 SessionTypeEnum
 */
object SessionTypeMapper {
    @JvmStatic
    fun toSessionType(value: Int): SessionTypeEnum =
        SessionTypeEnum.values().firstOrNull { it.value == value } ?: SessionTypeEnum.None
}
