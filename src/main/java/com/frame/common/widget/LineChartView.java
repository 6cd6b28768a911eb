/*
 * Draws a horizontally scrollable line chart: dashed horizontal grid lines, x labels under the
 * axis, a red polyline of the y values scaled between minYValue and maxYValue, and a dot at each
 * point. Callers supply labels, values and the y bounds through the setters. onMeasure sizes the
 * width from the label count, onLayout derives the row height, and onDraw uses both. Each draw
 * rebuilds the entities list of point positions; a touch-down hit-tests that list to pick a point,
 * and a touch-up turns the pick into a popup with its x and y text. Dismissing the popup clears
 * the selection and redraws, and setSc arms a single scroll to the right end after the next draw.
 */
package com.frame.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.common.R;
import com.frame.common.entity.LineChartEntity;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.LogUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 折线图
 */
public class LineChartView extends View {

    /**
     * Screen position and label text of each point from the most recent onDraw. It is cleared and
     * refilled on every draw and hit-tested by selectAt, so it stays empty until the view has
     * drawn with data.
     */
    private final ArrayList<LineChartEntity> entities;
    /**
     * Point chosen by the last touch-down. Its current index tells onDraw which dot to ring, and
     * the popup's dismiss listener sets it back to null.
     */
    private LineChartEntity selectedEntity;
    private PopupWindow popupWindow;
    /**
     * Bounds of the value range mapped onto the grid height. onDraw expects maxYValue to be
     * greater than minYValue; values outside the bounds plot above or below the grid.
     */
    private double maxYValue;
    private double minYValue;
    private boolean hasSelection;
    private Canvas canvas;
    private ArrayList<String> xValues;
    private ArrayList<Double> yValues;
    /**
     * 包含{@code View} 所有边距的
     */
    private int viewHeight;
    /**
     * Measured width, never less than the spec width; also the right end of every horizontal grid
     * line.
     */
    private int contentWidth;
    private double maxYRange, minYRange;
    private static final String TAG = "LineChartView";

    /**
     * Horizontal pixel distance between neighbouring points and their labels.
     */
    private int xInterval;
    /**
     * Pixel height of one grid band, recomputed in onLayout from the view height.
     */
    private int yInterval;

    /**
     * 坐标系左部距离左边间隔
     */
    private int leftInterval;
    private int bottomInterval;
    private int topInterval;
    /**
     * Number of bands between grid lines. onDraw draws dividerCount + 1 lines and onLayout divides
     * by this value, so it must not be 0.
     */
    private int dividerCount = 5;

    private int lineColor;
    private float yAxisFontSize;

    private Paint gridPaint, axisPaint, linePaint, labelPaint, pointPaint, selectedFillPaint, selectedStrokePaint;
    private int selectedOuterRadius, selectedStrokeRadius, pointRadius;
    private Path linePath;
    private float downX;
    private float downY;
    private final float strokeWidth = 4;
    /**
     * Copy of the spec height from onMeasure, used to lift the popup above the chart.
     */
    private int chartHeight;

    private HorizontalScrollView scrollView;
    /**
     * One-shot flag, set by setSc and cleared by the first onDraw that finds parentView set.
     */
    private boolean needScroll;
    /**
     * Only checked for null before the scroll-to-right step; none of its methods are called here.
     */
    private HistoryPriceView parentView;

    public LineChartView(Context context) {
        this(context, null);
        initPaints(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    /**
     * initPaints runs in the shorter constructors only after this one returns, so the paint text
     * sizes pick up the yAxisFontSize read here.
     */
    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        entities = new ArrayList<>();
        // Fields other than dividerCount keep their Java default (0) for any attribute absent from
        // the XML; the fallback values below apply only to an attribute that is present but cannot
        // be resolved.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineChartView, defStyleAttr, 0);
        int cnt = array.getIndexCount();
        for (int i = 0; i < cnt; i++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.LineChartView_lineColor) {
                lineColor = array.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.LineChartView_dividerCount) {
                // dividerCount keeps its field default of 5 when the attribute is not set.
                dividerCount = array.getInt(attr, 5);
            } else if (attr == R.styleable.LineChartView_xInterval) {
                xInterval = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.LineChartView_leftInterval) {
                leftInterval = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.LineChartView_bottomInterval) {
                bottomInterval = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.LineChartView_topInterval) {
                topInterval = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.LineChartView_yAxisFontSize) {
                yAxisFontSize = array.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line.
        array.recycle();
    }

    /**
     * Builds the paints and radii used by onDraw: a light grey dashed grid (15 px on, 15 px off),
     * a solid grey axis, darker grey labels, a 4 px red stroke for the line and red 2 dp dots. The
     * selected point gets a 2 dp white fill circled by a 3 dp red ring.
     */
    private void initPaints(Context context) {
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setTextSize(yAxisFontSize);
        gridPaint.setStrokeWidth(2);
        PathEffect effects = new DashPathEffect(new float[]{15, 15}, 0);
        gridPaint.setPathEffect(effects);
        gridPaint.setColor(Color.parseColor("#e5e5e5"));
        axisPaint = new Paint();
        axisPaint.setTextSize(yAxisFontSize);
        axisPaint.setColor(Color.parseColor("#e5e5e5"));
        labelPaint = new Paint();
        labelPaint.setTextSize(yAxisFontSize);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#666666"));
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FF002B"));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        selectedFillPaint = new Paint();
        selectedFillPaint.setStyle(Paint.Style.FILL);
        selectedFillPaint.setAntiAlias(true);
        selectedFillPaint.setColor(Color.WHITE);
        selectedFillPaint.setStrokeWidth(DisplayUtils.dp2px(context, 2));
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.parseColor("#FF002B"));
        pointPaint.setStrokeWidth(DisplayUtils.dp2px(context, 2));
        selectedStrokePaint = new Paint();
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        selectedStrokePaint.setAntiAlias(true);
        selectedStrokePaint.setColor(Color.parseColor("#FF002B"));
        selectedStrokePaint.setStrokeWidth(DisplayUtils.dp2px(context, 3));
        linePath = new Path();
        selectedOuterRadius = DisplayUtils.dp2px(context, 2);
        pointRadius = DisplayUtils.dp2px(context, 2);
        selectedStrokeRadius = DisplayUtils.dp2px(context, 3);
    }


    /**
     * Hit-tests a touch against the points recorded by the last draw; a point matches when the
     * touch lies within 15 dp of it on both axes. The first match in list order is stored with its
     * index and the loop stops. Each point checked before a match clears the selection and
     * dismisses any popup, so with no match the selection ends up null.
     */
    private void selectAt(float downX, float downY) {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (Math.abs(entities.get(i).getX() - (float) downX) <= DisplayUtils.dpToPx(15)) {
                    if (Math.abs(entities.get(i).getY() - (float) (downY)) <= DisplayUtils.dpToPx(15)) {
                        hasSelection = true;
                        selectedEntity = entities.get(i);
                        selectedEntity.setCurrent(i);
                        break;
                    }
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                selectedEntity = null;
                hasSelection = false;


            }
        }

    }

    /**
     * Closes any open popup as the view leaves its window, because the popup is anchored to this
     * view.
     */
    @Override
    public void onDetachedFromWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        // Before setXItem and setYItem the lists are null, and the draw returns here as for empty
        // lists.
        if (xValues == null || yValues == null || xValues.size() == 0 || yValues.size() == 0) {
            LogUtils.e(TAG, "数据异常");
            return;
        }
        //画水平线
        for (int i = 0; i <= dividerCount; i++) {
            if (i == 0) {
                canvas.drawLine(leftInterval, viewHeight - bottomInterval - i * yInterval - bottomInterval, contentWidth, viewHeight - bottomInterval - yInterval * i - bottomInterval, axisPaint);
            } else {
                canvas.drawLine(leftInterval, viewHeight - bottomInterval - i * yInterval - bottomInterval, contentWidth, viewHeight - bottomInterval - yInterval * i - bottomInterval, gridPaint);
            }
        }


        //画x坐标
        int[] red = new int[xValues.size()];
        for (int i = 0; i < xValues.size(); i++) {
            // Each label is centred on its point's x: half its measured width is subtracted from
            // leftInterval + i * xInterval. Its baseline sits yAxisFontSize below viewHeight -
            // bottomInterval.
            float xWidth = gridPaint.measureText(xValues.get(i)) / 2;
            float textStartX = (float) (xInterval * i + leftInterval - xWidth);
            canvas.drawText(xValues.get(i), textStartX, viewHeight - bottomInterval + yAxisFontSize, labelPaint);
            red[i] = (int) (textStartX + xWidth);//底部文字画过的地方
        }

        //画值点 开始画曲线
        gridPaint.setColor(lineColor);
        linePath.reset();
        for (int i = 0; i < yValues.size(); i++) {
            //y轴像素长度
            float startY = (float) (yInterval * dividerCount - ((yValues.get(i) - minYValue) / (maxYValue - minYValue)) * (yInterval * dividerCount)) + bottomInterval;
            float labelXWidth = gridPaint.measureText(String.valueOf(yValues.get(i)));
            if (i == 0) {
                // linePath is reset before this loop, so each draw builds the path afresh.
                linePath.moveTo(leftInterval + 0, startY);
            } else {
                linePath.lineTo(leftInterval + xInterval * i, startY);
            }
        }
        canvas.drawPath(linePath, linePaint);
        // Restores the grid colour so the dashed lines of the next draw stay light grey.
        gridPaint.setColor(Color.parseColor("#e5e5e5"));

        // Positions are recorded again on every draw, so touch hit-testing matches what is on
        // screen, also after a resize or new data.
        entities.clear();
        //画点和选中态
        for (int i = 0; i < yValues.size(); i++) {
            //y轴像素长度

            float startY = (float) (yInterval * dividerCount - ((yValues.get(i) - minYValue) / (maxYValue - minYValue)) * (yInterval * dividerCount)) + bottomInterval;
            if (i == 0) {
                LineChartEntity entity = new LineChartEntity();
                entity.setX(leftInterval + 0);
                entity.setY(startY);
                entity.setXValues(xValues.get(i));
                entity.setYValues(yValues.get(i).toString());
                entities.add(entity);

                canvas.drawCircle(leftInterval + 0, startY, pointRadius, pointPaint);

                // The selection is matched by index, so after new data it rings whichever point
                // now sits at that index until the selection is cleared.
                if (selectedEntity != null) {
                    if (selectedEntity.getCurrent() == i) {
                        // The white fill is drawn first and the red ring after it, so the ring
                        // stays on top of the dot.
                        canvas.drawCircle(leftInterval + 0, startY, selectedOuterRadius, selectedFillPaint);
                        canvas.drawCircle(leftInterval + 0, startY, selectedStrokeRadius, selectedStrokePaint);
                    }
                }
            } else {

                LineChartEntity entity = new LineChartEntity();
                entity.setX(leftInterval + xInterval * i);
                entity.setY(startY);
                entity.setXValues(xValues.get(i));
                entity.setYValues(yValues.get(i).toString());
                entities.add(entity);

                canvas.drawCircle(leftInterval + xInterval * i, startY, pointRadius, pointPaint);

                if (selectedEntity != null) {
                    if (selectedEntity.getCurrent() == i) {
                        canvas.drawCircle(leftInterval + xInterval * i, startY, selectedOuterRadius, selectedFillPaint);
                        canvas.drawCircle(leftInterval + xInterval * i, startY, selectedStrokeRadius, selectedStrokePaint);
                    }
                }
            }


        }
        // The scroll is posted to a Handler on the drawing thread, so fullScroll runs after this
        // draw finishes rather than inside it.
        if (needScroll && parentView != null) {
            needScroll = false;//初次显示时滚动到最右侧
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getScrollView(LineChartView.this).fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Integer division: a height of 400 with bottomInterval 40 and topInterval 20 over 5
        // dividers gives 68 px per band.
        yInterval = (getHeight() - bottomInterval - topInterval) / dividerCount;
    }

