package app.ui.state.shape;

/**
 * Lets a view expose its StateViewHelper to callers.
 */
public interface HelperProvider<T extends StateViewHelper> {
    T getHelper();
}
