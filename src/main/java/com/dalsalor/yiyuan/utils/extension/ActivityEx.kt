/*
 * Every lookup goes through getAppCompatActivity, which walks ContextWrapper base contexts until
 * it reaches an AppCompatActivity. The other finders and both extensions forward to it.
 * getLifecycleScope adds a destroyed check on top.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

/**
 * 从 Context 找到所在的 Activity 及其协程作用域
 */
object ActivityEx {

    @JvmStatic
    fun getAppCompatActivity(context: Context?): AppCompatActivity? {
        var c = context
        while (c != null) {
            if (c is AppCompatActivity) return c
            // A context that isn't a wrapper, or a wrapper with a null base, ends the walk with
            // null; a plain Activity that isn't an AppCompatActivity is unwrapped past.
            c = (c as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

    @JvmStatic
    fun getActivity(context: Context?): AppCompatActivity? = getAppCompatActivity(context)

    @JvmStatic
    fun findActivity(context: Context?): AppCompatActivity? = getAppCompatActivity(context)

    @JvmStatic
    fun findAppCompatActivity(context: Context?): AppCompatActivity? = getAppCompatActivity(context)

    /** 所在 Activity 未销毁时返回其 lifecycleScope */
    @JvmStatic
    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope? {
        val activity = getAppCompatActivity(context) ?: return null
        // A destroyed Activity gives null instead of its scope, which has already been cancelled.
        if (activity.isDestroyed) return null
        return activity.ownerLifecycleScope
    }

    /**
     * Renamed on the JVM so that it doesn't share a signature with the static
     * findActivity(Context).
     */
    @JvmName("findActivityOf")
    fun Context?.findActivity(): AppCompatActivity? = getAppCompatActivity(this)

    /**
     * Renamed on the JVM; returns null when the activity is destroyed, like getLifecycleScope.
     */
    @JvmName("lifecycleScopeOf")
    fun AppCompatActivity.lifecycleScope(): LifecycleCoroutineScope? = getLifecycleScope(this)
}
