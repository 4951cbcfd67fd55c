package com.syvonix.lib.applet.page.embed.input;

/**
 * The layer that holds a page's native editors, as a same-layer widget sets it up: whether its
 * editors are drawn into the page (embedded) and whether the layer itself shows.
 */
public interface EditorModel {

    boolean getSupportEmbedded();

    void setSupportEmbedded(boolean supportEmbedded);

    int getVisibility();

    void setVisibility(int visibility);
}
