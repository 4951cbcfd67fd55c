package com.dalsalor.yiyuan.bean.personal

class PersonalPublishCommentResult
