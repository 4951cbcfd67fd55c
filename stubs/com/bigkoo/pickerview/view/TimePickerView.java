// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: the date picker dialog; it returns the date it holds, kept within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable,
                          int gravity, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener, outSideCancelable, gravityOr(gravity));
        this.listener = listener;
        Calendar d = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (start != null && d.before(start)) d = (Calendar) start.clone();
        if (end != null && d.after(end)) d = (Calendar) end.clone();
        this.date = d;
    }

    /**
     * With no wheels, this stub returns the given or current date clamped to the range, unlike the
     * library's user-chosen date.
     */
    public void returnData() {
        if (listener != null) listener.onTimeSelect(date.getTime(), content);
    }
}
