/*
 * Empty class with no members, constructor parameters or behavior.
 */
package com.dalsalor.yiyuan.base

class PlaceholderHolder
