/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.dalsalor.yiyuan.custom;

public final class EmptyHolder {
}
