package com.app.mall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.frame.core.utils.DisplayUtils;

/**
 * A progress bar that draws a percentage label over itself. setProgress first computes the ratio
 * and label through setText, then lets the base class update. onDraw places the label just past
 * the filled part in gray, or centres it in white inside the filled part when too little room
 * remains. onDraw needs progressText set, so setProgress or setText must run before the first
 * draw.
 */
public class TextProgressBar extends ProgressBar{

    /**
     * Fraction of max reached, from 0 to 1 for progress within range; drives both the label and
     * its position.
     */
    private float progressRatio;
    private String progressText;

    private Paint grayPaint;
    private Paint whitePaint;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public TextProgressBar (Context context) {
        super(context);
        initPaints();
    }

    private void initPaints(){

        // Gray is used for the label outside the filled part, white for the label drawn over it.
        grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(Color.parseColor("#BBBBBB"));

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = new Rect();
        grayPaint.getTextBounds(progressText, 0, progressText.length(), bounds);

        // Calculate progress bar thumb X position
        int thumbPosX = (int) (this.getWidth() * progressRatio);

        // Calculate text start X position
        if (thumbPosX + bounds.width()*2 >= this.getWidth()) {
            // Not enough room after the thumb: print the percentage in white,
            // centered inside the filled part
            int posY = this.getHeight() / 2 + bounds.height() / 2;
            whitePaint.setTextSize(DisplayUtils.dpToPx(8));
            canvas.drawText(progressText, (thumbPosX - bounds.width()) / 2, posY, whitePaint);
        }else{
            // Print the percentage in gray just after the thumb position
            int posY = this.getHeight() / 2 + bounds.height() / 2;
            grayPaint.setTextSize(DisplayUtils.dpToPx(8));
            canvas.drawText(progressText, thumbPosX + bounds.height() / 2, posY, grayPaint);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Label and ratio are updated before the base class stores the new progress.
        setText(progress);
        super.setProgress(progress);
    }

    public void setText(int progress) {
        // Multiplying by 1.f forces float division; progress 45 of max 60 gives 0.75.
        progressRatio = (progress * 1.f / this.getMax());
        // The cast truncates the percentage, so a ratio of 0.756 reads as 75.
        progressText = "已售" + (int)(progressRatio * 100) + "%";
        invalidate();
    }
}
