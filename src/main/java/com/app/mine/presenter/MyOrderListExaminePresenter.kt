/*
 * Requests one page of orders under examination and passes the result, or the server's message, to
 * the attached view, with loading shown while the request is running.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyOrderExamineListContract
import com.app.mine.entity.ExamineOrderListResEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ExamineInsertParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MyOrderListExaminePresenter : BaseAppPresenter(), MyOrderExamineListContract.Presenter {
  private var mView: MyOrderExamineListContract.View? = null

  override fun attachView(view: MyOrderExamineListContract.View?) {
    mView = view
  }

  override fun detachView() {
    super.detachView()
    // Clearing the view turns any later callbacks into no-ops through the safe calls.
    mView = null
  }

  override fun getList(pageIndex: Int, type: String?) {
    mView?.showLoading()
    val data=ExamineInsertParams()
    // Only the page index is placed in the request parameters.
    data.pageIndex=pageIndex

    startTask(
        MineApp.instance.service.appInsertOrder(data),
      io.reactivex.functions.Consumer<BaseResponse<ExamineOrderListResEntity>> {
        // Loading is hidden on every outcome before the result is checked, which pairs with the
        // showLoading call above.
        mView?.hideLoading()
        if(it.isOk){
          mView?.getList(it.data)
        }else{
          mView?.showToast(it.message)
        }
      }, io.reactivex.functions.Consumer<Throwable> {
      mView?.hideLoading()
      mView?.showToast(it.message)
    }
    )

  }




}
