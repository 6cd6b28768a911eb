package app.ui.dialog.contract.density;

import app.resources.ids3.base.BaseContract;

/**
 * Contract of the country code picker.
 */
public interface DensityUtil {

    interface AppLaunchListener extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<AppLaunchListener> {
    }
}
