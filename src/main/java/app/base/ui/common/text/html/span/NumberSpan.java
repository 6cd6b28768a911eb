/*
 * Draws an ordered-list number such as "3. " in a paragraph's leading margin and indents every
 * line of that paragraph by the number's measured width.
 */
package app.base.ui.common.text.html.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

/**
 * LeadingMarginSpan的实现类
 */
public class NumberSpan implements LeadingMarginSpan {

    /**
     * 要绘制的序号文本
     */
    private final String numberText;

    /**
     * 要绘制的序列的宽度
     */
    private final int width;

    /**
     * The margin width comes from the paint passed here, not the one used at draw time; for number
     * 12 the drawn text is "12. ".
     */
    public NumberSpan(TextPaint textPaint, int number) {
        StringBuilder sb = new StringBuilder();
        sb.append(number);
        sb.append(".");
        sb.append(" ");
        this.numberText = sb.toString();
        this.width = (int) textPaint.measureText(numberText);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        if (text instanceof Spanned) {
            // getSpanStart方法取到与此行绑定的段落样式的位置
            int spanStart = ((Spanned) text).getSpanStart(this);
            // This runs for each line of the paragraph; only the line where the span begins gets
            // the number, so wrapped lines stay blank but indented by the same width.
            if (spanStart == start) {
                c.drawText(numberText, x, baseline, p);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.width;
    }
}
