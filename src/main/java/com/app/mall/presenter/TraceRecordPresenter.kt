/*
 * Drives a coupon trace-record screen. Each public method shows loading, fills a request parameter
 * object and hands the matching MallApp service call to startTask with one success Consumer and
 * one error Consumer. Both consumers hide loading first, then report to the view in mView.
 * attachView sets mView and detachView clears it, so a result that arrives after detach reaches no
 * view. Edit, price-drop and take-down actions echo the row position back on success, while list
 * and count queries pass either the payload or null, so the view always hears back once per
 * request.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.entity.CouponPublishParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.core.entity.CashCopListParm
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class TraceRecordPresenter : BaseAppPresenter(), TraceRecordContract.Presenter {

    /**
     * Renames coupon idT to titleT. Only an ok response hands the same titleT and position back to
     * the view, so it can patch that one row without reloading. A non-ok response shows the server
     * message and leaves the row as it was.
     */
    override fun editCop(idT: String, titleT: String, position: Int) {
        mView?.showLoading(true)
        val parm = CashCopListParm()
        parm.id = idT
        parm.title = titleT
        startTask(
            MallApp.instance.service.cashCopEdit(parm),
            Consumer<BaseResponse<Any>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onEditTitleSuccess(titleT, position)
                    mView?.showToast("操作成功")
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
            })
    }

    override fun downPrice(idT: String, priceFen: Int, position: Int) {
        mView?.showLoading(true)
        val parm = CashCopListParm()
        parm.id = idT
        // The price goes out as the integer fen amount written as a string: priceFen 1250 becomes
        // "1250", with no conversion to yuan here.
        parm.saleMoney = priceFen.toString()
        startTask(
            MallApp.instance.service.cashCopDownPrice(parm),
            Consumer<BaseResponse<Any>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    // Handing back both position and priceFen lets the view update the price of
                    // that single row in place.
                    mView?.onDownPriceSuccess(position, priceFen)
                    mView?.showToast("操作成功")
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
            })
    }

    /**
     * Loads one page of failed records. An ok response forwards data, which may itself be null,
     * while a non-ok response or an error both end in getFailList(null), so the view always gets a
     * call it can use to stop refreshing.
     */
    override fun checkCashCopFail(page: Int, size: Int) {
        mView?.showLoading(true)
        val parm = RequestListParm()
        parm.pageIndex = page
        parm.pageSize = size
        startTask(
            MallApp.instance.service.checkCashCopFail(parm),
            Consumer<BaseResponse<CouponStraceFailEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getFailList(data)
                } else {
                    mView?.getFailList(null)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                // The error path both shows the throwable's message and sends null, so the view
                // can end its loading or paging state as well as warn the user.
                mView?.getFailList(null)
            })
    }

    /**
     * 下架
     */
    override fun downCop(idT: String, position: Int) {
        mView?.showLoading(true)
        val parm = CashCopListParm()
        parm.id = idT
        startTask(
            MallApp.instance.service.cashCopDownCop(parm),
            Consumer<BaseResponse<Any>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    // On success the view drops the item at position. On failure nothing is
                    // removed.
                    mView?.onDownGoods(position)
                    mView?.showToast("操作成功")
                } else {
                    mView?.showToast(it.message)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
            }
        )
    }

    /**
     * order may be null and is passed to orderBy unchanged, along with the page index and size.
     */
    override fun getCouponPublishList(order: String?, page: Int, size: Int) {
        mView?.showLoading(true)
        val params = CouponPublishParams()
        params.orderBy = order
        params.pageIndex = page
        params.pageSize = size

        startTask(
            MallApp.instance.service.getCouponPublish(params),
            Consumer<BaseResponse<CouponStraceEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getList(data)
                } else {
                    mView?.getList(null)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                mView?.getList(null)
            }
        )
    }

    /**
     * This query, like the other list queries here, answers through the same getList callback. A
     * view that fires more than one of them must itself know which query a result belongs to.
     */
    override fun checkCashShelves(page: Int, size: Int) {
        mView?.showLoading(true)
        val parm = RequestListParm()
        parm.pageIndex = page
        parm.pageSize = size
        startTask(
            MallApp.instance.service.checkCashShelves(parm),
            Consumer<BaseResponse<CouponStraceEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getList(data)
                } else {
                    mView?.getList(null)
                }
            },
            Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                mView?.getList(null)
            })
    }

    override fun getCouponSellList(page: Int, size: Int) {
        mView?.showLoading(true)
        val parm = RequestListParm()
        parm.pageIndex = page
        parm.pageSize = size

        startTask(
            MallApp.instance.service.getCouponBuyList(parm),
            Consumer<BaseResponse<CouponStraceEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getList(data)
                } else {
                    mView?.getList(null)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                mView?.getList(null)
            }
        )
    }

    override fun getCouponBuyList(page: Int, size: Int) {
        mView?.showLoading(true)
        val parm = RequestListParm()
        parm.pageIndex = page
        parm.pageSize = size

        startTask(
            MallApp.instance.service.getCouponSellList(parm),
            Consumer<BaseResponse<CouponStraceEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getList(data)
                } else {
                    mView?.getList(null)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                mView?.getList(null)
            }
        )
    }


    /**
     * type 0 asks for the sell total, and any other value asks for the buy total: type 1 and type
     * -1 both reach checkCashCopBuyTotal. Each call sends a fresh, empty RequestParams.
     */
    override fun getCouponNum(type: Int) {
        mView?.showLoading(true)
        startTask(
            if (type == 0)
                MallApp.instance.service.checkCashCopSellTotal(
                    RequestParams()
                )
            else
                MallApp.instance.service.checkCashCopBuyTotal(
                    RequestParams()
                ),
            Consumer<BaseResponse<CashCouponNumEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    val data = it.data
                    mView?.getCashNum(data)
                } else {
                    mView?.getCashNum(null)
                }
            }, Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it?.message)
                mView?.getCashNum(null)
            }
        )

    }

    /**
     * Nullable and read only through safe calls, so every callback becomes a no-op once detachView
     * has cleared it.
     */
    private var mView: TraceRecordContract.View? = null


    override fun detachView() {
        // super.detachView() runs before the view reference is dropped.
        super.detachView()
        mView = null
    }

    override fun attachView(view: TraceRecordContract.View?) {
        // The view is stored as given, even if null, and super.attachView is not called.
        mView = view
    }
}
