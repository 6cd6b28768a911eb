/*
 * Shows a paged list of qualification records loaded through RedEnvlopePresenter, optionally
 * narrowed to one activity id taken from the launching intent. getData asks the presenter for the
 * page at pageIndex. The presenter answers through showRecordList or showEmptyView, and both hand
 * the rows to doSucNew. When no activity id arrives, a right-hand title link to the history list
 * is added. The other contract callbacks do nothing here.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.RedRecordEntity
import com.app.mine.entity.RedpacEntity
import com.app.mine.entity.RedpacQualiEntity
import com.app.mine.presenter.RedEnvlopePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.DateUtils
import com.frame.core.widget.EmptyView

@Route(path = "/mine/RedQualiRecordListActivity")
class RedQualiRecordListActivity : BaseAppListActivity<RedRecordEntity.ListEntity, RedQualiRecordListActivity.RecordAdapter, RedEnvlopePresenter>(), RedEnvlopeContract.View {
    /**
     * Activity id from the intent; when it is null or empty, records are requested with an empty
     * id and the history link is shown.
     */
    var actId: String? = ""

    private fun initView() {
        actId = intent.getStringExtra(act_id_key)
        if (actId.isNullOrEmpty()) {
            setRightBlackTitleText("历史活动")
            setRightClick(View.OnClickListener {
                // 跳转历史活动
                OrderRedEvpRecordListActivity.startAct(mContext)
            })
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_red_quali_record_list
    }

    override fun getData() {
        // A null actId is sent as an empty string, so the presenter gets a non-null id.
        mPresenter?.getRecpacQualiRecordList(actId ?: "", pageIndex)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // initView runs from this hook, after the base list setup, rather than from onCreate.
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("资格记录")
    }

    class RecordAdapter() : BaseQuickAdapter<RedRecordEntity.ListEntity, BaseViewHolder>(R.layout.layout_redpac_list_item, null) {
        /**
         * Each row shows the type name, the update timestamp formatted by DateUtils, and the use
         * count followed by the 次 suffix.
         */
        override fun convert(helper: BaseViewHolder?, item: RedRecordEntity.ListEntity?) {
            helper?.setText(R.id.tv_title, item?.timesTypeName)
            helper?.setText(R.id.tv_date, DateUtils.timestampToDateString(item?.updateTime))
            helper?.setText(R.id.tv_times,"${item?.userTimes}次")
        }
    }

    override fun createPresenter(): RedEnvlopePresenter {
        return RedEnvlopePresenter()
    }

    override fun getAdapter(): RecordAdapter {
        return RecordAdapter().apply { emptyView = EmptyView(mContext) }
    }

    override fun showEnableRedNum(count: Int) {
    }

    override fun fillRedenvlopeList(datas: List<RedpacEntity>?) {
    }

    override fun updateView(redpacEntity: RedpacEntity?) {
    }

    override fun updateViews(remind: String?) {
    }

    override fun showUnReceiveQuilyDialog(datas: List<RedpacQualiEntity>) {
    }

    override fun showReceiveSuccess(money: String, moneyType: Int, redOrderId: String) {
    }

    override fun showEmptyView() {
        // An empty mutable list goes through the same doSucNew path as real data, so the adapter's
        // EmptyView is used for empty results.
        doSucNew(mutableListOf())
    }

    override fun showRecordList(datas: List<RedRecordEntity.ListEntity>?) {
        doSucNew(datas)
    }

    override fun showReceiveFailType(type: Int, pacid: String?) {
    }

    companion object {
        val act_id_key = "act_id_key"
        /**
         * Starts this screen for one activity; an empty id gives the same unfiltered view as
         * launching without the extra.
         */
        fun startAct(context: Context, actId: String) {
            context.startActivity(Intent(context, RedQualiRecordListActivity::class.java).apply {
                putExtra(act_id_key, actId)
            })
        }
    }
}
