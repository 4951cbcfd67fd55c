package com.dalsalor.yiyuan.main.game.viewmodel

// Turns a numeric character reference back into its character; invalid codes keep the matched text.
internal object HtmlEntityReplacer : (MatchResult) -> CharSequence {
    override fun invoke(matchResult: MatchResult): CharSequence {
        // Too many digits overflow Int, so toIntOrNull gives null and the match is kept.
        val char = matchResult.groups[1]?.value
            ?.toIntOrNull()
            ?.let {
                try {
                    // Char(Int) throws outside 0..0xFFFF, so "&#128512;" stays as written.
                    Char(it)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
            }
        return char?.toString() ?: matchResult.groups[0]?.value.orEmpty()
    }
}
