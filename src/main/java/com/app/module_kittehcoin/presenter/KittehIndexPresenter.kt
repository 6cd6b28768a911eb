/*
 * Requests one sorted page of the coin list and passes it to the view that attachView registered.
 * The request goes through startTask with a success Consumer and an error Consumer, and both
 * callbacks reach the view only through safe calls on mView.
 */
package com.app.module_kittehcoin.presenter

import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehIndexContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.KitteCoinListParams
import com.frame.core.entity.KittehListResEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer
import org.jetbrains.annotations.Nullable

class KittehIndexPresenter : BaseAppPresenter(), KittehIndexContract.Presenter {

    /**
     * Null before attachView and after detachView; every callback skips its view calls while it is
     * null.
     */
    private var mView: KittehIndexContract.View? = null
    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(@Nullable view: KittehIndexContract.View?) {
        mView = view
    }

    override fun getKittenCoinList(
        sortType: Int,
        pageIndex: Int
    ) {
        // sortType goes into the params constructor and pageIndex is set on the built object.
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinList(KitteCoinListParams(sortType).apply {
                    this.pageIndex = pageIndex
                }),
            Consumer<BaseResponse<KittehListResEntity>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    val data = response.data
                    // The view gets data's list, or null when data or its list is null.
                    mView?.getKittehCoinList(data?.list)
                } else {
                    // On a failed response the view gets only a toast and no list callback.
                    mView?.showToast(response.message)
                }
            },
            Consumer { e ->
                mView?.hideLoading()
                e.message?.let { mView?.showToast(it) }
            }
        )
    }
}
