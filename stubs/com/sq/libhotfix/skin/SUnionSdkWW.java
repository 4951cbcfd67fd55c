// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) skin.SUnionSdkWW: an activity's inflater factory holding its skinnable views; it records nothing itself, lets the platform create the views and re-applies their attributes from the current resources.
package com.sq.libhotfix.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq.libhotfix.skin.entity.SUnionSdkII;
import com.sq.libhotfix.skin.entity.SUnionSdkUU;

import java.util.ArrayList;
import java.util.List;

public class SUnionSdkWW implements LayoutInflater.Factory {
    /** The activity's skinnable views. */
    public final List<SUnionSdkII> SUnionSdkQQ_3 = new ArrayList<>();

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    /** Applies the skin: each recorded attribute is set again from the resource of the same name and type. */
    public void SUnionSdkQQ() {
        for (SUnionSdkII item : SUnionSdkQQ_3) {
            View view = item.SUnionSdkQQ_3;
            if (view == null || item.SUnionSdkWW == null) continue;
            for (SUnionSdkUU attr : item.SUnionSdkWW) {
                int id = view.getResources().getIdentifier(attr.entryName, attr.typeName, view.getContext().getPackageName());
                if (id == 0) id = attr.resId;
                if ("background".equals(attr.attrName)) {
                    view.setBackgroundResource(id);
                } else if ("textColor".equals(attr.attrName) && view instanceof TextView) {
                    ((TextView) view).setTextColor(view.getResources().getColorStateList(id, view.getContext().getTheme()));
                } else if ("src".equals(attr.attrName) && view instanceof ImageView) {
                    ((ImageView) view).setImageResource(id);
                }
            }
        }
    }
}
