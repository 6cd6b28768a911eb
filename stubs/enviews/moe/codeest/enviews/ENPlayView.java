// Stand-in for ENViews: ENPlayView, a round play button that turns into a pause sign (play) and back (pause) over
// setDuration milliseconds.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int duration = 1200;
    private float progress;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    /**
     * Only the attrs passed to super are used; the library's view also reads its line colours and
     * line width from custom attributes, which this one ignores.
     */
    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        animateTo(1f);
    }

    public void pause() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * The play triangle and the pause bars only cross-fade by alpha as progress runs from 0 to 1,
     * while the library's view morphs its stroked lines from one shape into the other.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 20f);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r, paint);
        float s = r * 0.45f;
        paint.setAlpha((int) (255 * (1f - progress)));
        paint.setStyle(Paint.Style.FILL);
        Path triangle = new Path();
        triangle.moveTo(cx - s * 0.6f, cy - s);
        triangle.lineTo(cx + s, cy);
        triangle.lineTo(cx - s * 0.6f, cy + s);
        triangle.close();
        canvas.drawPath(triangle, paint);
        paint.setAlpha((int) (255 * progress));
        paint.setStrokeWidth(s / 2.5f);
        canvas.drawLine(cx - s / 2f, cy - s, cx - s / 2f, cy + s, paint);
        canvas.drawLine(cx + s / 2f, cy - s, cx + s / 2f, cy + s, paint);
    }
}
