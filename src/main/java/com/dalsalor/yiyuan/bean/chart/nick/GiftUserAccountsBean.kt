/*
 * A BaseDataModel whose payload is a list of T.
 */
package com.dalsalor.yiyuan.bean.chart.nick

import com.dalsalor.yiyuan.bean.base.BaseDataModel

class GiftUserAccountsBean<T> : BaseDataModel<List<T>>()
