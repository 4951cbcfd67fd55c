/*
 * A fieldless type; its instances carry no data.
 */
package com.dalsalor.yiyuan.bean.chart.msg

class BusResultBean
