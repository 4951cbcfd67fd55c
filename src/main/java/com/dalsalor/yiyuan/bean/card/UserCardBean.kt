/*
 * Declares UserCardBean as an empty class with no properties or methods.
 */
package com.dalsalor.yiyuan.bean.card

class UserCardBean
