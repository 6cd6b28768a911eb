package floatwindow.view;

import android.view.View;

/**
 * The view side of a floating window: where it sits on screen and whether it is attached.
 */
public abstract class FloatView {

    public abstract void setSize(int width, int height);

    /**
     * gravity places the window, x and y are offsets from that corner.
     */
    public abstract void setLayout(int gravity, int x, int y);

    public abstract void attachView(View view);

    public abstract void show();

    public abstract void dismiss();

    public abstract void updatePosition(int x, int y);

    public abstract void setX(int x);

    public abstract void setY(int y);

    public abstract int getX();

    public abstract int getY();
}
