package com.dalsalor.yiyuan.main.game.viewmodel

import android.text.Editable
import android.text.Html

/**
 * Converts the text to HTML, then decodes numeric references, so "&#65;" becomes "A".
 */
internal suspend fun sendCommentContent(editable: Editable): String =
    Html.toHtml(editable)
        .replace("""&#(\d+);""".toRegex(), HtmlEntityReplacer)
