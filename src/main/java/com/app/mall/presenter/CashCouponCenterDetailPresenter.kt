/*
 * Presenter for the cash coupon detail screens: it sends coupon requests through MallApp's service
 * and reports each outcome to the attached view, and it also lays out a paged platform grid inside
 * an XBanner. Network methods mostly follow one path: show loading, build a parameter object, run
 * it with startTask, then hide loading and pass the data or null plus a toast to the view. The
 * shared state is mView, which is set by attachView and cleared by detachView, and curCopId, which
 * is recorded by getEditDet and reused by downCop, downPrice and editCop to reload after a change.
 * getData splits a platform list into pages of twelve, and setData binds those pages to the banner
 * with a sliding indicator and a height animation.
 */
package com.app.mall.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.MallApp
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterDetailContract
import com.app.mall.entity.CashCouponDetailBean
import com.app.mall.ui.CashCouponDetailActivity
import com.app.mall.ui.adapter.CashCouponPlatAdapter
import com.frame.common.base.BaseAppPresenter
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.CashCopListParm
import com.frame.core.entity.ConpouSaleParams
import com.frame.core.entity.CreateCashCopOrderParm
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DisplayUtils
import com.stx.xhb.xbanner.XBanner
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class CashCouponCenterDetailPresenter : BaseAppPresenter(), CashCouponCenterDetailContract.Presenter {

    /**
     * Stays null until attachView runs and after detachView runs; every callback calls it through
     * ?., so a response arriving while detached has no effect.
     */
    private var mView: CashCouponCenterDetailContract.View? = null
    /**
     * Holds the id last passed to getEditDet; after a successful edit the detail is reloaded with
     * this id, not the id just edited, so it is null if getEditDet was never called.
     */
    private var curCopId: String? = null

    /**
     * The two animators are kept as fields so that the next page selection can cancel the one
     * still running before starting a new one.
     */
    var valueAnimator: ValueAnimator? = null
    var valueAnimator2: ObjectAnimator? = null

    /**
     * Wraps the inherited startTask so a call can be chained on the Observable; the JvmName gives
     * the compiled extension its own JVM name.
     */
    @JvmName("startTaskOn")
    private fun <D> Observable<D>.startTask(onNext: Consumer<in D>, onError: Consumer<in Throwable>) {
        // With three arguments this resolves to the inherited startTask rather than to this
        // two-argument extension, so there is no recursion.
        startTask(this, onNext, onError)
    }
    /**
     * Does not show loading itself, but hides it in both callbacks; on a failed response or an
     * error it passes null so the view can clear its detail.
     */
    override fun getFromGetCenterCopdet(couponId: String?) {
        MallApp.instance.service.userGselectCouponGetCentreetCoupon(
            SingParmWithId().apply {
                this.id = couponId
            }
        ).startTask(object : Consumer<BaseResponse<TeamCopItemEntity>> {
            override fun accept(response: BaseResponse<TeamCopItemEntity>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.onDetDataFromCenter(response.data)
                } else {
                    mView?.onDetDataFromCenter(null)
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
                mView?.onDetDataFromCenter(null)
            }
        })
    }


    override fun getInsert(couponUserId: String?, saleMoney: String?, title: String?) {
        mView?.showLoading()
        val params = ConpouSaleParams().also {
            it.couponUserId = couponUserId
            // Converts yuan text to fen with BigDecimal to avoid float rounding: "12.34" becomes
            // 1234, and "1.239" becomes 123 because toInt drops the fraction; null or unparsable
            // text becomes 0.
            var decimal = saleMoney?.toBigDecimalOrNull() ?: 0.toBigDecimal()
            it.saleMoney = decimal.multiply(100.toBigDecimal()).toInt().toString()
            it.title = title
        }
        MallApp.instance.service.insertCouponSale(params).startTask(object : Consumer<BaseResponse<Any>> {
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                // On success the server's own message is toasted before onSubmitSuccess; on
                // failure only the toast is shown.
                if (response.isOk()) {
                    mView?.showToast(response.message)
                    mView?.onSubmitSuccess()
                } else {
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
            }
        })
    }

    override fun downCop(idT: String) {
        // The following three methods share one flow: post CashCopListParm, and on success toast a
        // fixed text and reload the current detail through getEditDet.
        mView?.showLoading(true)
        val parm = CashCopListParm().apply {
            this.id = idT
        }
        MallApp.instance.service.cashCopDownCop(parm).startTask(object : Consumer<BaseResponse<Any>> {
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.showToast("操作成功")
                    // Reloads the detail for curCopId, the one last opened with getEditDet, so the
                    // view shows the changed state.
                    getEditDet(curCopId)
                } else {
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable?) {
                mView?.hideLoading()
                mView?.showToast(e?.message)
            }
        })
    }

    override fun downPrice(idT: String, priceFen: Int) {
        mView?.showLoading(true)
        val parm = CashCopListParm().apply {
            this.id = idT
            // priceFen is already in fen and is sent unchanged as text, unlike getInsert, which
            // converts from yuan.
            this.saleMoney = priceFen.toString()
        }
        MallApp.instance.service.cashCopDownPrice(parm).startTask(object : Consumer<BaseResponse<Any>> {
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.showToast("操作成功")
                    getEditDet(curCopId)
                } else {
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable?) {
                mView?.hideLoading()
                mView?.showToast(e?.message)
            }
        })
    }

    override fun editCop(idT: String, titleT: String) {
        mView?.showLoading(true)
        val parm = CashCopListParm().apply {
            this.id = idT
            this.title = titleT
        }
        MallApp.instance.service.cashCopEdit(parm).startTask(object : Consumer<BaseResponse<Any>> {
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.showToast("操作成功")
                    getEditDet(curCopId)
                } else {
                    mView?.showToast(response.message)
                }

            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable?) {
                mView?.hideLoading()
                mView?.showToast(e?.message)
            }
        })
    }

    /**
     * 创建订单
     */
    override fun createBuyOrder(id: String?, payType: Int, psd: String) {
        mView?.showLoading()
        //创建订单
        var parm = CreateCashCopOrderParm().also {
            // Only payType 3 adds the password through randomAndEnPsdParm; for any other type psd
            // is ignored.
            it.payType = payType
            if (payType == 3) {
                it.randomAndEnPsdParm(psd)
            }
            it.saleRecordId = id
        }
        MallApp.instance.service.createCashCopOrder(parm).startTask(object : Consumer<BaseResponse<PayPmsEntity>> {
            override fun accept(response: BaseResponse<PayPmsEntity>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    // The same payType that was requested is handed back together with the
                    // returned pay parameters.
                    mView?.onPayParms(response.data, payType)
                } else {
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
            }
        })
    }

    override fun receiveGetCenterCop(couponId: String) {
        mView?.showLoading()
        MallApp.instance.service.userGetCoupon(
            SingParmWithId().apply {
                this.id = couponId
            }
        ).startTask(object : Consumer<BaseResponse<Any>> {
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                // A success refreshes the centre detail through getFromGetCenterCopdet with the
                // same coupon id. The code "17000023" is handled apart from other failures: it
                // calls onGetCouponOver and shows a fixed toast instead of the server message.
                if (response.isOk()) {
                    mView?.onGetCopSuccess()
                    getFromGetCenterCopdet(couponId)
                } else if (response.code == "17000023") {
                    //券抢光了
                    mView?.onGetCouponOver()
                    mView?.showToast(" 您来晚了，补贴券已被抢光了!")
                } else {
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            // A thrown error only shows a toast; onGetCouponOver is reached only through the
            // response code.
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.showToast(e.message)
                mView?.hideLoading()
            }
        })
    }

    override fun getEditDet(couponTaskId: String?) {
        mView?.showLoading()
        // Recorded before the request is sent, so later downCop, downPrice or editCop calls reload
        // this id even if this load fails.
        curCopId = couponTaskId
        val id = SingParmWithId().apply {
            this.id = couponTaskId
        }
        mView?.showLoading(true)
        MallApp.instance.service.selectedTeamCopActDet(id).startTask(object : Consumer<BaseResponse<CashCopListItem>> {
            override fun accept(response: BaseResponse<CashCopListItem>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.onEditDataSuccess(
                        response.data
                    )
                } else {
                    mView?.onEditDataSuccess(null)
                    mView?.showToast(response.message)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
                mView?.onEditDataSuccess(null)
            }
        })
    }

    /**
     * Same flow as getEditDet but with a different endpoint and view callback; it leaves curCopId
     * untouched.
     */
    override fun getDataDet(copId: String?) {
        mView?.showLoading()
        val id = SingParmWithId().apply {
            this.id = copId
        }
        mView?.showLoading(true)
        MallApp.instance.service.selectedUserCopActDet(id).startTask(object : Consumer<BaseResponse<TeamCopItemEntity>> {
            override fun accept(response: BaseResponse<TeamCopItemEntity>) {
                mView?.hideLoading()
                if (response.isOk()) {
                    mView?.onDetDataSuccess(
                        response.data
                    )
                } else {
                    mView?.showToast(response.message)
                    mView?.onDetDataSuccess(null)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
                mView?.onDetDataSuccess(null)
            }
        })
    }

    /**
     * Splits the list into pages of at most 12. For 25 items, index 12 closes page one and opens
     * page two, index 24 closes page two and opens page three, and page three is added at once
     * because it is the last index, giving pages of 12, 12 and 1. A null or empty list gives an
     * empty result.
     */
    fun getData(data: List<MoneyCaltHelper.Platfroms>?): ArrayList<CashCouponDetailBean> {
        var datas = ArrayList<CashCouponDetailBean>()
        var cell: CashCouponDetailBean? = null
        data?.forEachIndexed { i, it ->
            // every 12 items start a new page
            if (i != 0 && i % 12 == 0) {
                if (cell != null) {
                    datas.add(cell!!)
                }
                cell = CashCouponDetailBean().apply {
                    list = ArrayList<MoneyCaltHelper.Platfroms>()
                    list?.add(it)
                }
                // Without this, a page opened on the final index would never be added, because the
                // loop ends before another multiple of 12.
                if (i == data.size - 1) {
                    datas.add(cell!!)
                }
            } else {
                if (cell == null) {
                    cell = CashCouponDetailBean()
                }
                if (cell!!.list == null) {
                    cell!!.list = ArrayList<MoneyCaltHelper.Platfroms>()
                }
                cell!!.list?.add(it)
                // The final, possibly partial, page is only added when the last index is reached.
                if (i == data.size - 1) {
                    datas.add(cell!!)
                }
            }
        }
        return datas
    }

    /**
     * Hides the banner and indicator when there are no pages; otherwise it sizes the indicator
     * track, sets the first page's height and binds each page to a 6-column grid.
     */
    fun setData(mContext: CashCouponDetailActivity,

                mKingKongPager: XBanner?,
                llDot: LinearLayout?,
                data: ArrayList<CashCouponDetailBean>
    ) {
        if (data.isNullOrEmpty()) {
            mKingKongPager?.visibility = View.GONE
            llDot?.visibility = View.GONE
        } else {
            mKingKongPager?.visibility = View.VISIBLE
            val layoutParams = llDot?.layoutParams
            // A single page needs no indicator; otherwise the track is 24dp wide, leaving the 12dp
            // bar 12dp of travel.
            if (data.size == 1) {
                llDot?.visibility = View.GONE
                layoutParams?.width = DisplayUtils.dp2px(mContext, 12)
            } else {
                llDot?.visibility = View.VISIBLE
                layoutParams?.width = DisplayUtils.dp2px(mContext, 24)
            }
            llDot?.setLayoutParams(layoutParams)
            llDot?.removeAllViews()
            val layoutWrap = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutWrap.width = DisplayUtils.dp2px(mContext, 12)
            layoutWrap.height = DisplayUtils.dp2px(mContext, 4)
            // A single 12dp by 4dp bar serves as the indicator and moves by translationX rather
            // than one dot per page.
            val rightVView = View(mContext)
            rightVView.background = ContextCompat.getDrawable(mContext, R.drawable.mall_shape_fc0338_3_fill)
            rightVView.layoutParams = layoutWrap
            llDot?.addView(rightVView)

            //首页高度
            val bean = data.get(0)
            // The grid has 6 columns, so up to 6 items fit in one 80dp row and up to 12 fit in two
            // 160dp rows; since getData caps pages at 12, a non-empty first page always matches
            // one of these branches, and an empty list counts as 0 and gets 80dp.
            if ((bean.list?.size ?: 0) <= 6) {
                mKingKongPager?.layoutParams.apply {
                    this?.height = DisplayUtils.dp2px(mContext, 80);
                }
                mKingKongPager?.requestLayout()
            } else if ((bean.list?.size ?: 0) <= 12) {
                mKingKongPager?.layoutParams.apply {
                    this?.height = DisplayUtils.dp2px(mContext, 160);
                }
                mKingKongPager?.requestLayout()
            }
            for (bean: CashCouponDetailBean in data) {
                mKingKongPager?.setBannerData(R.layout.fragment_kin_kong_list, data)
            }
            // Runs for each page view the banner binds; position is the page index into data, and
            // a fresh adapter and grid manager are attached every time.
            mKingKongPager?.loadImage { banner, model, view, position ->
                val recyclerView: RecyclerView? = view?.findViewById(R.id.rvKinKong)
                val mAdapter = CashCouponPlatAdapter()
                val manager = GridLayoutManager(mContext, 6)
                recyclerView?.layoutManager = manager
                recyclerView?.adapter = mAdapter
                mAdapter.setNewData(data.get(position).list)
                // Inside this listener, position and data shadow the outer names: here position is
                // the item index within the page's adapter.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val data = mAdapter.getItem(position)
                    if (data != null) {
                        // Null items are skipped; a non-null item opens its target through
                        // ToActivityUtils.
                        ToActivityUtils.cashCouponGoActivity(mContext, data)
                    }
                }
            }

            // The bar's translationX at the end of the last move; it is shared by every page
            // selection within this setData call and is the start point of the next slide.
            var lastWidth = 0f
            mKingKongPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The 12dp of travel is split evenly over the gaps between pages: with 3 pages
                    // each step is 6dp, so page 2 lands at 12dp, the right end of the track.
                    val toStop = DisplayUtils.dp2px(mContext, 12) * 1.0f / (data.size - 1)

                    //底部跟随移动
                    valueAnimator2?.cancel()
                    // The cancel just above runs the old animator's cancel and end callbacks,
                    // which set lastWidth to that animator's target, so the new slide starts from
                    // that target.
                    valueAnimator2 = ObjectAnimator.ofFloat(rightVView, "translationX", lastWidth, (position) * toStop).setDuration(400)
                    valueAnimator2?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // Records the target, not the current position, as the start for the
                            // next selection.
                            lastWidth = toStop * position
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            lastWidth = toStop * position
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })
                    valueAnimator2?.start()

                    //顶部高度变化，动态改变高度1执行动画
                    val bean = data.get(position)
                   // The pager's current measured height is the start value; mKingKongPager must
                   // be non-null here because of the !!.
                   var  placeholderHeight = mKingKongPager?.measuredHeight!!
                    // Cancelling first stops two height animations from writing layoutParams at
                    // the same time.
                    if(valueAnimator!=null){
                        valueAnimator?.cancel()
                    }
                    // Unlike the first-page setup, any page with more than 6 items goes to 160dp,
                    // so every page ends at one of the two heights.
                    valueAnimator = if ((bean.list?.size ?: 0) <= 6) {
                        ValueAnimator.ofInt(placeholderHeight, DisplayUtils.dp2px(mContext, 80)).setDuration(400)
                    } else {
                        ValueAnimator.ofInt(placeholderHeight, DisplayUtils.dp2px(mContext, 160)).setDuration(400)
                    }
                    valueAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animator: ValueAnimator) {
                            mKingKongPager?.layoutParams?.apply {
                                // ofInt makes animatedValue an Int, so the cast holds;
                                // requestLayout after it applies the new height on each frame.
                                height = animator.animatedValue as Int // 赋值高度
                            }
                            mKingKongPager?.requestLayout()
                        }

                    })
                    valueAnimator?.start()
                }

            })
        }
    }

    /**
     * Must be called before any request if the view is to receive callbacks.
     */
    override fun attachView(view: CashCouponCenterDetailContract.View?) {
        mView = view
    }

    override fun detachView() {
        // Cleared before the base detach, so callbacks that finish afterwards find no view; the
        // animators are not touched here.
        mView = null
        super.detachView()
    }
}
