/*
 * Pairs the pay screen's view and presenter types, adding no members to BaseContract.
 */
package app.main.group.pay;

import app.resources.ids3.base.BaseContract;

public interface PayContract {

    interface PayView extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<PayView> {
    }
}
