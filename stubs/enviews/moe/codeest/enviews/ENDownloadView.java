// Stand-in for ENViews: ENDownloadView, a ring with a turning arc shown while a video loads; start() runs it from the
// idle state (0), reset() stops it and returns to idle.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    /**
     * Only the idle and loading states exist in this stub; the library's ENDownloadView also has
     * end and reset states.
     */
    public static final int STATE_DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PRE;
    private float angle;
    private ValueAnimator animator;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void start() {
        if (animator != null) animator.cancel();
        currentState = STATE_DOWNLOADING;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void reset() {
        if (animator != null) animator.cancel();
        animator = null;
        currentState = STATE_PRE;
        angle = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float stroke = size / 15f;
        float r = size / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStrokeWidth(stroke);
        paint.setAlpha(80);
        canvas.drawCircle(cx, cy, r, paint);
        if (currentState == STATE_DOWNLOADING) {
            paint.setAlpha(255);
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle - 90f, 90f, false, paint);
        }
    }
}
