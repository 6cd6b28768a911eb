/*
 * Shows the user's collected group-buy goods as a paged list. The base list calls getData with the
 * current pageIndex; the presenter answers through goodsGroupList, whose data goes to doSucNew.
 * Tapping an item opens its detail page, unless the group has ended, when a dialog shows instead.
 */
package com.app.group.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupGoodsListContract
import com.app.group.presenter.GroupGoodsListPresenter
import com.app.group.ui.adapter.GroupCollectListAdapter
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.utils.ClickUtils
import app.dialog.CommonDialogs

/**
 * 拼团收藏列表
 */
@Route(path = "/group/GroupCollectListActivity")
class GroupCollectListActivity :
    GroupBaseListActivity<GroupGoodsListEntity, GroupCollectListAdapter, GroupGoodsListPresenter>(),
    GroupGoodsListContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_collect_list
    }

    override fun createPresenter(): GroupGoodsListPresenter {
        return GroupGoodsListPresenter()
    }

    override fun getAdapter(): GroupCollectListAdapter {
        return GroupCollectListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的收藏")
    }

    override fun getData() {
        // The page number comes from the base list's pageIndex.
        mPresenter.collectGroupList(pageIndex)
    }

    override fun goodsGroupList(data: List<GroupGoodsListEntity>?) {
        // A null list is forwarded to doSucNew unchanged.
        doSucNew(data)
    }

    override fun itemClick(baseQuickAdapter: GroupCollectListAdapter?, view: View?, position: Int) {
        // Quick repeated taps are dropped so the detail page opens once.
        if (ClickUtils.isFastDoubleClick()) return
        // Stops when the position no longer holds an item.
        val data = mAdapter?.getItem(position) ?: return
        // status 3: the group has ended
        if (data.status == 3) {
            CommonDialogs.Builder(mContext).setTitle("温馨提示").setMessage(getString(R.string.group_end))
                .setPositiveButton("确定").setCancelable(false).build().show()
            return
        }
        // The id goes as a string because the detail screen reads goodsId with getStringExtra.
        ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
            .withString("goodsId", "${data.id}").navigation()
    }
}
