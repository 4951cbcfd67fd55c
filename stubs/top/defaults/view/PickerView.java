// Stand-in for top.defaults PickerView: a wheel-like picker view; it draws the selected item between its neighbours, and a tap above or below the middle moves the selection.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library view, whose list is dragged and flung like a wheel, this stub moves the
 * selection by one item per tap and draws at most five items around it.
 */
public class PickerView extends View {
    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> listener;
    private int selected;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items = items != null ? items : new ArrayList<T>();
        this.listener = (OnItemSelectedListener<PickerItem>) listener;
        selected = 0;
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (items.isEmpty()) return null;
        return cls.cast(items.get(selected));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            int next = event.getY() < getHeight() / 2f ? selected - 1 : selected + 1;
            if (next >= 0 && next < items.size() && next != selected) {
                selected = next;
                invalidate();
                if (listener != null) listener.onItemSelected(items.get(selected));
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
        for (int i = Math.max(0, selected - 2); i <= Math.min(items.size() - 1, selected + 2); i++) {
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(i).getText(), cx, cy + (i - selected) * line, paint);
        }
    }
}
