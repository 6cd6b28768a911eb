/*
 * Pairs the KinKong view and presenter types, both empty beyond BaseContract.
 */
package app.mall.share;

import app.resources.ids3.base.BaseContract;

public interface KinKongContract {

    interface KinKongView extends BaseContract.BaseView {
    }

    interface KinKongPresenterContract extends BaseContract.BasePresenter<KinKongView> {
    }
}
