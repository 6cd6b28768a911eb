/*
 * Draws a horizontal year ruler with 50 tick slots, where slot 24 is the current year, and steps
 * that year with left or right drags. The constructor reads the line color, title color and title
 * size from XML, and initDefaults turns the title size into the label text size.
 * dispatchTouchEvent records the horizontal drag distance since the finger went down. On release,
 * onTouchEvent turns that distance into a year change, clamps it to 1960–2020, redraws and reports
 * the year through ScrollListener. setSize seeds the year before the first draw, and setListener
 * must come before the first release, since the listener is called directly.
 */
package com.frame.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.frame.core.R;
import com.frame.core.utils.ConvertUtils;

/**
 * 自定义日期选择器
 */

public class MyScrollView extends View {

    private Context context;
    /**
     * The year drawn at the centre slot; setSize writes it, getSize reads it and touch releases
     * change it.
     */
    private int year;
    private Paint paint;
    private int lineColor;
    private int titleColor;

    private int labelOffset;
    private int textOffset;
    private int textSize;
    private int titleSize2;

    /**
     * Horizontal distance from the ACTION_DOWN point to the latest ACTION_MOVE point; it is reset
     * to 0 on each down, so a plain tap leaves it at 0.
     */
    private int deltaX;
    private int deltaY;
    private int tickWidth;
    private int downX;
    private int downY;
    private int lastX;
    private int lastY;
    private final int touchSlop;
    private Rect textBounds;
    private Rect spareBounds;
    private int spacing;
    private ScrollListener scrollListener;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only attributes actually present in XML appear in the index loop, so the defaults are
        // set before it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyScrollView,
                defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        lineColor = 0xff000000;
        // The 16sp default is converted to pixels with the current display metrics, so it scales
        // with the user's font setting.
        titleSize2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.MyScrollView_lineColor) {
                lineColor = typedArray.getColor(attr, 0xff000000);
            } else if (attr == R.styleable.MyScrollView_titleColor) {
                titleColor = typedArray.getColor(attr, 0xff000000);
            } else if (attr == R.styleable.MyScrollView_titleSize) {
                // If titleSize is not set in XML at all, titleSize2 keeps the 16sp value assigned
                // before the loop.
                titleSize2 = typedArray.getDimensionPixelSize(attr,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            }
        }
        typedArray.recycle();
        initDefaults();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获取最小滑动距离
    }

    private void initDefaults() {
        paint = new Paint();
        paint.setAntiAlias(true);
        textBounds = new Rect();
        spareBounds = new Rect();
        // Labels are drawn at the title size, either the XML titleSize or the 16sp default.
        textSize = titleSize2;
        labelOffset = textSize - 15;
        textOffset = labelOffset;
    }

    // 重写dispatchTouchEvent
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events are recorded here and still passed to super, so onTouchEvent sees the same
        // gesture after deltaX has been updated.
        final int action = ev.getAction();
        int eventx = (int) ev.getX();
        int eventy = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = eventx;
                downY = eventy;
                deltaX = 0;
                deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = eventx;
                lastY = eventy;
                deltaX = eventx - downX;
                deltaY = eventy - downY;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getSize() {
        return year;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(lineColor);
        paint.setStrokeWidth(ConvertUtils.dip2px(context, 2.0F));
        // Integer division spreads the 50 slots over the width, e.g. width 1080 gives 21 px per
        // slot, covering 1050 px and leaving 30 px empty on the right.
        tickWidth = getWidth() / 50;
        for (int i = 0; i < 50; i++) {
            // Slot i shows year - 24 + i, e.g. year 1990 puts 1966 at slot 0, 1990 at slot 24 and
            // 2015 at slot 49.
            if (year - 24 + i >= 2021) {
                continue;
            } //2020年之后不绘制
            if (year - 24 + i <= 1959) {
                continue;
            } //1960年之前不绘制

            // The centre slot is pink and reaches 3/5 of the height, longer than any other tick;
            // it gets a label only when it falls on a decade.
            if (i == 24) {
                paint.setColor(0xffff0083);
                canvas.drawLine(i * tickWidth, 0, i * tickWidth, getHeight() * 3 / 5, paint);
                if ((year - 24 + i) % 10 == 0) {
                    paint.setTextSize(textSize);
                    paint.getTextBounds(String.valueOf(year - 24 + i), 0,
                            String.valueOf(year - 24 + i).length(), textBounds);
                    // The label is centred horizontally on its tick, with its baseline at 3/4 of
                    // the height plus the text height.
                    canvas.drawText(String.valueOf(year - 24 + i), tickWidth * i - textBounds.width() / 2,
                            getHeight() * 3 / 4 + textBounds.height(), paint);
                }
            } else {
                if ((year - 24 + i) % 10 == 0) {//每十年显示年份，刻画成长线段
                    paint.setColor(lineColor);
                    canvas.drawLine(i * tickWidth, 0, i * tickWidth, getHeight() / 3, paint);
                    paint.setTextSize(textSize);
                    paint.getTextBounds(String.valueOf(year - 24 + i), 0,
                            String.valueOf(year - 24 + i).length(), textBounds);
                    canvas.drawText(String.valueOf(year - 24 + i), tickWidth * i - textBounds.width() / 2,
                            getHeight() * 3 / 4 + textBounds.height(), paint);
                } else if ((year - 24 + i) % 5 == 0) {//显示五年 刻画成小线段
                    paint.setColor(lineColor);
                    canvas.drawLine(i * tickWidth, 0, i * tickWidth, getHeight() / 4, paint);
                } else {//其他显示的 刻画成短线段
                    paint.setColor(lineColor);
                    canvas.drawLine(i * tickWidth, 0, i * tickWidth, getHeight() / 6, paint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);// 获取模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);// 获取宽度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For AT_MOST or UNSPECIFIED, width becomes half and height a ninth of the offered size,
        // e.g. 1080×1920 gives 540×213.
        if (widthMode != MeasureSpec.EXACTLY) {
            // 如果值不是精确值 就自定义宽度为可用宽度的二分之一
            widthSize = 1 * widthSize / 2;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = 1 * heightSize / 9;
        }
        // 保存测量结果
        setMeasuredDimension(widthSize, heightSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                // 浮点除法，保留小数部分
                float scrolled = deltaX / (2f * tickWidth);
                // Truncation toward zero gives the whole number of steps, e.g. -3.25 becomes -3,
                // and year -= -3 moves three years forward; +2.25 becomes 2 and moves two years
                // back.
                int currentSpace = (int) scrolled;
                // A tap or a left drag shorter than one step still moves forward one year; a
                // longer one moves forward by the number of whole steps.
                if (scrolled <= 0) {
                    if (scrolled > -1) {
                        year++;
                    } else {
                        year -= currentSpace;
                    }

                } else if (scrolled < 1) {
                    year--;
                } else {
                    year -= currentSpace;
                }
                if (year > 2020) {
                    year = 2020;
                }
                if (year < 1960) {
                    year = 1960;
                }
                // The ruler redraws and the listener is called only after clamping, so both always
                // get a year from 1960 to 2020.
                postInvalidate();
                scrollListener.OnScroll(year);
                break;
        }

        // Returning true for every action keeps this view receiving the rest of the gesture,
        // including ACTION_UP.
        return true;
    }

    public void setSize(int size) {
        this.year = size;
    }

    public void setListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public interface ScrollListener {
        void OnScroll(int year);
    }
}
