package app.ui.dialog.contract.density;

import app.resources.ids3.base.BaseContract;

/**
 * Contract of the country code picker.
 */
public interface CountryContract {

    interface CountryView extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<CountryView> {
    }
}
