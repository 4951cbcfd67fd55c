package listener

/**
 * 收藏表情放大镜上的操作：置顶（点击）与删除，id 为收藏 id，pos 为表情所在列
 */
interface GlassItemClickListener {
    fun onEmojiItemClick(id: Int, pos: Int)

    fun onEmojiItemDelete(id: Int, pos: Int)
}
