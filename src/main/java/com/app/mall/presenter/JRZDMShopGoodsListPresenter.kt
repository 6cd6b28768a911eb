/*
 * Fetches one unpaged goods list using a default JRZDMGoodsEntity.param() and passes its item_info
 * to the view. The view is held between attachView and detachView.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.JRZDMShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.JRZDMGoodsEntity
import io.reactivex.functions.Consumer

class JRZDMShopGoodsListPresenter : BaseAppPresenter(), JRZDMShopGoodsListContract.Presenter {
  private var mView: JRZDMShopGoodsListContract.View? = null
  
  override fun detachView() {
    super.detachView()
    mView = null
  }
  
  override fun getGoodsList() {
    // Shown on every call, since there is no page argument.
    mView?.showLoading()
    val param = JRZDMGoodsEntity.param()
    startTask(MallApp.instance.service.getJrzdmGoodsList(param),
      Consumer { dtkDataListBaseResponse ->
        mView?.hideLoading()
        if (dtkDataListBaseResponse.isOk) {
          // Only an ok response reaches the view; otherwise only the loading indicator is hidden.
          mView?.doList(dtkDataListBaseResponse.data.item_info)
        }
      },
      Consumer { throwable ->
        mView?.showToast(throwable.message)
        // Failures show the throwable's message.
        mView?.hideLoading()
      })
  }
  
  override fun attachView(view: JRZDMShopGoodsListContract.View?) {
    mView = view
  }
}
