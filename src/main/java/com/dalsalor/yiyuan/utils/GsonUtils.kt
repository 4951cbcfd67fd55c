/*
 * Wraps one shared Gson instance for writing and reading JSON. All parse overloads turn null,
 * empty or unparseable input into null instead of throwing. The TypeToken overload forwards to the
 * Type overload so generic element types are kept.
 */
package com.dalsalor.yiyuan.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson 序列化
 */
class GsonUtils private constructor() {

    companion object {
        @JvmField
        val gson: Gson = Gson()

        /** Java 端以 GsonUtils.instance.xxx 调用 */
        @JvmField
        val instance: Companion = this

        @JvmStatic
        fun toJson(obj: Any?): String = gson.toJson(obj)

        /**
         * Malformed JSON and type mismatches are caught as null, so callers cannot tell bad input
         * from a JSON null.
         */
        @JvmStatic
        fun <T> fromJson(json: String?, clazz: Class<T>): T? =
            if (json.isNullOrEmpty()) null else try { gson.fromJson(json, clazz) } catch (e: Exception) { null }

        @JvmStatic
        fun <T> fromJson(json: String?, typeToken: TypeToken<T>): T? = fromJson(json, typeToken.type)

        @JvmStatic
        fun <T> fromJson(json: String?, type: Type): T? =
            if (json.isNullOrEmpty()) null else try { gson.fromJson<T>(json, type) } catch (e: Exception) { null }
    }
}
