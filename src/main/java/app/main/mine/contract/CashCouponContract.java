/*
 * Pairs the cash coupon view and presenter types; neither adds anything to BaseContract.
 */
package app.main.mine.contract;

import app.resources.ids3.base.BaseContract;

public interface CashCouponContract {

    interface CashCouponView extends BaseContract.BaseView {
    }

    interface CashCouponPresenter extends BaseContract.BasePresenter<CashCouponView> {
    }
}
