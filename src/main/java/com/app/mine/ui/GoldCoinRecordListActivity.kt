/*
 * Shows a paged list of coin change records under a total that the caller passes in. The base list
 * activity calls getData with the current pageIndex. The presenter delivers each page back through
 * onDataSuccess, which hands it to doSucNew. RecordItemAdapter renders each row with a label, a
 * date and a signed amount.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.app.mine.R
import com.app.mine.entity.CoinRecordEntity
import com.app.mine.presenter.GoldCoinPresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.widget.EmptyView

import app.main.mine.contract.CoinTaskContract

class GoldCoinRecordListActivity : BaseAppListActivity<CoinRecordEntity, GoldCoinRecordListActivity.RecordItemAdapter, CoinTaskContract.CoinPresenter>(),
    CoinTaskContract.CoinView {

    //获取列表数据
    override fun getData() {
        mPresenter?.getDatas(pageIndex)
    }

    companion object {

        /**
         * The same key is written by start and read in onCreate, so the two must stay in step.
         */
        val gold_all_key = "gold_all_key"

        /**
         * goldAll is shown exactly as given; no formatting is applied to the total.
         */
        fun start(context: Context, goldAll: String) {
            var intent = Intent(context, GoldCoinRecordListActivity::class.java)
            intent.putExtra(gold_all_key, goldAll)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_gold_coin_record_list
    }

    /**
     * Left empty; CoinView requires it, but this list has nothing to do with user info.
     */
    override fun doUserInfo() {

    }

    override fun submitSucc() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("喵币明细")
        // A missing extra shows "0" instead of an empty label.
        val goldAll = intent.getStringExtra(gold_all_key)
        this.findViewById<TextView>(R.id.tv_gold_sum).text = goldAll ?: "0"
    }

    override fun onDataSuccess(datas: MutableList<CoinRecordEntity>?) {
        doSucNew(datas)
    }

    override fun createPresenter(): GoldCoinPresenterImpl {
        return GoldCoinPresenterImpl()
    }

    /**
     * The EmptyView is shown when the list has no rows.
     */
    override fun getAdapter(): RecordItemAdapter {
        return RecordItemAdapter().apply {
            emptyView = EmptyView(mContext)
        }
    }

    inner class RecordItemAdapter : BaseQuickAdapter<CoinRecordEntity, BaseViewHolder>(R.layout.layout_item_record, null) {
        override fun convert(helper: BaseViewHolder?, item: CoinRecordEntity?) {
            item?.let { item ->
                helper!!.setText(R.id.tv_name, if (item.remark.isNullOrEmpty()) item.goldChangeCodeName else item.remark)
                helper!!.setText(R.id.tv_date, DateUtils.timestampToDateString(item.createTime))

                val tvPrice = helper.getView<TextView>(R.id.tv_price)
                val asString = item.changeMoney
                val price = StringBuffer()
                // changeType 1 marks the amount as a gain, with a "+" prefix and the price view
                // selected. Any other value, including unknown ones, is shown with a "-" prefix
                // and the view unselected.
                when (item.changeType) {
                    1 -> {
                        tvPrice.isSelected = true
                        price.append("+")
                    }
                    else -> {
                        tvPrice.isSelected = false
                        price.append("-")
                    }
                }
                // The amount text comes from LocalStringUtils.moneyFenToyuan applied to
                // changeMoney's string form, and it follows the sign.
                price.append(LocalStringUtils.moneyFenToyuan(asString.toString()))
                tvPrice.text = price
            }
        }
    }
}
