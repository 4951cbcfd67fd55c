/*
 * Null fallbacks: null becomes an empty string or zero.
 */
package com.syvonix.lib.applet.extensions

fun String?.orEmptyString(): String = this ?: ""

fun Int?.orZero(): Int = this ?: 0
