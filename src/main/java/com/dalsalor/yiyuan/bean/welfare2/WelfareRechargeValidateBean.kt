/*
 * Declares an empty class with no properties or methods.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareRechargeValidateBean
