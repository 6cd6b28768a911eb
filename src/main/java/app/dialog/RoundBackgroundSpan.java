package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.frame.common.R;

/*
圆角背景span
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    /**
     * Span that draws content over a rounded rectangle in the given color, with white text.
     */
    private final int radius;
    private final int color;
    private final Context context;
    private final String content;
    private int width;

    public RoundBackgroundSpan(Context context, int color, int radius,String content) {
        super();
        this.color = color;
        this.radius = radius;
        this.context = context;
        this.content = content;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // Width is the text width plus four radii. width is stored because draw uses it, so
        // getSize must run before draw. The whole content is measured; start and end index into
        // the spanned text.
        width = (int) (paint.measureText(content) + radius * 4);
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        int color1 = paint.getColor();
        paint.setColor(this.color);
        paint.setAntiAlias(true);
        // The background spans from ascent to descent around the baseline y, not the full line
        // from top to bottom.
        RectF r1 = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(r1, radius, radius, paint);
        //绘制文字
        paint.setColor(context.getResources().getColor(R.color.white));
        // The text is offset by one radius from the left edge.
        canvas.drawText(content,x+radius,y,paint);
    }
}
