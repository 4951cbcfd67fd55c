/*
 * Reads and writes app preferences in one private SharedPreferences file opened through the
 * application context. Every typed put overload goes through put, which picks the editor method by
 * runtime type and saves with apply. The getters read directly and return a default. Overloads
 * without a context fall back to BTApp's context.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalsalor.yiyuan.app.BTApp

/**
 * SharedPreferences 读写，所有键存于同一文件
 */
object SpUtils2 {

    private const val FILE_NAME = "yiyuan_sp"

    private fun sp(context: Context?): SharedPreferences =
        (context ?: BTApp.getContext()).applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        val editor = sp(context).edit()
        // Null removes the key. Any other type, such as Double or a data object, is stored as its
        // toString text and must be read back with getString.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        editor.apply()
    }

    @JvmStatic
    fun put(key: String, value: Any?) = put(null, key, value)

    @JvmStatic
    fun putBoolean(context: Context?, key: String, value: Boolean) = put(context, key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = put(null, key, value)

    /**
     * A null string is stored as an empty string rather than removing the key.
     */
    @JvmStatic
    fun putString(context: Context?, key: String, value: String?) = put(context, key, value ?: "")

    @JvmStatic
    fun putString(key: String, value: String?) = putString(null, key, value)

    @JvmStatic
    fun putInt(context: Context?, key: String, value: Int) = put(context, key, value)

    @JvmStatic
    fun putInt(key: String, value: Int) = put(null, key, value)

    @JvmStatic
    fun putLong(context: Context?, key: String, value: Long) = put(context, key, value)

    @JvmStatic
    fun putLong(key: String, value: Long) = put(null, key, value)

    @JvmStatic @JvmOverloads
    fun getBoolean(context: Context?, key: String, def: Boolean = false): Boolean = sp(context).getBoolean(key, def)

    @JvmStatic @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean = getBoolean(null, key, def)

    @JvmStatic
    fun getBooleanOrDefault(key: String, def: Boolean): Boolean = getBoolean(null, key, def)

    /**
     * def may be null, but the result never is: a missing key gives def, and a null def gives an
     * empty string. A key that holds another type throws ClassCastException.
     */
    @JvmStatic @JvmOverloads
    fun getString(context: Context?, key: String, def: String? = ""): String = sp(context).getString(key, def) ?: def.orEmpty()

    @JvmStatic @JvmOverloads
    fun getString(key: String, def: String? = ""): String = getString(null, key, def)

    @JvmStatic @JvmOverloads
    fun getInt(context: Context?, key: String, def: Int = 0): Int = sp(context).getInt(key, def)

    @JvmStatic @JvmOverloads
    fun getInt(key: String, def: Int = 0): Int = getInt(null, key, def)

    @JvmStatic @JvmOverloads
    fun getLong(context: Context?, key: String, def: Long = 0L): Long = sp(context).getLong(key, def)

    @JvmStatic @JvmOverloads
    fun getLong(key: String, def: Long = 0L): Long = getLong(null, key, def)

    /** 某个提示是否已展示过 */
    @JvmStatic
    fun isShown(key: String): Boolean = getBoolean(null, key, false)

    /**
     * Writing false keeps the key with the value false rather than removing it.
     */
    @JvmStatic
    fun markShown(key: String, shown: Boolean) = put(null, key, shown)
}
