/*
 * Lists help entries in a vertical RecyclerView. onCreate attaches the adapter and asks the
 * presenter for the list of the requested type. doList then replaces the adapter's data with
 * whatever arrives.
 */
package com.app.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.HelpListContract
import com.app.mine.entity.HelpEntity
import com.app.mine.presenter.HelpListPresenter
import com.app.mine.ui.adapter.HelpAdapter
import com.frame.common.base.BaseAppActivity

/**
 * 帮助中心：extra "type" 1 is the personal help list, any other value the group-buying one. A
 * question opens HelpDetailActivity from the adapter.
 */
@Route(path = "/mine/HelpListActivity")
class HelpListActivity : BaseAppActivity<HelpListPresenter>(), HelpListContract.View {

    /**
     * Created with no data; rows appear only after doList.
     */
    private val mAdapter = HelpAdapter(null)

    override fun createPresenter(): HelpListPresenter {
        return HelpListPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_help_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("帮助中心")
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter
        // A missing "type" extra defaults to 1.
        mPresenter?.getList(intent.getIntExtra("type", 1), 1)
    }

    override fun doList(list: List<HelpEntity>?) {
        // Replaces rather than appends, so each delivery shows exactly the list it carries.
        mAdapter.setNewData(list)
    }
}
