/*
 * Lists group-buy orders of one status page by page and handles the actions on each order. The
 * base list class drives paging through getData, and the presenter answers through orderList,
 * orderReceive and onGoodsFlowMsg. The status, the share link and the share settings are read from
 * the arguments in onCreate. Later presenter callbacks may replace the link and the settings that
 * the share panel uses. An event-bus subscription reloads the list when an order changes state,
 * and the share manager created in onCreate is released in onDestroy.
 */
package com.app.group.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupOrderContract
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.app.group.presenter.GroupOrderPresenter
import com.app.group.ui.adapter.GroupOrderListAdapter
import com.app.group.ui.dialog.DrawbackProgressDialog
import com.app.group.ui.dialog.GroupGoodsWLDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.constants.SharePlats
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.ui.ShareFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GsonUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.mall.shared.core.presenter.price.WxShareManager

/**
 * 拼团订单列表，按订单状态分页
 */
class GroupOrderListFragment : BaseListFragment<GroupOrderEntity, GroupOrderPresenter>(), GroupOrderContract.View {

    //订单状态 0为全部
    private var status = 0
    private var url: String? = null
    private var inviteShareSettingEntity: InviteShareSettingEntity? = null
    private var mShareManager: WxShareManager? = null

    override fun createPresenter(): GroupOrderPresenter {
        return GroupOrderPresenter()
    }

    override fun getAdapter(): GroupOrderListAdapter {
        return GroupOrderListAdapter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_list
    }

    override fun getData() {
        // pageIndex belongs to the base list class, so the paging state lives there, not in this
        // fragment.
        mPresenter.getOrderList(status, pageIndex)
    }

    override fun orderList(data: List<GroupOrderEntity>?) {
        doSucNew(data)
    }

    override fun orderReceive() {
        showToast("确认收货成功")
        // Reloads the list so the received order shows its changed status.
        refresh()
    }

    override fun onGoodsFlowMsg(orderEntity: GroupOrderEntity, data: List<GoodsFlowEntity>?) {
        val baseEntity = GoodsFlowEntity()
        // split always yields at least one piece, so index 0 exists: "a.jpg,b.jpg" gives "a.jpg".
        // A null bannerImgs leaves the image null.
        baseEntity.goodsImageUrl = orderEntity.bannerImgs?.split(",")?.get(0)
        baseEntity.goodsState = "待收货"
        baseEntity.goodsTitle = orderEntity.poolName
        baseEntity.orderSn = orderEntity.sendNo
        baseEntity.setNeed(orderEntity.isNeed())
        baseEntity.remark = orderEntity.remark
        baseEntity.code = orderEntity.code
        baseEntity.noWinIsCoupon = orderEntity.isCoupon()
        baseEntity.sendCodeName = orderEntity.sendCodeName
        // The receiving address goes first, ahead of the carrier's entries (newest first).
        val mDatas = ArrayList<GoodsFlowEntity>()
        val addressEntity = GoodsFlowEntity()
        // For example, province "上海" and city "上海" drop the repeated province, giving "[收货地址]上海"
        // followed by the county and the address. Differing names keep both.
        addressEntity.AcceptStation = "[收货地址]" + (if (orderEntity.province == orderEntity.city) "" else orderEntity.province) + orderEntity.city + orderEntity.county + orderEntity.address
        // The order's creation time stands as the time of the address row.
        addressEntity.AcceptTime = orderEntity.createTime.toString()
        addressEntity.orderSn = orderEntity.orderSn
        mDatas.add(addressEntity)
        // The carrier entries are ordered by GoodsFlowEntity's own ordering. A null list leaves
        // only the address row.
        mDatas.addAll(data?.sorted() ?: emptyList())
        baseEntity.datas = mDatas
        GroupGoodsWLDialog(requireContext()).fillDatas(baseEntity).show()
    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {
    }

    override fun doData(data: InviteShareSettingEntity?) {
        // Replaces the settings parsed in onCreate; shareOrder reads whichever value is current
        // when a platform is picked.
        inviteShareSettingEntity = data
    }

    override fun getShortLink(shortLink: String?) {
        // Replaces the link from the arguments for any later share.
        url = shortLink
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (ClickUtils.isFastDoubleClick()) return
        // A position outside the adapter, or an item that is not an order, ends the click.
        val entity = adapter?.getItem(position) as? GroupOrderEntity ?: return
        ARouter.getInstance().build("/group/GroupOrderDetailActivity")
            .withString("reportId", entity.id)
            .navigation()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (ClickUtils.isFastDoubleClick()) return
        val entity = adapter?.getItem(position) as? GroupOrderEntity ?: return
        when (view?.id) {
            R.id.tvOrderReceive -> mPresenter.groupOrderReceive(entity.id)
            R.id.tvOrderWl -> mPresenter.getGoodsFlowMsg(entity)
            // The dialog is given the order's refund start time and refund time.
            R.id.tvOrderDrawBack -> DrawbackProgressDialog.newInstance(childFragmentManager, entity.beginBackTime, entity.backTime)
            R.id.tvShare -> shareOrder()
        }
    }

    /**
     * 邀请好友参团
     */
    private fun shareOrder() {
        // The listener runs only when a platform is picked, and any platform other than the three
        // below does nothing.
        ShareFragment.newInstance(childFragmentManager, 3).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    // Moments passes 0 and chat passes 1 as the last argument. Both use the
                    // settings and link held at the moment of the click.
                    SharePlats.WE_CIR -> mPresenter.innerWx(inviteShareSettingEntity, url, requireActivity(), mShareManager, 0)
                    SharePlats.WE_CHAT -> mPresenter.innerWx(inviteShareSettingEntity, url, requireActivity(), mShareManager, 1)
                    SharePlats.QQ -> mPresenter.innerQQ(inviteShareSettingEntity, url, requireActivity())
                    else -> {}
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which may already request the first page.
        status = arguments?.getInt("status") ?: 0
        url = arguments?.getString("url")
        // The settings travel as a JSON string and are parsed back into an entity here.
        inviteShareSettingEntity = GsonUtils.parseJSON(arguments?.getString("shareSetting"), InviteShareSettingEntity::class.java)
        super.onCreate(savedInstanceState)
        mShareManager = WxShareManager.create(requireContext())
        registerEvents()
    }

    private fun registerEvents() {
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                Consumer {
                    // 116: an order was cancelled, 119: an order was paid
                    if (it.code == 116 || it.code == 119) {
                        refresh()
                    }
                }
            )
    }

    override fun onDestroy() {
        mShareManager?.release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(status: Int, posterUrl: String?, content: String?, shareSetting: String?, url: String?) =
            GroupOrderListFragment().apply {
                // Only status, shareSetting and url are stored; onCreate reads them back.
                arguments = Bundle().apply {
                    putInt("status", status)
                    putString("shareSetting", shareSetting)
                    putString("url", url)
                }
            }
    }
}
