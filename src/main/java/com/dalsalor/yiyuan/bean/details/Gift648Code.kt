/*
 * Declares an empty class with no properties or methods.
 */
package com.dalsalor.yiyuan.bean.details

class Gift648Code
