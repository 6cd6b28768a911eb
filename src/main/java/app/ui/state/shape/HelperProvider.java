package app.ui.state.shape;

/**
 * Lets a view expose its DensityUtil to callers.
 */
public interface HelperProvider<T extends DensityUtil> {
    T getHelper();
}
