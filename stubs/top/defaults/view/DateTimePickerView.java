// Stand-in for top.defaults DateTimePickerView: a date picker view; it draws the selected date between the days before and after, and a tap above or below the middle moves it by one day within the start/end range.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Unlike the library view, which builds scrolling wheels for the parts of a date or time, this
 * stub draws only the selected day and the days on either side of it as text. Each tap moves the
 * selection by a single day.
 */
public class DateTimePickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private int type;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate = Calendar.getInstance();

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /** Display type; this stand-in always picks a date. */
    public void setType(int type) {
        this.type = type;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        if (selectedDate.before(startDate)) selectedDate = (Calendar) startDate.clone();
        invalidate();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        if (selectedDate.after(endDate)) selectedDate = (Calendar) endDate.clone();
        invalidate();
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Calendar next = (Calendar) selectedDate.clone();
            next.add(Calendar.DAY_OF_MONTH, event.getY() < getHeight() / 2f ? -1 : 1);
            if ((startDate == null || !next.before(startDate)) && (endDate == null || !next.after(endDate))) {
                selectedDate = next;
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = paint.getTextSize() * 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = -1; i <= 1; i++) {
            Calendar day = (Calendar) selectedDate.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(format.format(day.getTime()), cx, cy + i * line, paint);
        }
    }
}
