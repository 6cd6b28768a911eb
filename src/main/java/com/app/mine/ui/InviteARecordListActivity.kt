/*
 * Lists past invite campaigns page by page and opens the chosen one. The base list activity calls
 * getData with pageIndex. The presenter returns each page through onDataSuccess, which passes it
 * to doSucNew. Each row shows the campaign name, a date range and a picture. Tapping a row starts
 * InviteNewUserActivityMine with that campaign's id.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.app.mine.R
import com.app.mine.presenter.InviteRecordPresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.InviteLachineRecordEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.widget.EmptyView

import app.main.mine.contract.RankContract

class InviteARecordListActivity : BaseAppListActivity<InviteLachineRecordEntity, InviteARecordListActivity.InviteRecordItemAdapter, RankContract.RankPresenter>(),
    RankContract.RankView {

    //获取列表数据
    override fun getData() {
        mPresenter?.getDatas(pageIndex)
    }

    companion object {
        fun start(context: Context) {
            var intent = Intent(context, InviteARecordListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_invite_a_record_list
    }

    /**
     * The title is set after super.onCreate so the base layout exists first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("往期邀新活动")
    }

    override fun onDataSuccess(datas: MutableList<InviteLachineRecordEntity>?) {
        doSucNew(datas)
    }

    override fun createPresenter(): InviteRecordPresenterImpl {
        return InviteRecordPresenterImpl()
    }

    /**
     * An EmptyView is attached so an empty first page shows a placeholder instead of a blank list.
     */
    override fun getAdapter(): InviteRecordItemAdapter {
        return InviteRecordItemAdapter().apply {
            this.setEmptyView(EmptyView(mContext))
        }
    }

    override fun itemClick(baseQuickAdapter: InviteRecordItemAdapter?, view: View?, position: Int) {
        // The position indexes the adapter's current data, so it refers to rows loaded so far.
        val entity = (baseQuickAdapter as InviteRecordItemAdapter).data.get(position)
        InviteNewUserActivityMine.start(mContext, entity.id)
    }

    inner class InviteRecordItemAdapter : BaseQuickAdapter<InviteLachineRecordEntity, BaseViewHolder>(R.layout.invite_record_item, null) {
        override fun convert(helper: BaseViewHolder?, item: InviteLachineRecordEntity?) {
            item?.let {
                helper?.setText(R.id.tv_act_name, it.name)
                // Both dates are parsed with the pattern yyyy-MM-dd and rewritten as month and day
                // only, so the year is dropped. They are then joined with " 至 " to show a start to
                // end range.
                helper?.setText(R.id.tv_date, StringBuffer().append(DateUtils.dateStrToDateStr(it.beginTime, "yyyy-MM-dd", "MM月dd日"))
                    .append(" 至 ").append(DateUtils.dateStrToDateStr(it.endTime, "yyyy-MM-dd", "MM月dd日")))

                // The picture is center-cropped into the row's image view.
                GlideImageUtil.loadCenterCropImage(mContext, item.img, helper?.getView<ImageView>(R.id.iv_act_pic))
            }
        }
    }

}
