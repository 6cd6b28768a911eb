package floatwindow.view;

import android.view.View;

/**
 * One floating window as FloatWindow hands it out by tag.
 */
public abstract class FloatWindowItem {

    public abstract boolean isDisplayed();

    public abstract void reveal();

    public abstract void setPositionX(int x);

    public abstract void setPositionY(int y);

    public abstract int[] getPosition();

    public abstract int getX();

    public abstract int getY();

    /**
     * screenType 0 measures the ratio against the screen width, any other value against its
     * height.
     */
    public abstract void setYByRatio(int screenType, float ratio);

    public abstract void setXByRatio(int screenType, float ratio);

    public abstract void showWindow(boolean bigWindow);

    public abstract void hideWindow();

    public abstract void dismissWindow();

    public abstract void collapse(boolean show);

    public abstract void hideQuietly();

    public abstract FloatWindow.FloatConfig getConfig();

    public abstract boolean isShown();

    public abstract View getRootView();
}
