/*
 * Holds one labelled, selectable segment of a position range.
 */
package com.dalsalor.yiyuan.bean.game;

/**
 * 游戏详情页轮播的分段指示：从 position 到 endPosition（不含）
 */
public class GameInfoIndicatorBean {
    private String title;
    private boolean selected;
    private int position;
    private int endPosition;

    /**
     * The constructor never sets endPosition, so it stays 0 until setEndPosition is called. For
     * example, new GameInfoIndicatorBean("a", true, 3) has the range 3 to 0 until then.
     */
    public GameInfoIndicatorBean(String title, boolean selected, int position) {
        this.title = title;
        this.selected = selected;
        this.position = position;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getEndPosition() { return endPosition; }
    public void setEndPosition(int endPosition) { this.endPosition = endPosition; }
}
