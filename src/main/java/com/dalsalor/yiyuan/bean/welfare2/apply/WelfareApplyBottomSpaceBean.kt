/*
 * Declares an empty class that carries no state of its own.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyBottomSpaceBean
