package gameinfo

import android.text.style.ClickableSpan

/**
 * 文本中的可点击片段；落在它上面的整次触摸交给 SpanTouchHandler 处理
 */
abstract class ClickSpan : ClickableSpan()
