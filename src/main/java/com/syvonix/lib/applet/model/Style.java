/*
 * Gson fills these values. Every field is a boxed Float or String, so a key absent from the JSON
 * stays null and callers must check for null before using a size or position. Only getFontSize
 * replaces a missing value.
 */
package com.syvonix.lib.applet.model;

/**
 * Position and size of a native view, in dp, and the text look of a native input.
 */
public class Style {

    private Float width;
    private Float height;
    private Float top;
    private Float left;
    private String color;
    private String textAlign;
    private Float fontSize;
    private Float maxHeight;
    private Float offsetTop;
    private Float marginBottom;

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

    public String getColor() {
        return color;
    }

    public String getTextAlign() {
        return textAlign;
    }

    /**
     * This getter returns a primitive float, so a missing size falls back to 16 instead of failing
     * on unboxing. 16 is the same default PlaceholderStyle uses.
     */
    public float getFontSize() {
        return fontSize == null ? 16f : fontSize;
    }

    public Float getMaxHeight() {
        return maxHeight;
    }

    public Float getOffsetTop() {
        return offsetTop;
    }

    public Float getMarginBottom() {
        return marginBottom;
    }
}
