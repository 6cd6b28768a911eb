/*
 * Loads one page of goods from selectJhsGoodsData, unwraps the list inside TotalEntity and passes
 * it to the view. The view is held between attachView and detachView, and every call on it is
 * null-safe.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.JHSShopGoodsListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class JHSShopGoodsListPresenter : BaseAppPresenter(), JHSShopGoodsListContract.Presenter {
  private var mView: JHSShopGoodsListContract.View? = null
  
  override fun detachView() {
    super.detachView()
    mView = null
  }
  
  override fun getGoodsList(pageId: Int) {
    // Unlike a first-page-only check, the loading indicator shows for every page.
    mView?.showLoading(true)
    val param = DtkGoodsEntity.DtkGoodsParam()
    // Appending "" leaves the text unchanged: page 2 becomes "2", and the size is always "10".
    param.pageId = pageId.toString() + ""
    param.pageSize = 10.toString() + ""
    
    startTask(MallApp.instance.service.selectJhsGoodsData(param),
      Consumer { dtkDataListBaseResponse: BaseResponse<TotalEntity<DtkGoodsEntity>> ->
        mView?.hideLoading()
        if (dtkDataListBaseResponse.isOk) {
          // The view always gets a non-null list, which is empty when data or its list is null or
          // empty.
          val dataList: MutableList<DtkGoodsEntity> = mutableListOf()
          if (dtkDataListBaseResponse.data != null) {
            dtkDataListBaseResponse.data?.let { data ->
              if (data.list != null) {
                val dataJson = data.list!!
                if (dataJson.isNotEmpty()) {
                  dataList.addAll(data.list)
                }
              }
            }
          }
          // When isOk is false nothing is passed to the view.
          mView?.doList(dataList)
        }
      },
      Consumer { throwable: Throwable ->
        mView?.showToast(throwable.message)
        mView?.hideLoading()
      })
  }
  
  override fun attachView(view: JHSShopGoodsListContract.View?) {
    mView = view
  }
}
