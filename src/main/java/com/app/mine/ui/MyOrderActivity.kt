/*
 * Shows the user's order list as a tab pager of MyOrderParentListFragment pages, plus a filter
 * panel for platform, activity type and date range. onCreate fills the hint marquee, applies
 * optional recoloring, wires click handlers, builds the platform grid and then the tabs, in that
 * order. The panel edits the adapter's selectedPosition, three checkboxes and the start and end
 * date labels. Pressing confirm copies them into the shared filterParm and posts it on RxBus
 * instead of calling the pages directly. The presenter's withdraw result rewrites the hint text in
 * doWithdraw.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.OrderFilterParm
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MyOrderListPresenter
import com.app.mine.ui.fragment.MyOrderParentListFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_my_order_list.*
import java.util.Calendar

/**
 * @describe 我的订单
 */
@Route(path = "/mine/MyOrderActivity")
class MyOrderActivity : BaseAppActivity<MyOrderListPresenter>(), MyOrderListContract.View {
    /**
     * Pages in tab order: index 0 is the user's own orders, and index 1 exists only for
     * partnerType 1, so this list must stay parallel to mTitles.
     */
    private var mFragments = ArrayList<Fragment>()
    /**
     * Tab captions, set in onCreate to one or two entries matching mFragments; the caption loop
     * relies on it being non-null after that.
     */
    private var mTitles: Array<String>? = null

