// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) SUnionSdkRR: one skinnable attribute of an inflated view: its name and resource id.
package com.sq.libhotfix.skin.entity;

public class SUnionSdkRR {
    /** Attribute name. */
    public String SUnionSdkQQ;
    /** Resource id. */
    public int SUnionSdkWW;
}
