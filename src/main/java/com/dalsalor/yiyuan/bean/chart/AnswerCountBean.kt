/*
 * Declares AnswerCountBean as an empty class with no properties or methods.
 */
package com.dalsalor.yiyuan.bean.chart

class AnswerCountBean
