/*
 * Gson fills these fields by reflection from the page's JSON. A key the JSON lacks leaves its
 * field null, or false for sameLayer. sameLayer has a setter but no getter here, so other code
 * sets it after parsing.
 */
package com.syvonix.lib.applet.model;

import java.util.Map;

/**
 * Parameters of showNativeView / updateNativeView, parsed from the page's JSON by Gson.
 */
public class ShowNativeViewParams {

    private String nativeViewId;
    private String type;
    private Style style;
    private Map<String, Object> params;
    private boolean sameLayer;

    public String getNativeViewId() {
        return nativeViewId;
    }

    public String getType() {
        return type;
    }

    public Style getStyle() {
        return style;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setSameLayer(boolean sameLayer) {
        this.sameLayer = sameLayer;
    }
}
