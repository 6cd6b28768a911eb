/*
 * Requests one page of reward history for an id and passes the entries to the registered view. The
 * request goes through startTask with success and error Consumers. Every outcome ends in a
 * getKittehCoinList call, with null when there is no data, and all view calls go through safe
 * calls on mView.
 */
package com.app.module_kittehcoin.presenter

import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehRewardHisContract
import com.app.module_kittehcoin.entity.KitteCoinRewardListParams
import com.app.module_kittehcoin.entity.KittehRewardListResEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer
import org.jetbrains.annotations.Nullable

class KittehRewardHisPresenter : BaseAppPresenter(), KittehRewardHisContract.Presenter {
    /**
     * Null before attachView and after detachView, which turns every callback view call into a
     * no-op.
     */
    private var mView: KittehRewardHisContract.View? = null
    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(@Nullable view: KittehRewardHisContract.View?) {
        mView = view
    }

    override fun getKittenCoinRewardHis(
        @Nullable id: String?,
        pageIndex: Int
    ) {
        // A null id is still passed into the params, and pageIndex is set after construction.
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinRewardHis(KitteCoinRewardListParams(id).apply {
                    this.pageIndex = pageIndex
                }),
            Consumer<BaseResponse<KittehRewardListResEntity>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    val data = response.data
                    mView?.getKittehCoinList(data?.list)
                } else {
                    // The view gets null on a failed response, so a list callback arrives on every
                    // outcome.
                    mView?.getKittehCoinList(null)
                    mView?.showToast(response.message)
                }
            },
            Consumer { e ->
                mView?.getKittehCoinList(null)
                mView?.hideLoading()
                e.message?.let { mView?.showToast(it) }
            }
        )
    }
}