    private var mAdapter: PlatItemAdapter? = null
    /**
     * Dates actually picked; both stay null while the labels show the default range, so each
     * picker's cross-check runs only once the other date has been picked, and clearFilter sets
     * them back to null.
     */
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    /**
     * Single filter object, filled by fillChoseParm and posted on RxBus; clearFilter leaves it
     * untouched, so a cleared panel changes nothing until confirm is pressed.
     */
    var filterParm = OrderFilterParm()


    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_my_order_list
    }

    override fun createPresenter(): MyOrderListPresenter {
        return MyOrderListPresenter()
    }

    override fun doList(list: MutableList<OrderEntity>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter?.getMarqueeDatas(this, marquee, "4", tvHint)
        // Only a true report makes the hint visible again; false leaves it as it is.
        marquee.setMarqueeGoneListener(object : MarqueeTextView.MarqueeGoneListener {
            override fun marqueeGone(visible: Boolean) {
                if (visible) {
                    tvHint.visibility = View.VISIBLE
                }
            }
        })
        //是否需要换色
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeTabColor(mTabLayout, 1)
            ShapeUtils.changeTvColor(cb_empty_act, 9)
            ShapeUtils.changeTvColor(cb_comcop, 9)
            ShapeUtils.changeTvColor(cb_pin_reward, 9)
            ShapeUtils.changeViewBackground(iv_show_desc, 18, 0)
            ShapeUtils.changeViewBackgroundStroke2(cb_empty_act, ContextCompat.getColor(BaseApp.getInstance(), R.color.color_bbbbbb), ContextCompat.getColor(BaseApp.getInstance(), R.color.white), 22)
            ShapeUtils.changeViewBackgroundStroke2(cb_comcop, ContextCompat.getColor(BaseApp.getInstance(), R.color.color_bbbbbb), ContextCompat.getColor(BaseApp.getInstance(), R.color.white), 22)
            ShapeUtils.changeViewBackgroundStroke2(cb_pin_reward, ContextCompat.getColor(BaseApp.getInstance(), R.color.color_bbbbbb), ContextCompat.getColor(BaseApp.getInstance(), R.color.white), 22)
            ShapeUtils.changeViewBackground(tv_btn_sure, 3, 22)
        }
        // Besides the listeners, this writes the default date labels that fillChoseParm reads;
        // mAdapter is created afterwards, but the handlers only read it when tapped.
        onClickListener()
        initRecyclerView()

        tvHint?.apply {
            text = "温馨提示：" + BaseInfo.getInstance().userInfo?.settleTypeRemark
        }

        mFragments.add(MyOrderParentListFragment.newInstance(0))

        // Partners (partnerType 1) get a second, fans-orders page at index 1; everyone else sees
        // one page.
        if (BaseInfo.getInstance()?.userInfo?.partnerType == 1) {
            mTitles = arrayOf("我的订单", "粉丝订单")
            mFragments.add(MyOrderParentListFragment.newInstance(1))
            mTabLayout.addTab(mTabLayout.newTab())
        } else {
            mTitles = arrayOf("我的订单")
        }

        mTabLayout.addTab(mTabLayout.newTab())
        mViewpager.offscreenPageLimit = 0
        //配置适配器
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        //tab和viewPager联动
        mTabLayout.setupWithViewPager(mViewpager)

        // setupWithViewPager rebuilds the tabs from the pager adapter, so captions are applied
        // afterwards by index, and a missing tab is skipped.
        for (i in mTitles!!.indices) {
            val tab = mTabLayout.getTabAt(i)
            if (tab != null) {
                tab.text = mTitles!![i]
            }
        }



    }

    @SuppressLint("SetTextI18n")
    override fun doWithdraw(entity: WithdrawEntity) {
        "温馨提示：确认收货后下月${entity.jsDateMonth}号可提现".also { tvHint.text = it }
    }

    /**
     * 初始化recyclerview
     */
    private fun initRecyclerView() {
        // Three columns, so the 18 entries below lay out in 6 rows.
        rcy_plat_s.layoutManager = GridLayoutManager(mContext, 3)
        // Display labels use nameStr; this index order is what fillChoseParm decodes, and position
        // 0 '全部' means no platform filter.
        mAdapter = PlatItemAdapter(mutableListOf("全部", Platfroms.TAOBAO.nameStr, Platfroms.JD.nameStr, Platfroms.PDD.nameStr, Platfroms.SN.nameStr,
                Platfroms.WPH.nameStr, Platfroms.DM.nameStr, Platfroms.EL.nameStr, Platfroms.KFC.nameStr, Platfroms.MCDONALD.nameStr,
                Platfroms.HFCZ.nameStr, Platfroms.CINEMA.nameStr, Platfroms.DIDI.nameStr,
                Platfroms.ELCFEE.nameStr, Platfroms.DY.nameStr, Platfroms.KL.nameStr, Platfroms.OSEE.nameStr, Platfroms.QT.nameStr))
        // Single selection: store the tapped index and redraw every row so convert clears the old
        // row's selected state.
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            mAdapter!!.selectedPosition = position
            mAdapter!!.notifyDataSetChanged()
        }
        rcy_plat_s.adapter = mAdapter
    }

    /**
     * 设置点击事件
     */
    private fun onClickListener() {
        tvHint.setOnClickListener {
            tvHint.visibility = setGone(false)
        }

        iv_show_desc.setOnClickListener {
            OrderDescHelperListActivityMine.start(this)
        }

        iv_filter.setOnClickListener {
            // The filter icon toggles the panel open and closed.
            lly_filter_container.visibility = if (lly_filter_container.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Tapping the panel container itself closes it without applying anything.
        lly_filter_container.setOnClickListener {
            lly_filter_container.visibility = View.GONE
        }

        tv_date_end.text = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
        // The default range is today back 60 days: 2*30*24*60*60 is 5,184,000 as Int, then *1000L
        // makes it the Long 5,184,000,000 ms.
        tv_date_start.text = DateUtils.getDate(System.currentTimeMillis().minus(2 * 30 * 24 * 60 * 60 * 1000L), "yyyy-MM-dd")

        tv_date_start.setOnClickListener {
            // Date-only picker (year, month, day); a start later than an already picked end is
            // rejected with a toast, and neither startDate nor the label changes.
            val pvTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
                if (endDate != null) {
                    //开始时间比结束时间大
                    if (date.time > endDate!!.time.time) {
                        showToast("开始时间不能大于结束时间")
                        return@OnTimeSelectListener
                    }
                }
                // Kept as a Calendar for the end picker's comparison, while the label gets the
                // same date as yyyy-MM-dd.
                startDate = Calendar.getInstance().apply { time = date }
                tv_date_start.text = DateUtils.dateToStr(date, "yyyy-MM-dd")
            })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isCenterLabel(false)
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                    .setSubmitColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                    .setRangDate(null, null)
                    .setDate(Calendar.getInstance())
                    .isCyclic(true)
                    .build()
            pvTime.show()
        }

        tv_date_end.setOnClickListener {
            // Mirror of the start picker: an end earlier than a picked start is rejected and
            // nothing is stored.
            val pvTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
                if (startDate != null) {
                    //结束时间比开始时间小
                    if (date.time < startDate!!.time.time) {
                        showToast("结束时间不能小于开始时间")
                        return@OnTimeSelectListener
                    }
                }
                endDate = Calendar.getInstance().apply { time = date }
                tv_date_end.text = DateUtils.dateToStr(date, "yyyy-MM-dd")
            })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isCenterLabel(false)
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                    .setSubmitColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                    .setRangDate(null, null)
                    .setDate(Calendar.getInstance())
                    .isCyclic(true)
                    .build()
            pvTime.show()
        }

        tv_btn_clear.setOnClickListener {
            clearFilter()
        }
        tv_btn_sure.setOnClickListener {
            fillChoseParm()
        }

        tv_btn_search.setOnClickListener {
            // Passes the current page index, 0 for own orders or 1 for fans orders when that tab
            // exists.
            SearchOrderActivityMine.start(mContext, mViewpager.currentItem)
        }
    }

    /**
     * Restores the panel defaults: the 'all' platform, no activity boxes, labels for today and 60
     * days back, and no picked dates; only the widgets change.
     */
    private fun clearFilter() {
        mAdapter?.selectedPosition = 0
        mAdapter?.notifyDataSetChanged()
        cb_empty_act.isChecked = false
        cb_comcop.isChecked = false
        cb_pin_reward.isChecked = false
        tv_date_end.text = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
        tv_date_start.text = DateUtils.getDate(System.currentTimeMillis().minus(2 * 30 * 24 * 60 * 60 * 1000L), "yyyy-MM-dd")
        startDate = null
        endDate = null
    }

    private fun fillChoseParm() {
        // Maps the grid index to the enum name rather than the display nameStr, so it must follow
        // the list order in initRecyclerView; position 0 or a null adapter gives an empty string.
        filterParm.plat = when (mAdapter?.selectedPosition) {
            1 -> Platfroms.TAOBAO.name
            2 -> Platfroms.JD.name
            3 -> Platfroms.PDD.name
            4 -> Platfroms.SN.name
            5 -> Platfroms.WPH.name
            6 -> Platfroms.DM.name
            7 -> Platfroms.EL.name
            8 -> Platfroms.KFC.name
            9 -> Platfroms.MCDONALD.name
            10 -> Platfroms.HFCZ.name
            11 -> Platfroms.CINEMA.name
            12 -> Platfroms.DIDI.name
            13 -> Platfroms.ELCFEE.name
            14 -> Platfroms.DY.name
            15 -> Platfroms.KL.name
            16 -> Platfroms.OSEE.name
            17 -> Platfroms.QT.name
            else -> ""
        }
        // Dates come from the labels, so the default range is sent even when no picker was used.
        filterParm.startDate = tv_date_start.text.toString()
        filterParm.endDate = tv_date_end.text.toString()

        // Activity types are joined with a trailing comma: checking the first and third boxes
        // gives '1,3,', and checking none gives an empty string.
        var isChooseActive = StringBuffer()

        if (cb_empty_act.isChecked) {
            isChooseActive.apply { append("1,") }
        }

        if (cb_comcop.isChecked) {
            isChooseActive.apply { append("2,") }
        }

        if (cb_pin_reward.isChecked) {
            isChooseActive.apply { append("3,") }
        }

        filterParm.joinActType = isChooseActive.toString()

        // Publishes the filter first, then closes the panel.
        postBus()

        lly_filter_container.visibility = View.GONE
    }

    /**
     * Grid adapter that renders each platform label and marks as selected only the row whose
     * adapter position equals selectedPosition.
     */
    inner class PlatItemAdapter(datas: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_plat_selector, datas) {

        /**
         * Starts at 0, the 'all' entry, which is also the value clearFilter restores.
         */
        var selectedPosition = 0

        override fun convert(helper: BaseViewHolder?, item: String?) {
            // helper is asserted non-null, and the item layout must contain tv_plat_item.
            val tv_plat_item = helper!!.getView<TextView>(R.id.tv_plat_item)
            tv_plat_item.text = item
            tv_plat_item.isSelected = (selectedPosition == helper.adapterPosition)
            //是否需要换色
            if (ShapeUtils.isNeedChange) {
                ShapeUtils.changeViewBackgroundStroke(tv_plat_item, ContextCompat.getColor(BaseApp.getInstance(), R.color.color_bbbbbb), ContextCompat.getColor(BaseApp.getInstance(), R.color.white), 22)
                ShapeUtils.changeTvColor(tv_plat_item, 8)
            }
        }
    }


    override fun getDialogPosition(): Int {
        return 11
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    private fun postBus() {
        // The event carries the filterParm instance itself, and since that field is never
        // reassigned, every post sends the same object.
        RxBus.getInstance().post(RxBusEvent(25, filterParm))
    }

}
