package com.dalsalor.yiyuan.bean.chart.attachment

/** The local-only tip that points to the member title page; it carries no data. */
class LocalTitleLevelAttachment : CustomAttachment(CustomAttachParser.LOCAL_TITLE_LEVEL)
