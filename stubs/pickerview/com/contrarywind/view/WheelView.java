// Stand-in for Android-PickerView 4.x (wheelview): WheelView, a vertical wheel of adapter items with the selected one
// between two divider lines. Dragging moves it item by item (wrapping when cyclic); a tap above or below the middle
// moves to the tapped item. OnItemSelectedListener hears the index it stops on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;
    private float offset;
    private float lastY;
    private float downY;
    private String label;
    private boolean centerLabel = true;
    private float lineSpacingMultiplier = 1.6f;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }


    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        int count = getCount();
        return count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label != null && !centerLabel ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int current = getCurrentItem();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Items are drawn flat and all at one size here, while the library draws them on a
            // curved wheel and shrinks and squashes those away from the center.
            float y = centerY + i * itemHeight + offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            String text = itemText(index);
            if (center && label != null && centerLabel) text = text + label;
            canvas.drawText(text, x, y + baseline, center ? centerPaint : outPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) return false;
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // Dragging only steps whole items under the finger, with no fling and no snap
            // animation, while the library's WheelView keeps scrolling with the release speed and
            // then settles on an item.
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && (cyclic || currentItem < count - 1)) {
                    currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < itemHeight / 4f) {
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int target = currentItem + steps;
                    currentItem = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
                }
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
                return true;
        }
        return super.onTouchEvent(event);
    }
}
