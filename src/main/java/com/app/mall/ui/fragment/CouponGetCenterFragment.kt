/*
 * Shows a paged list of claimable coupons under an image banner and lets the user claim a coupon
 * from a row. The base list fragment calls getData with a page index, and the presenter's results
 * come back through onDataSuccess, while banner data arrives on its own through onBannerDatas
 * after initView asks for it. A tap on a row's claim button is checked against the item's status
 * and cuStatus, and only an open, in-stock coupon reaches the presenter's getCoupon. Its outcome
 * returns as onGetCouponSuccess or onGetCouponOver with the row position, and the tapped entity is
 * kept in teamCopItemEntity for the latter. The inner adapter draws each row's button, progress
 * and time text from the same status codes.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterContract
import com.app.mall.presenter.CouponGetPresenterImpl
import com.app.mall.ui.dialog.CouponGetDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner

class CouponGetCenterFragment : BaseNewListFragment<TeamCopItemEntity, CouponGetCenterFragment.CouponGetadapter, CashCouponCenterContract.CouponGetPresenter>(), CashCouponCenterContract.CouponGetView {

    /**
     * Only the page index is forwarded to the presenter; pageSize is not passed on.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        mPresenter?.getDataList(pageIndex)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_coupon_get_center
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Sizes the banner to the screen width at a 750:200 ratio before any data loads, e.g.
        // width 1080 gives 1080 * 200 / 750 = 288 px with integer division.
        val xBannerParams: ViewGroup.LayoutParams? = requireView().findViewById<RelativeLayout>(R.id.xBanner)?.layoutParams
        val screenUtil = ScreenUtil(mContext)
        val width = screenUtil.getScreenSize("width")
        val height = width * 200 / 750
        xBannerParams?.width = width
        xBannerParams?.height = height
        requireView().findViewById<RelativeLayout>(R.id.xBanner)?.layoutParams = xBannerParams
        // Banner data is requested only after the size is set; the answer comes back through
        // onBannerDatas.
        mPresenter?.getBanner()

    }

    override fun onBannerDatas(banners: List<BannerListEntity>) {
        // Copies into a fresh list; an empty result stays empty, which makes setBannerDatas hide
        // the banner.
        val newBanner = arrayListOf<BannerListEntity>()
        if (banners.isNotEmpty()) {
            newBanner.addAll(banners)
        }
        setBannerDatas(newBanner)
    }

    override fun onDataSuccess(datas: List<TeamCopItemEntity>) {
        doSucNew(datas)
    }

    /**
     * The row entity whose claim button was last tapped; it is set in itemChildClick before any
     * claim request and read by onGetCouponOver, and stays null until a button is tapped.
     */
    private var teamCopItemEntity: TeamCopItemEntity? = null

    override fun onGetCouponOver(position: Int) {
        // With no tapped entity, nothing changes; otherwise status 2 with cuStatus 2 and
        // surplusNum 0 makes the adapter render the row as sold out.
        if (teamCopItemEntity != null) {
            teamCopItemEntity?.cuStatus = 2
            teamCopItemEntity?.surplusNum = 0
            teamCopItemEntity?.status = 2
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onGetCouponSuccess(position: Int) {
        //领券成功 刷新列表项
        mAdapter.data[position].surplusNum = mAdapter.data[position].surplusNum - 1
        // Decrements the remaining count locally and sets cuStatus 3, which the adapter draws as
        // claimed and pairs with the next start time.
        mAdapter.data[position].cuStatus = 3
        mAdapter.notifyItemChanged(position)
        // When the dialog's result consumer runs, an RxBus event with code 1310 and the page label
        // is posted.
        CouponGetDialog(requireContext()).setResultConsumer {
            RxBus.getInstance().post(RxBusEvent(1310, "领券中心"))
        }.show()
    }

    /**
     * 设置banner数据源
     *
     * @param datas
     */
    fun setBannerDatas(datas: List<BannerListEntity>) {
        // An empty list applies setGone(false) to the banner container and skips adapter setup;
        // otherwise setGone(true) is applied after the data is set.
        if (datas.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.xBanner).visibility = setGone(false)
            return
        }
        requireView().findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.layout_banner_without_radius_item, datas)
        requireView().findViewById<RelativeLayout>(R.id.xBanner).visibility = setGone(true)
        // Images are read from the captured datas list by position rather than from the model
        // argument.
        requireView().findViewById<XBanner>(R.id.xBanner)?.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
            val ivBanner = view?.findViewById<ImageView>(R.id.iv_banner)
            GlideImageUtil.loadCenterCropImage(mContext, datas[position].img, ivBanner)
        })
        // Lets the pager draw pages into its padding area.
        requireView().findViewById<XBanner>(R.id.xBanner)?.viewPager?.clipToPadding = false
        // Navigation runs only when isToLogin returns true; the item's link is parsed as JSON into
        // a ToActivityEntity, and a parse exception is caught so that link opens nothing.
        requireView().findViewById<XBanner>(R.id.xBanner)!!.setOnItemClickListener { banner, model, view, position ->
            if (LoginInfo.getInstance().isToLogin(mContext)) {
                try {
                    val entity = Gson().fromJson(datas[position].link, ToActivityEntity::class.java)
                    if (entity != null) ToActivityUtils.toActivity(mActivity, entity)
                } catch (ex: Exception) {
                }
            }
        }
    }

    override fun createPresenter(): CouponGetPresenterImpl {
        return CouponGetPresenterImpl()
    }

    override fun getAdapter(): CouponGetadapter {
        return CouponGetadapter()
    }

    override fun itemChildClick(baseQuickAdapter: CouponGetadapter?, view: View?, position: Int) {
        super.itemChildClick(baseQuickAdapter, view, position)
        val entity = baseQuickAdapter!!.data[position]
        // Stored before branching so a later onGetCouponOver can update this entity.
        teamCopItemEntity = entity
        when (view?.id) {
            R.id.tv_get_coupon -> {  //根据不同状态做出不同的反应
                // status 1 and 3 only show a toast, status 2 checks cuStatus, and any other status
                // value does nothing.
                when (entity.status) {
                    2 -> {
                        when (entity.cuStatus) {
                            5 -> {
                                if (entity.surplusNum <= 0) {//剩余数量不足
                                    showToast("券已被抢光，下次记得早点来~")
                                } else {
                                    // A null id is sent as an empty string; the position travels
                                    // with the request so the callback can refresh the matching
                                    // row.
                                    mPresenter?.getCoupon(baseQuickAdapter.data[position]?.id?.toString() ?: "", position)
                                }
                            }
                            4 -> {//未开始
                                showToast("活动还未开始")
                            }
                            3 -> {//已领取
                                showToast("您已领取过了，看看其他活动吧~")
                            }
                            2 -> {
                                showToast("券已被抢光，下次记得早点来~")
                            }
                            else -> {//结束
                                showToast("活动时间已结束，下次记得早点来~")
                            }
                        }

                    }
                    1 -> {//未开始
                        showToast("活动还未开始")
                    }
                    3 -> {//结束
                        showToast("活动时间已结束，下次记得早点来~")
                    }
                }
            }
        }
    }

    override fun itemClick(baseQuickAdapter: CouponGetadapter?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        // Routes to the coupon detail with the id as a string, or null when the row or id is
        // missing.
        RouterManager.Mall.routerToBuyCashcopDet(if (baseQuickAdapter?.data?.get(position)?.id != null) baseQuickAdapter.data?.get(position)?.id?.toString() else null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Row renderer that maps status and cuStatus to the button's text and background level, the
     * progress bar and the time line.
     */
    inner class CouponGetadapter : BaseQuickAdapter<TeamCopItemEntity, BaseViewHolder>(R.layout.layout_coupon_get_item) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: TeamCopItemEntity?) {
            if (helper == null) return
            // Registers the claim button as a child click target, which the base fragment delivers
            // to itemChildClick.
            helper.addOnClickListener(R.id.tv_get_coupon)

            val ivImg = helper.getView<ImageView>(R.id.riv_coupon_pic)
            GlideImageUtil.loadCenterCropImage(ivImg.context, item?.img, ivImg)
            helper.setText(R.id.tv_coupon_name, item?.name)
            helper.setText(R.id.tv_coupon_times, "抢券时间：${item?.beginTime}-${item?.endTime}")
            //已抢数量
            val participantsNum = item!!.grantNum - item.surplusNum
            val pbProgress = helper.getView<ProgressBar>(R.id.tvProgress)
            pbProgress.max = item.grantNum
            pbProgress.progress = participantsNum
            val tvOriginView = helper.getView<TextView>(R.id.tv_get_coupon)

            // When ShapeUtils reports a theme change, the progress bar and claim button are
            // recoloured before the state-specific level is set.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.progressBarColor(pbProgress)
                ShapeUtils.changeViewBackground(helper.getView(R.id.tv_get_coupon), 4, 6)
            }
            // The background level chosen per case is 1 for claimable, 2 for upcoming and 3 for
            // every inactive state.
            when (item.status) {
                2 -> when (item.cuStatus) {
                    5 -> {
                        if (item.surplusNum <= 0) {
                            tvOriginView.background.level = 3
                            tvOriginView.text = "已抢完"
                        } else {
                            tvOriginView.background.level = 1
                            tvOriginView.text = "立即抢"
                        }
                    }
                    4 -> {
                        tvOriginView.background.level = 2
                        tvOriginView.text = "即将开始"
                    }
                    3 -> {
                        tvOriginView.background.level = 3
                        tvOriginView.text = "已领取"

                        // Claimed, sold-out and ended rows replace the time text with the next
                        // start time when one exists.
                        val nextStartTime = getNextStartTime(item.serviceTime, item.endDate, item.beginTime, item.endTime ?: "")
                        if (!TextUtils.isEmpty(nextStartTime)) {
                            helper.setText(R.id.tv_coupon_times, nextStartTime)
                        }

                    }
                    2 -> {
                        tvOriginView.background.level = 3
                        tvOriginView.text = "已抢完"
                        val nextStartTime = getNextStartTime(item.serviceTime, item.endDate, item.beginTime, item.endTime)
                        if (!TextUtils.isEmpty(nextStartTime)) {
                            helper.setText(R.id.tv_coupon_times, nextStartTime)
                        }
                    }
                    else -> {
                        tvOriginView.background.level = 3
                        tvOriginView.text = "已结束"
                        val nextStartTime = getNextStartTime(item.serviceTime, item.endDate, item.beginTime, item.endTime)
                        if (!TextUtils.isEmpty(nextStartTime)) {
                            helper.setText(R.id.tv_coupon_times, nextStartTime)
                        }
                    }

                }
                1 -> {
                    tvOriginView.background.level = 2
                    // Reformats beginDate from yyyy-MM-dd to month-day for the upcoming label.
                    tvOriginView.text = "${DateUtils.dateStrToDateStr(item.beginDate, "yyyy-MM-dd", "MM月dd日")}开抢"
                    helper.setText(R.id.tv_coupon_times, "抢券时间：${item.beginTime}-${item.endTime}")
                }
                3 -> {
                    tvOriginView.background.level = 3
                    tvOriginView.text = "已结束"
                    // Ended rows add the reformatted begin date ahead of the time range.
                    helper.setText(R.id.tv_coupon_times, "抢券时间：${DateUtils.dateStrToDateStr(item.beginDate, "yyyy-MM-dd", "MM月dd日")} ${item.beginTime}-${item.endTime}")
                }
            }
            val tvNums = helper.getView<TextView>(R.id.tv_nums)
            //拿到字符串
            val des = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String.format("已抢<font  color=\"#FC0338\">%s</font>张，共<font  color=\"#FC0338\">%s</font>张", participantsNum, item.grantNum)
            } else {
                ""
            }
            tvNums.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(des, Html.FROM_HTML_MODE_LEGACY)
            } else {
                des
            }

        }

        /**
         * Takes the server timestamp, keeps only its date, parses that back to midnight millis and
         * adds one day (86,400,000 ms); if that moment is at or after endDate plus endTime it
         * returns empty, otherwise the next-start text with that day and startTime. For example, a
         * server time on the coupon's last day puts the next midnight past the end, so it returns
         * empty.
         */
        private fun getNextStartTime(time: String?, endDate: String?, startTime: String?, endTime: String?): String {
            val serviceTime = DateUtils.timestampToDateStringFormat(time, "yyyy-MM-dd")
            val timesMillis = DateUtils.getMillTime(serviceTime, "yyyy-MM-dd") + 24 * 3600 * 1000L
            return if (timesMillis >= DateUtils.getMillTime("$endDate $endTime")) {
                ""
            } else "下次开抢时间${DateUtils.getTimeMisToDateFormat(timesMillis, "MM月dd日")} $startTime"
        }
    }

    companion object {

        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): CouponGetCenterFragment = CouponGetCenterFragment()
    }


}
