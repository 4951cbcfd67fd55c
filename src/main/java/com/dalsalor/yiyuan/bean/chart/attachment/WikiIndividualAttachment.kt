package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.wiki.WikiData

/** The room's wiki entry, inserted as a local message. */
class WikiIndividualAttachment(
    var data: WikiData? = null,
) : CustomAttachment(CustomAttachParser.WIKI_INDIVIDUAL)
