package com.dalsalor.yiyuan.bean.chart.report

class ImMessageLinkReporter
