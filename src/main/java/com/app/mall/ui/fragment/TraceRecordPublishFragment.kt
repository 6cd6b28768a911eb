/*
 * Shows the user's published coupon records as a paged list with two sort orders and row buttons
 * to lower the price, take the coupon down, edit its title or share it. Paging goes through
 * getData to the presenter with the current orderBy, and the presenter answers in getList. Each
 * row action calls a presenter method with the row position, and its success callback
 * (onDownGoods, onDownPriceSuccess, onEditTitleSuccess) updates that row in mAdapter. Title
 * editing runs in another screen and comes back through onActivityResult, linked by edidPosition.
 * wxShareType, read once in initView, decides whether the share button shows and whether tapping
 * it opens the share sheet.
 */
package com.app.mall.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.app.mall.ui.MyCashCopTraceActivity
import com.app.mall.ui.dialog.CashCopDownGoodsDialog
import com.app.mall.ui.dialog.CashCopDownPriceDialog
import com.app.mall.ui.widget.CashCouponShareView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.constants.KeyConstant
import com.frame.common.constants.SharePlats
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.model.ShareManager
import com.frame.common.ui.ShareFragment
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners

import app.mall.shared.core.presenter.price.ExamineSwitch

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_trace_record_publish.*

class TraceRecordPublishFragment : BaseNewListFragment<CashCopListItem, TraceRecordPublishFragment.TraceCopRecordAdaper, TraceRecordPresenter>(), TraceRecordContract.View {
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_trace_record_publish
    }

    // Presenter callback for one page. It hands the list to the base class paging through doSucNew
    // and reports the total to the host. It scrolls to the top only on the first page, so a
    // re-sort or refresh starts at the first row while later pages keep their scroll position.
    override fun getList(data: CouponStraceEntity?) {
        doSucNew(data?.list)
        (requireContext() as MyCashCopTraceActivity).setPublishNum(data?.total)
        if (pageIndex == 1)
            rvList?.scrollToPosition(0)
    }

    override fun getFailList(data: CouponStraceFailEntity?) {

    }

    override fun getCashNum(data: CashCouponNumEntity?) {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Gives the time tab its first highlight, matching the default orderBy of "9". When
        // ShapeUtils is not active, the tab keeps the styling it already has.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvSortTime, 1)
            ShapeUtils.changeViewBackground(tvSortTime, 7, 4)
        }
        // Falls back to 0 when base info, sysInfo or the field is null. Only the value 1 opens the
        // share sheet in itemChildClick and forces the share button visible in the adapter.
        wxShareType=BaseInfo.getInstance()?.sysInfo?.couponTaskXCXShare?:0
        initListener()
    }

    private fun initListener() {
        // Each tab tap restyles both tabs and reloads from the first page with the new sort.
        tvSortTime?.setOnClickListener {
            state(1)
        }

        tvSortRecent?.setOnClickListener {
            state(2)
        }

        tvSortRecent?.setOnClickListener {
            state(2)
        }

        // Opens the shelves screen by route, with repeated fast taps intercepted.
        tvShelves?.setFastClickInterceptListeners {
            ARouter.getInstance()
                .build("/mall/TraceRecordShelvesActivity")
                .navigation()
        }
    }

    companion object {
         fun newInstance(): TraceRecordPublishFragment {
            return TraceRecordPublishFragment()
        }
    }


    // State 1 selects the time tab and orderBy "9"; any other value selects the recent tab and
    // "2". The chosen tab gets the highlight, either the ShapeUtils style or the highlight
    // drawable and color. The other tab is reset to the grey drawable and dark text. orderBy must
    // be set before refresh() because getData reads it during the reload.
    private fun state(state: Int) {
        if (state == 1) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvSortTime, 1)
                ShapeUtils.changeViewBackground(tvSortTime, 7, 4)
            } else {
                tvSortTime?.background = ContextCompat.getDrawable(requireContext(), R.drawable.mall_shape_ff002b_alpha_10_4)
                tvSortTime?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff00b2))
            }
            tvSortRecent?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333))
            tvSortRecent?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_f4f4f4_4)
            orderBy = "9"
            refresh()
        } else {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvSortRecent, 1)
                ShapeUtils.changeViewBackground(tvSortRecent, 7, 4)
            } else {
                tvSortRecent?.background = ContextCompat.getDrawable(requireContext(), R.drawable.mall_shape_ff002b_alpha_10_4)
                tvSortRecent?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff00b2))
            }
            tvSortTime?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333))
            tvSortTime?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_f4f4f4_4)
            orderBy = "2"
            refresh()
        }
    }


    override fun onDestroyView() {
        // Releases the ShareManager registration while requireContext() can still supply the
        // context.
        ShareManager.getInstance(requireContext()).unRegister()
        super.onDestroyView()
    }

    // The base list calls this for each page. The current sort key goes with each request, so
    // pages fetched after a tab change use the new order.
    override fun getData(index: Int, pageSize: Int) {
        mPresenter?.getCouponPublishList(orderBy, index, pageSize)
    }

    // The default sort matches the time tab highlighted in initView.
    private var orderBy = "9"
    override fun createPresenter(): TraceRecordPresenter {
        return TraceRecordPresenter()
    }

    override fun getAdapter(): TraceCopRecordAdaper {
        return TraceCopRecordAdaper()
    }

    // Copied from system info in initView; stays 0 unless the server value is set.
    private var wxShareType=0
    // Dispatches row-button taps by view id. Every presenter call carries the row position so its
    // success callback can update the same row. A null coupon id is sent as an empty string.
    override fun itemChildClick(adapter: TraceCopRecordAdaper?, view: View?, position: Int) {
        val id: Int? = view?.id
        if (id == R.id.tv_down_price) {
            adapter?.data?.get(position)?.let { bean: CashCopListItem ->
                CashCopDownPriceDialog(mContext).fillDatas(bean).setDataResultConsumer(Consumer<Int> {
                    mPresenter?.downPrice(bean.id?.toString() ?: "", it, position)
                }).show()
            }
        } else if (id == R.id.tv_down_goods) {
            adapter?.data?.get(position)?.let { bean: CashCopListItem ->
                CashCopDownGoodsDialog(mContext).setResultListener(Consumer<Boolean> {
                    mPresenter?.downCop(bean.id?.toString() ?: "", position)
                })
                    .show()
            }
        }else if (id == R.id.tv_edit) {
            adapter?.data?.get(position)?.let { bean: CashCopListItem ->
                this.edidPosition=position
                ARouter.getInstance()
                    .build("/mall/CashCouponInputActivity")
                    .withString("content", bean.title)
                    .navigation(getActivity(), 2103)
            }
        }else if (id == R.id.tv_share) {
            // For any wxShareType other than 1, the tap does nothing here.
            if(wxShareType==1){
                ShareFragment.newInstance(getChildFragmentManager(),11)
                    .setOnSuccessClickListener(object :ShareFragment.OnSuccessClickListener{
                        override fun OnClick(type: SharePlats) {
                            // WeChat builds and shares a mini-program card for this row. Copy-link
                            // only shows a toast, and other platforms are ignored.
                            when(type){
                                SharePlats.WE_CHAT->{
                                    creatShareBitmap(context!!,mAdapter.data[position])
                                }
                                SharePlats.COPY_LINK->{
                                    showToast("复制成功")
                                }
                                else -> {}
                            }
                        }

                    })
            }

        }
    }


    // -1 means no edit has started; the tv_edit branch sets it.
    var edidPosition:Int=-1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 2103: the request code set in itemChildClick and the result code
        // returned by the input screen.
        if (resultCode == 2103&&requestCode==2103) {
            if(edidPosition<0){
                return
            }
            // The returned "isOrigin" string is sent as the new title. If the extra is missing,
            // nothing happens.
            data?.getStringExtra("isOrigin")?.let {
                var item: CashCopListItem = mAdapter.data[edidPosition]
                mPresenter.editCop(item.id?.toString() ?: "", it,edidPosition)
            }
        }
    }



    // Reads the cached coupon config JSON and renders CashCouponShareView for the row into a
    // bitmap. Only when a bitmap is produced does it share a WeChat mini-program page. The page
    // path carries the inviter's invitation code, the coupon id and the user id as query
    // parameters. The config's wxShareTitle, or a fixed default text when it is null, is used for
    // both text arguments.
    fun creatShareBitmap(context: Context,cashCopListItem:CashCopListItem){
        val couponConfigEntity = GsonUtils.parseJSON(SPUtils.get("CASH_COUPON_CONFIG", "") as String?, CouponConfigEntity::class.java)
        val shareView = CashCouponShareView(context, cashCopListItem)
        shareView.getBitmapByView(activity!!)?.let {
            ShareManager.getInstance(context).shareWxMiniPro("${KeyConstant.getAsnWxminproPath("/activity/pages/cashCouponDetails/index")}?invitation=${BaseInfo.getInstance().userInfo.invitation}&id=${cashCopListItem.id?.toString()}&userId=${BaseInfo.getInstance()?.userInfo?.userId}",
                it,couponConfigEntity.wxShareTitle ?: "有个补贴券，赶紧来看看吧",couponConfigEntity.wxShareTitle ?: "有个补贴券，赶紧来看看吧")
        }
    }

    // Removes the row after a successful take-down, so later rows move up one position.
    override fun onDownGoods(position: Int) {
        super.onDownGoods(position)
        mAdapter.remove(position)
    }
    // Stores the new price on the row as a string and rebinds only that row. convert then runs
    // again and gmtMoney2 shows the new saleMoney.
    override fun onDownPriceSuccess(position: Int, priceFen: Int) {
        super.onDownPriceSuccess(position, priceFen)
        mAdapter.data[position].saleMoney=priceFen.toString()
        mAdapter.notifyItemChanged(position)

    }

    // Replaces the row title and rebinds the row so tvGoodsTittle shows the edited text.
    override fun onEditTitleSuccess(titleT: String, position: Int) {
        super.onEditTitleSuccess(titleT, position)
        mAdapter.data[position].title=titleT
        mAdapter.notifyItemChanged(position)
    }

    // Binds one published record. Most views follow one color rule: useScopeType 1 and 2 each have
    // a fixed color. Any other value, null included, uses one color when platform is "0", null or
    // empty, and another color otherwise. For example, useScopeType 3 with platform "5" takes the
    // last color.
    inner class TraceCopRecordAdaper : BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_trace_cop_record_publish_item) {
        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            // Registering these ids sends their taps to itemChildClick instead of the item click.
            helper?.addOnClickListener(R.id.tv_down_price)
            helper?.addOnClickListener(R.id.tv_down_goods)
            helper?.addOnClickListener(R.id.tv_edit)
            helper?.addOnClickListener(R.id.tv_share)

            helper?.getView<TextView>(R.id.tvTime)?.text=DateUtils.timestampToDateString(item?.createTime)
            //是否能够分享
            helper?.setGone(R.id.tv_share, !ExamineSwitch.isExamine()||wxShareType==1)
            val llLeft = helper?.getView<LinearLayout>(R.id.ll_left)
            val llRight = helper?.getView<LinearLayout>(R.id.ll_right)
            // The card background picks drawables by scope type. Its fallback branch tests reason
            // == "0", not platform as the text colors below do.
            when (item?.couponTask?.useScopeType) {
                1 -> { //商品券
                    llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_left)
                    llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_right)
                }
                2 -> {//店铺券
                    llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_left)
                    llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_right)
                }
                else -> {
                    if (item?.couponTask?.reason == "0") {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_left)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_right)
                    } else {
                        llLeft?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_left)
                        llRight?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_right)
                    }
                }
            }

            helper?.getView<TextView>(R.id.tvName)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {//店铺券
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                // The leading wide spaces indent the name. couponName is used unless it is null or
                // empty, in which case the task name is shown.
                text = "\u3000\u3000\u3000\u2000${if (item?.couponTask?.couponName.isNullOrEmpty()) item?.couponTask?.name else item?.couponTask?.couponName}"
            }

            helper?.getView<TextView>(R.id.tvTimeType2)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {//店铺券
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                text = item?.couponTask?.sourceName
            }

            helper?.getView<TextView>(R.id.tvPlat)?.apply {
                // A new rounded drawable is built on every bind, with a 12dp radius converted to
                // pixels, so tinting one row never changes another.
                var bgDrawable = GradientDrawable()
                bgDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        bgDrawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                        text = "商品券"
                    }
                    2 -> {//店铺券
                        bgDrawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                        text = "店铺券"
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            bgDrawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                        } else {
                            bgDrawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                        }
                        text = "平台券"
                    }
                }
                setBackground(bgDrawable)
            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.apply {
                // The coupon face value passes through moneyFenToyuan and then getOnePointsMoney
                // before it is shown.
                setMoneys(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponTask?.couponMoney)))

                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        setTicketPriceColor(Color.parseColor("#58BB1A"))

                    }
                    2 -> {//店铺券
                        setTicketPriceColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTicketPriceColor(Color.parseColor("#FF002B"))
                        } else {
                            setTicketPriceColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney2)?.apply {
                // Shows the row's own saleMoney, which onDownPriceSuccess overwrites after a price
                // cut.
                setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.saleMoney)))
            }

            helper?.getView<TextView>(R.id.tvMoney)?.apply {

                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {//店铺券
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }

                // A useCondition that is null, non-numeric or at most zero counts as no threshold.
                // "0" or "abc" show the no-threshold text, while "1000" shows the threshold
                // sentence built from moneyFenToyuanWOP("1000").
                if ((item?.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                    text = "无门槛"
                } else {
                    text = "满${LocalStringUtils.moneyFenToyuanWOP(item?.couponTask?.useCondition)}元可用"
                }
            }

            helper?.getView<TextView>(R.id.tvTimeType)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> { //商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {//店铺券
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                // The begin date is parsed as the start of its day and the end date as the last
                // second of its day. Both are then formatted as yyyy/MM/dd and joined with a dash.
                text = "${DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponTask?.useBeginTime} 00:00:00"), "yyyy/MM/dd")}-${DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponTask?.useEndTime} 23:59:59"), "yyyy/MM/dd")}"
            }

            helper?.getView<TextView>(R.id.tvGoodsTittle)?.apply {
                text=item?.title
            }
        }

    }


}
