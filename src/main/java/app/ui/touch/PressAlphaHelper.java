/*
 * Drives a view's alpha from its state: 1 normally, pressedAlpha while pressed and clickable,
 * disabledAlpha while disabled, each switchable by a flag. The view is held weakly, so every
 * method returns early once it is collected.
 */
package app.ui.touch;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class PressAlphaHelper {
    private final WeakReference<View> target;
    private final float normalAlpha = 1f;
    private float pressedAlpha = 0.7f;
    private float disabledAlpha = 0.3f;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public PressAlphaHelper(@NonNull View target) {
        this.target = new WeakReference<>(target);
    }

    public PressAlphaHelper(@NonNull View target, float pressedAlpha, float disabledAlpha) {
        this.target = new WeakReference<>(target);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    /**
     * The enabled state is copied to the target only when called from a different view and it
     * differs; with the disable flag off alpha returns to 1.
     */
    public void applyEnabled(View current, boolean enabled) {
        View target = this.target.get();
        if (target == null) {
            return;
        }
        float alpha = normalAlpha;
        if (changeAlphaWhenDisable && !enabled) {
            alpha = disabledAlpha;
        }
        if (current != target && target.isEnabled() != enabled) {
            target.setEnabled(enabled);
        }
        target.setAlpha(alpha);
    }

    public void updatePressed(View current, boolean isDown) {
        View target = this.target.get();
        if (target == null) {
            return;
        }
        // The enabled and clickable checks read current, not target; a disabled view with the
        // disable flag off keeps its alpha.
        if (current.isEnabled()) {
            boolean isPress = changeAlphaWhenPress && isDown && current.isClickable();
            target.setAlpha(isPress ? pressedAlpha : normalAlpha);
        } else if (changeAlphaWhenDisable) {
            target.setAlpha(disabledAlpha);
        }
    }

    public void changeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    /**
     * Reapplies at once with target as current, so setEnabled is never called.
     */
    public void changeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View target = this.target.get();
        if (target != null) {
            applyEnabled(target, target.isEnabled());
        }
    }
}
