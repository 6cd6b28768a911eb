/*
 * Pairs the navigation view and presenter types, both empty beyond BaseContract.
 */
package app.mall.share;

import app.resources.ids3.base.BaseContract;

public interface NavigationContract {

    interface NavigationView extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<NavigationView> {
    }
}
