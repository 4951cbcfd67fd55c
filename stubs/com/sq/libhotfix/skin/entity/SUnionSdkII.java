// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) SUnionSdkII: an inflated view with its skinnable attributes.
package com.sq.libhotfix.skin.entity;

import android.view.View;

import java.util.List;

public class SUnionSdkII {
    /** The view. */
    public View SUnionSdkQQ_3;
    /** Its attributes. */
    public List<SUnionSdkUU> SUnionSdkWW;
}
