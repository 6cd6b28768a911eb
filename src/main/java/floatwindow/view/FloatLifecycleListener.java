package floatwindow.view;

/**
 * What the app's foreground state asks a floating window to do.
 */
public interface FloatLifecycleListener {

    void onShow();

    void onCollapse();

    void onHide();
}
