/*
 * Shows the commission detail rows of one partner bill report. start packs a date string and a
 * report id into the launching intent, and onCreate reads them back. initView then sets up a
 * RecyclerView with a header and an empty view, and asks the presenter for that report's rows. The
 * rows come back through onHisPartnerReportPageDetail, which replaces the adapter data.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.presenter.PartnerBillDetailContract
import com.app.mine.presenter.PartnerBillDetailPresenter
import com.app.mine.ui.adapter.PartnerBillDetailAdapter

import kotlinx.android.synthetic.main.activity_partner_bill_detail.*

/**
 * 类的功能描述：伙伴账单详情
 **/
@Route(path = "/mine/PartnerBillDetailActivity")
class PartnerBillDetailActivityMine : BaseMineAppActivity<PartnerBillDetailPresenter>(),PartnerBillDetailContract.View {
    companion object {
        /**
         * reportId may be null. onCreate turns a missing value into an empty string, and initView
         * makes no request for an empty id.
         */
        fun start(context: Context, currentDate: String,reportId: String?) {
            val intent = Intent(context, PartnerBillDetailActivityMine::class.java)
            // The date is stored under the "isOrigin" key, and onCreate reads the same key, so
            // both sides must change together.
            intent.putExtra("isOrigin", currentDate)
            intent.putExtra("reportId", reportId)
            context.startActivity(intent)
        }
    }

    /**
     * 适配器
     */
    private val adapter by lazy {
        PartnerBillDetailAdapter(null)
    }

    /**
     * 无数据
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(this).inflate(R.layout.mine_item_partner_bill_no_data, null)
    }
    /**
     * 头布局
     */
    private fun getHeadView(): View {
        val headView = LayoutInflater.from(this).inflate(R.layout.mine_item_partner_bill_detial_head, null)
        return headView
    }
    /**
     * 初始化view
     */
    private fun initView() {
        tvDate.text = "$currentDate" + "佣金详情"
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapter
        // The header and the empty view are attached before any request is made, so they are
        // already in place when data arrives.
        adapter.addHeaderView(getHeadView())
        adapter.setEmptyView(getEmptyView())
        if (!TextUtils.isEmpty(reportId))
            mPresenter?.getHisPartnerReportPageDetail(reportId)
    }
    /**
     * 当前日期
     */
    private var currentDate:String?=null
    /**
     * 当前伙伴账单id
     */
    private var reportId:String=""
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_partner_bill_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("佣金详情")
        currentDate = intent.getStringExtra("isOrigin")
        reportId = intent.getStringExtra("reportId") ?: ""
        initView()
    }

    override fun createPresenter(): PartnerBillDetailPresenter {
        return PartnerBillDetailPresenter()
    }

    override fun onHisPartnerReportPageDetail(data: List<PartnerBillEntity>?) {
        // A null or empty result leaves the adapter's current data as it is, so the rows or empty
        // view from before stay on screen.
        if (data!=null && data.isNotEmpty())
            adapter.setNewData(data)
    }

}