    /**
     * Width is the space the points need, xInterval * (count - 1) + 2 * leftInterval, raised to
     * the spec width when smaller. For example, 12 labels with xInterval 60 and leftInterval 40
     * need 740 px, which becomes 1080 if the spec offers 1080. An empty list makes the formula
     * negative, so the spec width wins. Height is always the spec size, and the spec modes play no
     * part.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        chartHeight = viewHeight;

        // When xValues is null, the measured size falls back to the spec width and height.
        if (xValues == null) {
            String msg = "mWidth:" + contentWidth + ",mHeight:" + viewHeight + "mXAxis:" + xValues;
            setMeasuredDimension(mWidth, viewHeight);


        } else {
            contentWidth = xInterval * (xValues.size() - 1) + leftInterval * 2;
            if (contentWidth < mWidth) {
                contentWidth = mWidth;
            }


            setMeasuredDimension(contentWidth, viewHeight);
        }
    }

    /**
     * Returns the scroll view given to setSc, or null before that call.
     */
    public static HorizontalScrollView getScrollView(LineChartView lineChartView) {
        return lineChartView.scrollView;
    }

    /**
     * Down dismisses an open popup, whose listener clears the selection, and then hit-tests the
     * touch. Up shows the popup for the selected point and redraws to ring it. Returning true for
     * every event keeps the following move and up events coming to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                selectAt(downX, downY);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (selectedEntity != null) {
                    showPopup(selectedEntity, selectedEntity.getX());
                    invalidate();
                }
                break;
            }
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Neither bound setter redraws, so callers set both bounds before the next draw.
     */
    public void setMaxYValue(double maxYValue) {
        this.maxYValue = maxYValue;
    }

    public void setMinYValues(double minYValues) {
        this.minYValue = minYValues;
    }

    public void setParentView(@NotNull HistoryPriceView historyPriceView) {
        parentView = historyPriceView;
    }

    /**
     * Stores the scroll view to move and arms one scroll to its right end at the next draw; the
     * scroll also needs setParentView to have been called.
     */
    public void setSc(HorizontalScrollView sc) {
        this.scrollView = sc;
        needScroll = true;
    }

    /**
     * Takes a raw list, but onDraw reads its elements as String, so they must be Strings. No
     * layout or redraw is requested here; the width only follows a new list at the next measure.
     */
    public void setXItem(ArrayList xValue) {
        this.xValues = xValue;
    }

    public void setYItem(ArrayList<Double> yValue) {
        this.yValues = yValue;
    }


    public void setYRange(double minYRange, double maxYRange) {
        this.minYRange = minYRange;
        this.maxYRange = maxYRange;
    }

    /**
     * Builds a fresh popup showing the point's x label, y value and the 元 suffix, replacing any
     * earlier popup. Its dismiss listener clears the selection and redraws, so the ring disappears
     * whenever the popup closes.
     */
    private void showPopup(LineChartEntity entity, float popupX) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_line_chart_layout, null);
        TextView tvRemind = (TextView) contentView.findViewById(R.id.tv_remind);
        if (entity != null) {
            tvRemind.setText(entity.getXValues() + " " + entity.getYValues() + "元");
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(getContext());
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectedEntity = null;
                invalidate();
            }
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The x offset puts the popup 35 dp left of the point. The y offset -(chartHeight +
        // topInterval + bottomInterval) moves the popup from below the view to above it: for a 400
        // px view with topInterval 20 and bottomInterval 40 it is -460, which puts the popup's top
        // 60 px above the view.
        popupWindow.showAsDropDown(this, (int) popupX - DisplayUtils.dpToPx(35), -chartHeight - topInterval - bottomInterval, Gravity.TOP);


    }


}
