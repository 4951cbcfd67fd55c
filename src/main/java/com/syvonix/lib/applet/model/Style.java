package com.syvonix.lib.applet.model;

/**
 * Position and size of a native view, in dp.
 */
public class Style {

    private Float width;
    private Float height;
    private Float top;
    private Float left;

    public Float getWidth() {
        return width;
    }

    public Float getHeight() {
        return height;
    }

    public Float getTop() {
        return top;
    }

    public Float getLeft() {
        return left;
    }
}
