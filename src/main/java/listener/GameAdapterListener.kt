package listener

import com.dalsalor.yiyuan.callback.ItemClickListener

/**
 * 专题页游戏列表的点击回调（实现 onItemClick）
 */
abstract class GameAdapterListener : ItemClickListener
