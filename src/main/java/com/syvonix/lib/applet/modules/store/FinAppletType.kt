package com.syvonix.lib.applet.modules.store

/** The kinds of applet a store serves, by the name the store gives them. */
enum class FinAppletType(val value: String) {
    RELEASE("release"),
    TRIAL("trial"),
    TEMPORARY("temporary"),
    REVIEW("review"),
    DEVELOPMENT("development"),
    REMOTE_DEBUG("remoteDebug"),
    LOCAL("local"),
    LOCAL_INTERFACE("localInterface");

    companion object {
        /** The type named [value]; an unknown name counts as a release. */
        @JvmStatic
        fun parse(value: String?): FinAppletType = values().firstOrNull { it.value == value } ?: RELEASE
    }
}
