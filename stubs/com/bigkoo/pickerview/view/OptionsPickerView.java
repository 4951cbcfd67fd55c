// Stand-in for Android-PickerView (com.bigkoo.pickerview) OptionsPickerView: the option picker dialog; it lists the
// options one per row, a tap selects one, and it returns the option it holds.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable,
                             int gravity, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, outSideCancelable, gravityOr(gravity));
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
        selected = 0;
        rows.removeAllViews();
        for (int i = 0; i < this.items.size(); i++) {
            TextView row = new TextView(rows.getContext());
            row.setText(String.valueOf(this.items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 24, 0, 24);
            final int index = i;
            row.setOnClickListener(v -> setSelectOptions(index));
            rows.addView(row);
        }
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < items.size()) selected = option1;
        showSelected();
    }

    public void returnData() {
        // Only one level is held, so the second and third indexes are always 0, unlike
        // Android-PickerView, which can report up to three linked wheels.
        if (listener != null && !items.isEmpty()) listener.onOptionsSelect(selected, 0, 0, content);
    }
}
