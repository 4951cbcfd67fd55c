/*
 * A single check that takes a nullable id; implementers decide what null means.
 */
package disturb

/**
 * 群消息免打扰判断
 */
interface DisturbFilter {
    fun isDisturb(tid: String?): Boolean
}
