/*
 * Fetches current-commission goods using a min_id cursor and hands the view the next cursor
 * together with the page. When the response is missing or failed, the view gets cursor "1" and an
 * empty list, which moves its paging back to the start.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.HdkShopGoodsListContract
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class HdkShopGoodsListNewPresenterImpl : BasePresenter(), HdkShopGoodsListContract.PresenterNew {
    var mView: HdkShopGoodsListContract.ViewNew? = null


    override fun getNewDatas(minId: String) {

    }

    override fun getDatas(minId: String) {
        mView?.showLoading(true)
        startTask(MallApp.instance.service.selectHDKCurrentCommission(DtkGoodsEntity.DtkGoodsParam.createHDKParm(minId)),
                  Consumer<BaseResponse<HdkGoodsEntityNew>> {
                      mView?.hideLoading()
                      if (it.isOk && it.data != null) {
                          // A missing min_id becomes "1" and a missing dataList becomes an empty
                          // list, so the view never receives null.
                          mView?.doList(it.data?.min_id ?: "1", it.data?.dataList ?: ArrayList<HdkGoodsEntityNew>())
                      }else{
                          mView?.doList("1", ArrayList<HdkGoodsEntityNew>())
                      }
                  },
                  Consumer {
                      mView?.hideLoading()
                      it.printStackTrace()
                      mView?.doList("1", ArrayList<HdkGoodsEntityNew>())
                  }
        )
    }

    override fun attachView(view: HdkShopGoodsListContract.ViewNew?) {
        mView = view
    }
}
