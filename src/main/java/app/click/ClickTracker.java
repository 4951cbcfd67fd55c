/*
 * Single-method callback for reporting home card clicks; the implementer decides where reports go.
 */
package app.click;

/**
 * 首页卡片点击上报：卡片类型、卡片 id、卡片标题、来源、跳转链接、点击类型（1 卡片 2 卡片内游戏）、游戏 id、游戏名
 */
public interface ClickTracker {
    void trackClick(int itemType, int itemId, String itemTitle, String source, String jumpUrl,
                    int clickType, String gameId, String gameName);
}
