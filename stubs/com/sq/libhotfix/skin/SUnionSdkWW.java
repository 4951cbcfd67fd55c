// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) skin.SUnionSdkWW: an activity's inflater factory holding its skinnable views; it records nothing itself and lets the platform create the views.
package com.sq.libhotfix.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.sq.libhotfix.skin.entity.SUnionSdkII;

import java.util.ArrayList;
import java.util.List;

public class SUnionSdkWW implements LayoutInflater.Factory {
    /** The activity's skinnable views. */
    public final List<SUnionSdkII> SUnionSdkQQ_3 = new ArrayList<>();

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
