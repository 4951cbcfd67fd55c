/*
 * Declares an empty type that has no fields or members.
 */
package com.dalsalor.yiyuan.bean.details

class DiscountLabelBean
