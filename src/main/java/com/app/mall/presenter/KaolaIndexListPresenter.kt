/*
 * Loads pages of KL goods for a list screen through two requests that differ in endpoint and in
 * the field that carries the second argument. Each request shows a loading indicator first and
 * hides it on every outcome. On a non-ok response or a thrown error it hands goodsList an empty
 * list, along with a toast. The view comes from attachView and is dropped by detachView.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.KaolaIndexListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListParams
import com.frame.common.entity.KlGoodsListResEntity
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class KaolaIndexListPresenter : BaseAppPresenter(), KaolaIndexListContract.Presenter {
    private var mView: KaolaIndexListContract.View? = null
    /**
     * Builds a fresh params object on each call, so nothing from an earlier page carries over.
     */
    override fun getGoodsList(pageIndex: Int,poolName: String?) {
        val params = KlGoodsListParams()
        params.pageIndex = pageIndex
        params.poolName = poolName
        mView?.showLoading(true)
        startTask(MallApp.instance.service.getKlGoodsList(params), Consumer<BaseResponse<KlGoodsListResEntity>> {
            if (it.isOk()) {
                mView?.hideLoading()
                val data = it.data
                // goodsList receives null here when the response data itself is null.
                mView?.goodsList(data?.goodsIdList)
            } else {
                mView?.hideLoading()
                mView?.goodsList(ArrayList())
                mView?.showToast(it.message)
            }
        }, Consumer {
            // Error path: prints the trace, then hides loading, delivers an empty list and shows
            // the toast, as the non-ok branch does.
            it.printStackTrace()
            mView?.hideLoading()
            mView?.goodsList(ArrayList())
            mView?.showToast(it.message)
        })
    }


    override fun attachView(view: KaolaIndexListContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * Works the same way as getGoodsList against the normal list endpoint. The response list is
     * passed to the view directly.
     */
    override fun getNormalGoodsList(pageIndex: Int, poolName: String?) {
        val params = KlGoodsListParams()
        params.pageIndex = pageIndex
        // The poolName argument is sent as categoryId here, not as poolName.
        params.categoryId = poolName
        mView?.showLoading(true)
        startTask(MallApp.instance.service.getKlNormalGoodsList(params), Consumer<BaseResponse<ArrayList<KlGoodsListDataEntity>>> {
            if (it.isOk()) {
                mView?.hideLoading()
                val data = it.data
                mView?.goodsList(data)
            } else {
                mView?.hideLoading()
                mView?.goodsList(ArrayList())
                mView?.showToast(it.message)
            }
        }, Consumer {
            it.printStackTrace()
            mView?.hideLoading()
            mView?.showToast(it.message)
            mView?.goodsList(ArrayList())
        })
    }
}
