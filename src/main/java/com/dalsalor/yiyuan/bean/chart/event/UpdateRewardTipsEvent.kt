/*
 * A fieldless event type; its instances carry no data.
 */
package com.dalsalor.yiyuan.bean.chart.event

class UpdateRewardTipsEvent
