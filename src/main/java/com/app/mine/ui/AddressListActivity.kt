/*
 * Lists the user's addresses. They are loaded in onCreate and loaded again whenever bus event 21
 * arrives, and doList hands each result to the adapter and hides the spinner. Each row offers
 * edit, delete after confirmation, and set-as-default.
 */
package com.app.mine.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.AddressListContract
import com.app.mine.entity.AddressEntity
import com.app.mine.presenter.AddressListPresenter
import com.app.mine.ui.adapter.AddressNewAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.core.event.RxBusEvent

/**
 * 收货地址列表。extra "type" 2 opens it to pick an address for an order: a tap hands the address
 * back under "isOrigin" and closes the list.
 */
@Route(path = "/mine/AddressListActivity")
class AddressListActivity : BaseAppActivity<AddressListPresenter>(), AddressListContract.View {

    private var type = 0

    /**
     * Created with no data; doList replaces its rows on each load.
     */
    private val mAdapter = AddressNewAdapter(null)

    override fun createPresenter(): AddressListPresenter {
        return AddressListPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_address_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("收货地址")
        // Any type other than 2, including the default 0, leaves a plain tap doing nothing.
        type = intent.getIntExtra("type", 0)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (type == 2) {
                // A back press leaves the default cancelled result, so RESULT_OK with "isOrigin"
                // marks a real pick.
                setResult(Activity.RESULT_OK, Intent().putExtra("isOrigin", mAdapter.data[position]))
                finish()
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                // The row goes to AddAddressActivity under "bean", the extra that screen reads to
                // switch into edit mode.
                R.id.tvEdit -> ARouter.getInstance().build("/mine/AddAddressActivity")
                    .withSerializable("bean", item).navigation()
                R.id.tvDelete -> MessageDialog(mContext).create()
                    .setMessage("确定删除该地址吗？")
                    .setCancelButton("", null)
                    .setInputConfirm("") { mPresenter?.del(item.id.toString()) }
                    .show()
                R.id.tvDefaultAddress, R.id.ivCheck -> {
                    // An address that is already the default (defaultStatus 1) sends no request,
                    // so tapping it again does nothing.
                    if (item.defaultStatus != 1) mPresenter?.setDefaultStatus(item.id.toString())
                }
            }
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            ARouter.getInstance().build("/mine/AddAddressActivity").navigation()
        }
        // The spinner shown here is hidden in doList, including when the list comes back null.
        showLoading()
        mPresenter?.getList()
    }

    /**
     * Bus event 21 is posted when an address was added or changed.
     */
    override fun consumerEvent(event: RxBusEvent<*>?) {
        super.consumerEvent(event)
        // This reload shows no spinner, so the refresh after an edit is silent.
        if (event?.code == 21) {
            mPresenter?.getList()
        }
    }

    override fun doList(list: List<AddressEntity>?) {
        hideLoading()
        // setNewData replaces every row; this list has no paging.
        mAdapter.setNewData(list)
    }
}
