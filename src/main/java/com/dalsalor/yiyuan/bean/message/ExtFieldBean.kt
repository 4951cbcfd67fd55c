package com.dalsalor.yiyuan.bean.message

class ExtFieldBean
