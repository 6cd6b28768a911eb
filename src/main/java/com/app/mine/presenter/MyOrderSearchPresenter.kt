/*
 * Drives an order search screen by turning user actions into OrderEntity request params, running
 * the service calls through startTask and reporting results to the view stored by attachView. All
 * callbacks reach the view through safe calls, so replies arriving after detachView are dropped.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyOrderSearchContract
import com.app.mine.entity.OrderEntity
import com.frame.common.base.BaseAppPresenter
import io.reactivex.functions.Consumer

class MyOrderSearchPresenter : BaseAppPresenter(),
    MyOrderSearchContract.Presenter {

    private var mView: MyOrderSearchContract.View? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun attachView(view: MyOrderSearchContract.View?) {
        mView = view
    }

    override fun bindGoodsOrderApp(id: String) {
        mView?.showLoading()
        val entity = OrderEntity.param().apply {
            this.id = id
        }
        // Only an ok response reaches doSuc; a non-ok response or an error shows its message
        // instead.
        startTask(MineApp.instance.service.bindGoodsOrderApp(entity),
            Consumer {
                mView?.hideLoading()
                if(it.isOk()){
                    mView?.doSuc()
                }else{
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun getList(page: Int,keyWord: String?) {
        val entity = OrderEntity.param().apply {
            // Paging values go out as strings, page size is fixed at "10", and a null keyWord
            // passes through as orderSn.
            this.pageIndex = page.toString()
            this.pageSize = "10"
            this.orderSn = keyWord
        }
        startTask(MineApp.instance.service.selectNoUserGoodsOrderPage(entity),
            Consumer {
                mView?.hideLoading()
                // Every outcome ends in doList; a non-ok response or an error hands over an empty
                // list instead of data.
                if(it.isOk()){
                    mView?.doList(it.data.list)
                }else{
                    mView?.doList(arrayListOf())
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
                mView?.doList(arrayListOf())
            })
    }
}
