package com.dalsalor.yiyuan.bean.moneycard

/**
 * Declares an empty class that holds no fields and defines no methods.
 */
class MoneyCardLuckyDrawBean
