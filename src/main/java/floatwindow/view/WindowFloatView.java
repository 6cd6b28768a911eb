/*
 * Wraps a single view in its own WindowManager window whose LayoutParams hold the size, gravity
 * and position. setSize, setLayout and attachView only fill those params and the view; show adds
 * the view with them. Position setters always store the coordinates but reach the window only
 * while attached, so values set before show take effect when it runs. dismiss and later updates
 * act only after a show that succeeded.
 */
package floatwindow.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A floating window added to the WindowManager. Inside an activity it is a panel of that
 * activity; with any other context it is an overlay, which needs the overlay permission. When
 * adding is refused, permissionListener is run.
 */
public class WindowFloatView extends FloatView {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private final Runnable permissionListener;
    private View view;
    private boolean attached;
    private Activity activity;

    public WindowFloatView(Context context, Runnable permissionListener) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.permissionListener = permissionListener;
        if (context instanceof Activity) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            // This token may be null if the decor view is not attached yet, so show reads it again
            // just before adding.
            layoutParams.token = ((Activity) context).getWindow().getDecorView().getWindowToken();
            activity = (Activity) context;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the windows behind; no layout limits, so the
        // window may extend past the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    @Override
    public void setSize(int width, int height) {
        // Zero or negative means wrap content: setSize(0, 200) gives a window as wide as its
        // content and 200 px tall.
        layoutParams.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void setLayout(int gravity, int x, int y) {
        layoutParams.gravity = gravity;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void show() {
        try {
            if (activity != null) {
                layoutParams.token = activity.getWindow().getDecorView().getWindowToken();
            }
            // Any failure here, such as a refused overlay or a stale token, leaves attached false
            // and runs the listener instead.
            windowManager.addView(view, layoutParams);
            attached = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (permissionListener != null) permissionListener.run();
        }
    }

    @Override
    public void dismiss() {
        // Without this guard a failed show or a second dismiss would remove a view the manager
        // does not hold.
        if (!attached) return;
        attached = false;
        windowManager.removeViewImmediate(view);
    }

    @Override
    public void updatePosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        // Before show the coordinates are only stored.
        if (attached) windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void setX(int x) {
        // Keeps the current y, so only x moves.
        updatePosition(x, layoutParams.y);
    }

    @Override
    public void setY(int y) {
        updatePosition(layoutParams.x, y);
    }

    @Override
    public int getX() {
        return layoutParams.x;
    }

    @Override
    public int getY() {
        return layoutParams.y;
    }
}
