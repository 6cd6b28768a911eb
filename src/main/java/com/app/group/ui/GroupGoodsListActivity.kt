/*
 * Shows a paged list of group goods below a header view, with a title bar that fades in as the
 * list scrolls. The base list activity drives loading: getData asks the presenter for the current
 * pageIndex, and the presenter answers through goodsGroupList, which hands the rows to doSucNew.
 * initRecyclerView adds the header and a scroll listener that swaps the title bar icons and the
 * status bar text color once the list has scrolled 73dp. Tapping a row opens the goods detail
 * route, unless the item's status is 3, which shows a notice dialog instead.
 */
package com.app.group.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupGoodsListContract
import com.app.group.presenter.GroupGoodsListPresenter
import com.app.group.ui.adapter.GroupGoodsListAdapter
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import app.dialog.CommonDialogs

@Route(path = "/group/GroupGoodsListActivity")
class GroupGoodsListActivity :
    GroupBaseListActivity<GroupGoodsListEntity, GroupGoodsListAdapter, GroupGoodsListPresenter>(),
    GroupGoodsListContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_goods_list
    }

    override fun getData() {
        // pageIndex is kept by the base list class, and the presenter's result comes back through
        // goodsGroupList.
        mPresenter?.getGoodsSpecial(pageIndex)
    }

    override fun goodsGroupList(data: List<GroupGoodsListEntity>?) {
        doSucNew(data)
    }

    private fun getHeadView(): View {
        // A new header view is inflated on each call, and initRecyclerView adds it to the adapter
        // as the list header.
        val groupHeadView = LayoutInflater.from(this).inflate(R.layout.head_group_goods_list, null)
        val ivInviteBac = groupHeadView.findViewById<ImageView>(R.id.ivInviteBac)
        return groupHeadView
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Super runs first, and the header is added only after it. Because of mAdapter?, the add
        // does nothing if the base left no adapter.
        mAdapter?.addHeaderView(getHeadView())
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is the total scrolled distance in pixels, header included, so it is
                // compared with 73dp converted to pixels.
                val scrolledY = recyclerView.computeVerticalScrollOffset()
                // At or past the threshold, the title and divider are fully opaque, with dark
                // icons and dark status bar text.
                if (scrolledY >= DisplayUtils.dp2px(this@GroupGoodsListActivity, 73)) {
                    mTvTitle?.alpha = 1f
                    findViewById<View>(R.id.view)?.alpha = 1f
                    ivClose?.setImageResource(R.mipmap.icon_group_black_close)
                    StatusBarUtil.setStatusBarTextColor(mActivity, true)
                    mIvBack?.setImageResource(R.drawable.ic_title_back_black_default)
                } else {
                    ivClose?.setImageResource(R.mipmap.icon_group_return)
                    StatusBarUtil.setStatusBarTextColor(mActivity, false)
                    // Below the threshold, alpha grows linearly with scroll. If 73dp is 219px, an
                    // offset of 110px gives about 0.50, and an offset of 0 gives a transparent
                    // bar. The icons stay white.
                    findViewById<View>(R.id.view)?.alpha =
                        (scrolledY * 1.0f) / DisplayUtils.dp2px(this@GroupGoodsListActivity, 73)
                    mTvTitle?.alpha =
                        (scrolledY * 1.0f) / DisplayUtils.dp2px(this@GroupGoodsListActivity, 73)
                    mIvBack?.setImageResource(R.drawable.ic_title_back_white_default)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title starts fully opaque, and the scroll listener then sets its alpha from the list
        // offset.
        mTvTitle?.alpha = 1f
        mTvTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_333))
        setTitleText("精挑细选")
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(
                findViewById<ConstraintLayout>(R.id.cl_layout),
                10,
                0
            )
        }
    }

    override fun useWhiteLoadView(): Boolean {
        return true
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): GroupGoodsListPresenter {
        return GroupGoodsListPresenter()
    }

    override fun getAdapter(): GroupGoodsListAdapter {
        return GroupGoodsListAdapter()
    }

    override fun itemClick(baseQuickAdapter: GroupGoodsListAdapter?, view: View?, position: Int) {
        // Rapid repeat taps are dropped, so one tap opens one screen or one dialog.
        if (ClickUtils.isFastDoubleClick()) return
        // The nullable cast lets a null item pass through as null instead of failing the cast.
        val data = if (mAdapter != null) {
            mAdapter?.getItem(position) as GroupGoodsListEntity?
        } else {
            null
        }
        // Status 3 blocks navigation. A non-cancelable dialog with a single positive button is
        // shown, and the click ends here.
        if (data != null && data.status == 3) {
            CommonDialogs.Builder(mContext).setTitle("温馨提示").setMessage(getString(R.string.group_end))
                .setPositiveButton("确定").setCancelable(false).build().show()
            return
        }
        ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
            .withString("goodsId", "${data?.id}").navigation()
    }
}
