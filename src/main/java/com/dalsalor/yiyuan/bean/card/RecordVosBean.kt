package com.dalsalor.yiyuan.bean.card

class RecordVosBean
