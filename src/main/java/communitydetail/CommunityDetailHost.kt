package communitydetail

/**
 * 以全屏弹窗打开帖子详情的宿主页（玩家圈）
 */
interface CommunityDetailHost {
    /** 关闭宿主页上打开着的帖子详情弹窗 */
    fun dismissCommunityDetail()

    /** 宿主页是否让帖子详情全屏打开 */
    fun getOpenFullScreenCommunityDetail(): Boolean
}
