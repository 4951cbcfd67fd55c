// Stand-in for Android-PickerView (com.bigkoo.pickerview) OptionsPickerView: the option picker dialog; it returns the option it holds.
package com.bigkoo.pickerview.view;

import android.content.Context;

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
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < items.size()) selected = option1;
    }

    public void returnData() {
        if (listener != null && !items.isEmpty()) listener.onOptionsSelect(selected, 0, 0, content);
    }
}
