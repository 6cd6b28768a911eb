/*
 * Loads the detail of one user coupon by its id and passes it to the attached view. A loading
 * indicator is shown for the length of the request. Until attachView sets the view, every callback
 * is skipped through the null-safe calls.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserCouponContract
import com.frame.core.entity.SingParmWithId
import io.reactivex.functions.Consumer

/**
 * 用户优惠券商品/店铺适用列表 P层接口实现类
 */
class UserCopGoodsShopPresenterImpl : BasePresenter(), UserCouponContract.UserCopGoodsShopPresenter {

    var mView: UserCouponContract.UserCopGoodsShopView? = null

    override fun attachView(view: UserCouponContract.UserCopGoodsShopView?) {
        mView = view
    }

    override fun getDataDet(copId: String?) {
        mView?.showLoading()
        val parms = SingParmWithId()
        parms.id = copId
        // Both consumers hide the loading indicator first, so it is cleared whether the request
        // succeeds, returns a not-ok result, or fails; a not-ok result shows its message instead
        // of data.
        startTask(MineApp.instance.service.selectedTeamCopActDet(parms), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onDataSuccess(it.data)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun goodsSuperChain(goodsId: String, platType: String) {
    }

    override fun shopSuperChain(shopId: String, platType: String) {
    }
}
