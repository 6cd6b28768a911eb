/*
 * Loads data for the current user's coin screen: a sorted, paged list of reward entries, a record
 * holding name, mobile and address fields, an update of that record, and a record looked up by id.
 * The view is held in mView, set by attachView and cleared by detachView. Each request method
 * builds a params object, passes the service call to startTask with a success Consumer and an
 * error Consumer, and reports back only through mView. Every callback uses safe calls, so a result
 * that arrives after detachView reaches no view.
 */
package com.app.module_kittehcoin.presenter

import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehCoinMyContract
import com.app.module_kittehcoin.entity.KitteCoinMyListParams
import com.app.module_kittehcoin.entity.KittehRewardListResEntity
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittehWlParams
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.KitteCoinDetailParams
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class KittehCoinMyPresenter : BaseAppPresenter(), KittehCoinMyContract.Presenter {
    /**
     * Shared by every callback below; while it is null, each mView?. call is skipped.
     */
    private var mView: KittehCoinMyContract.View? = null
    override fun detachView() {
        // Base cleanup runs first, then the view is dropped so late callbacks have nothing to
        // update.
        super.detachView()
        mView = null
    }

    override fun attachView(@Nullable view: KittehCoinMyContract.View?) {
        mView = view
    }

    override fun getKittehMyList(
        sortType: Int,
        pageIndex: Int
    ) {
        // sortType goes into the params constructor and pageIndex is set afterwards, so for
        // example sortType 1 and pageIndex 2 send one params object carrying both values.
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinListMy(KitteCoinMyListParams(sortType).apply {
                    this.pageIndex = pageIndex
                }),
            Consumer<BaseResponse<KittehRewardListResEntity>> { response ->
                mView?.hideLoading()
                // On success the view gets the list inside data, or null when data or its list is
                // null.
                if (response.isOk) {
                    val data = response.data
                    mView?.getKittehCoinList(data?.list)
                } else {
                    // The list callback runs on every outcome, with null meaning no entries, so
                    // the view always hears back for the requested page.
                    mView?.getKittehCoinList(null)
                    mView?.showToast(response.message)
                }
            },
            Consumer { e ->
                mView?.getKittehCoinList(null)
                mView?.hideLoading()
                // The toast is shown only when the exception carries a non-null message.
                e.message?.let { mView?.showToast(it) }
            }
        )
    }

    override fun getKittenCoinWLRecent() {
        // Loading is shown before the request, and both callbacks hide it.
        mView?.showLoading()
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinWLRecent(RequestParams()),
            Consumer<BaseResponse<KittehWlEntity>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    val data = response.data
                    // The whole entity is passed through, including when data is null.
                    mView?.getKittehWl(data)
                } else {
                    mView?.showToast(response.message)
                }
            },
            Consumer { e ->
                mView?.hideLoading()
                e.message?.let { mView?.showToast(it) }
            }
        )
    }

    override fun getKittenCoinWLUpdate(
        @Nullable data: KittehWlEntity?,
        @Nullable goldId: String?
    ) {
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinWLUpdate(KittehWlParams().apply {
                    // Each field is copied from data; when data is null every field is sent as
                    // null.
                    this.address = data?.address
                    this.name = data?.name
                    this.mobile = data?.mobile
                    this.province = data?.province
                    this.city = data?.city
                    this.area = data?.area
                    this.county = data?.county
                    this.address = data?.address
                    // goldId is sent as issueUserId.
                    this.issueUserId = goldId

                }),
            Consumer<BaseResponse<Any>> { response ->
                if (response.isOk) {
                    // On success the server message is shown first, then the view is told the
                    // update finished.
                    mView?.showToast(response.message)
                    mView?.getKittehWlUpdate()
                } else {
                    mView?.showToast(response.message)
                }
            },
            Consumer { e ->
                e.message?.let { mView?.showToast(it) }
            }
        )
    }
    /**
     * Not an override, so callers reach it through this class rather than through the contract.
     */
    fun getKittenCoinWlInfo(
        @NotNull id: String
    ) {
        mView?.showLoading()
        startTask(
            KittehCoinApp.instance.service
                .getKittenCoinWlInfo(KitteCoinDetailParams(id)),
            Consumer<BaseResponse<KittehWlEntity>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    val data = response.data
                    // As in the recent lookup, data goes to the view even when it is null.
                    mView?.getKittehWlInfo(data)
                } else {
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
