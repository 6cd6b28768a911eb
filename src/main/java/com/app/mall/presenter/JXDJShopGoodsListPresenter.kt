/*
 * Loads a page of goods from getJxdjbyGoodsList filtered by type and order and passes data.data to
 * the view. The view is held between attachView and detachView, and view calls are null-safe.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.JXDJShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.entity.HdkNewParms
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class JXDJShopGoodsListPresenter : BaseAppPresenter(), JXDJShopGoodsListContract.Presenter {
  private var mView: JXDJShopGoodsListContract.View? = null
  
  override fun detachView() {
    super.detachView()
    mView = null
  }
  
  override fun getGoodsList(page: Int, type: String?, order: String?) {
    mView?.showLoading(true)
    val parms = HdkNewParms()
    // Page number goes in as min_id with size "10"; type and order are passed as given, including
    // null.
    parms.min_id = page.toString()
    parms.pageSize = "10"
    parms.order = order
    parms.type = type
    
    startTask(MallApp.instance.service.getJxdjbyGoodsList(parms),
      Consumer { dtkDataListBaseResponse: BaseResponse<BaseResponse<List<HdkGoodsEntityNew>>> ->
        mView?.hideLoading()
        // No isOk check here, so the view receives data.data whatever the response status.
        mView?.doList(dtkDataListBaseResponse.data.data)
      },
      Consumer { throwable: Throwable ->
        mView?.hideLoading()
        // Errors are only printed to the log; the user sees no message.
        throwable.printStackTrace()
      })
  }
  
  override fun attachView(view: JXDJShopGoodsListContract.View?) {
    mView = view
  }
}
