/*
 * Shows shared pages grouped by sharer type. The presenter's getDataList ends in onDataList, which
 * stores the list in datas and rebuilds the tabs from it. Selecting a tab marks that entity as
 * selected and loads its sharerChildList into the adapter. Tabs are added in list order, so a
 * tab's position is also its index into datas.
 */
package com.bribevex.tomato.login.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.SharePageEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.bribevex.tomato.R
import com.bribevex.tomato.login.adapter.SharePagesAdapter
import com.bribevex.tomato.login.contract.SharePagesContract
import com.bribevex.tomato.login.presenter.SharePagesPresenterImpl
import kotlinx.android.synthetic.main.activity_share_pages.*

/**
 * 分享页面
 * The sharer types are tabs and the selected type's pages are the list; a page opens its
 * skipPlate. The "type" extra is the title and "id" the type selected first.
 */
@Route(path = "/app/SharePagesActivity")
class SharePagesActivityMine : BaseAppActivity<SharePagesPresenterImpl>(), SharePagesContract.View {

    // Starts with no data; its list is replaced on each tab selection.
    private val mAdapter = SharePagesAdapter(null)
    // Empty until onDataList runs, so no tab exists to index into it before then.
    private var datas: List<SharePageEntity> = listOf()

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_share_pages
    }

    override fun createPresenter(): SharePagesPresenterImpl {
        return SharePagesPresenterImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type extra leaves the title empty.
        setTitleText(intent.getStringExtra("type") ?: "")
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = GsonUtils.parseJSON(mAdapter.data[position].skipPlate, ToActivityEntity::class.java)
            if (entity != null) {
                ToActivityUtils.toActivity(this, entity)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only one type is selected at a time.
                datas.forEachIndexed { index, entity -> entity.isSelected = index == tab.position }
                // The tab position is used directly as the index into datas, which holds because
                // the tabs were built from this same list in order.
                mAdapter.setNewData(datas[tab.position].sharerChildList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mPresenter?.getDataList()
    }

    override fun onDataList(datas: List<SharePageEntity>) {
        this.datas = datas
        // Old tabs are removed first, so a repeated onDataList does not leave duplicate tabs.
        tabLayout.removeAllTabs()
        // The type whose id came with the route is selected; otherwise the first one.
        val id = intent.getStringExtra("id")
        // indexOfFirst gives -1 when no id matches or no id came with the route, and coerceAtLeast
        // turns that into 0. For example, with ids 5 and 8 and an extra of "8", index 1 is
        // selected; with "9", index 0 is selected.
        val selected = datas.indexOfFirst { it.id.toString() == id }.coerceAtLeast(0)
        // Adding a tab with selected set to true fires onTabSelected, which fills the list.
        datas.forEachIndexed { index, entity ->
            tabLayout.addTab(tabLayout.newTab().setText(entity.showName), index == selected)
        }
        // With no types, no tab is selected and onTabSelected never runs, so the list is cleared
        // here.
        if (datas.isEmpty()) {
            mAdapter.setNewData(null)
        }
    }
}
