/*
 * Shows one category of notices as a paged list, with the adapter, the loading trigger and the
 * click routing all chosen by the integer type read from the arguments. Loading goes through
 * getData to the presenter's getNoticeList, which answers through doNoticeList, and that hands the
 * list to the base class through doSucNew. Type 2 loads as soon as its view is built; the other
 * types load the first time they become visible to the user. Tapping an item either navigates
 * straight away or first marks the notice read through the presenter, which answers through
 * onReadItemSuccess with the same position.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MessageContract
import com.app.mine.presenter.MessagePresenter
import com.app.mine.ui.InviteMessageActivity
import com.app.mine.ui.SearchOrderActivityMine
import com.app.mine.ui.adapter.ActivityMessageAdapter
import com.app.mine.ui.adapter.CashCouponMessageAdapter
import com.app.mine.ui.adapter.InviteMessageAdapter
import com.app.mine.ui.adapter.OfficialMessageAdapter
import com.app.mine.ui.adapter.SystemMsgAdapter
import com.app.mine.ui.adapter.TodayMessageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.NoticeEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class InviteMessageFragment : BaseNewListFragment<NoticeEntity, BaseQuickAdapter<NoticeEntity, BaseViewHolder>, MessagePresenter>(), MessageContract.View {

    /**
     * Defaults to 2; the code branches on 2, 3, 4, 5, 6, 7 and 9, and any other value gets the
     * invite adapter and the generic click path.
     */
    var type: Int = 2

    private var isLoad = false

    private var isVisibleToUser: Boolean = false

    companion object {
        /**
         * Stores the type under the key "id", which onCreate reads back.
         */
        fun creatNew(copType: Int): InviteMessageFragment {
            val fragment = InviteMessageFragment()
            val bundle = Bundle()
            bundle.putInt("id", copType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so setup in the base class already sees the real type; a
        // missing argument falls back to 2.
        type = arguments?.getInt("id", 2) ?: 2
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
        // Type 5, like any type not listed, falls through to InviteMessageAdapter, while 6 and 7
        // share SystemMsgAdapter.
        return when (type) {
            2 -> TodayMessageAdapter(null)
            3 -> OfficialMessageAdapter(null)
            4 -> ActivityMessageAdapter(null)
            6, 7 -> SystemMsgAdapter()  //系统消息
            9 -> CashCouponMessageAdapter()  //现金券
            else -> InviteMessageAdapter(null)
        }
    }

    /**
     * The base class is not asked to load on its own, because initView and setUserVisibleHint
     * start the first request.
     */
    override fun needInitRefresh(): Boolean {
        return false
    }

    override fun getData(pageIndex: Int, pageSize: Int) {
        // pageSize is not passed on; the presenter receives only the page index and the type.
        mPresenter?.getNoticeList(pageIndex, type)
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_activity_message_invite
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
        // Only type 2 loads here; other types wait for setUserVisibleHint.
        if (type == 2)
            getData(1, 10)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<NoticeEntity, BaseViewHolder>?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        // Null when the adapter or its data is missing, so each branch below works with a nullable
        // entity.
        val entity = baseQuickAdapter?.data?.get(position)
        when (type) {
            9 -> {
                // the coupon skip type selects the coupon page and tab to open
                when (entity?.couponSkipType) {
                    1 -> {
                        ARouter.getInstance().build("/mall/CashCouponCenterActivity").withInt("current", 2).navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 0).navigation()
                    }
                    3 -> {
                        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 1).navigation()
                    }
                    4 -> {
                        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 2).navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 3).navigation()
                    }
                }
            }
            5, 6, 7 -> {
                // A skipPlate whose parent is non-empty is routed by ToActivityUtils, and the
                // method returns, so type 7 never reaches the order search in that case.
                val jsonObj = Gson().fromJson(entity?.skipPlate, ToActivityEntity::class.java)
                jsonObj?.let {
                    if (!jsonObj.parent.isNullOrEmpty()) {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.noticeList)
                        ToActivityUtils.toActivity(mActivity, jsonObj)
                        return
                    }
                }
                // For type 7 without a usable skipPlate target, a non-empty orderId opens the
                // order search for that order.
                if (type == 7 && !entity?.orderId.isNullOrEmpty()) {
                    SearchOrderActivityMine.start(requireContext(), 0, entity?.orderId, true)
                }
            }
            else -> {
                // The read call goes out before any navigation; its success comes back through
                // onReadItemSuccess.
                mPresenter?.saveNoticeRead(entity?.id.toString(), position)
                // An empty skipType or "1" opens the message detail page; otherwise skipPlate
                // decides, and when it parses to null the title and content are shown as rich text
                // in a web view.
                if (!entity?.skipType.isNullOrEmpty() && entity?.skipType != "1") {
                    val toActivityEntity = Gson().fromJson(entity?.skipPlate, ToActivityEntity::class.java)
                    if (toActivityEntity == null) {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.noticeList)
                        WebviewLoadRichDataActivity.startAct(mContext, entity?.title, entity?.content)
                    } else {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.noticeList)
                        ToActivityUtils.toActivity(mActivity, toActivityEntity)
                    }
                } else {
                    RouterManager.Mine.routerToMessageDet(entity)
                }
            }
        }
    }


    override fun onReadSuccess() {
    }

    override fun updateNoticeSucc() {
    }

    override fun doNewNotice(entity: NoticeEntity?) {
    }

    /**
     * Setting isLoad stops setUserVisibleHint from requesting the first page again.
     */
    override fun doNoticeList(list: List<NoticeEntity>?) {
        isLoad = true
        doSucNew(list)
    }

    /**
     * Marks the row as read (readStatus 1), redraws only that row and asks the host to refresh its
     * message count; the count step is skipped when the host is not an InviteMessageActivity.
     */
    override fun onReadItemSuccess(position: Int) {
        (mAdapter?.data?.get(position) as NoticeEntity).readStatus = 1
        mAdapter?.notifyItemChanged(position)
        val messageActivity = requireContext() as? InviteMessageActivity
        messageActivity?.getMessageNum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun registerEvents() {
        // The subscription is disposed when the view lifecycle reaches ON_DESTROY, so it lasts no
        // longer than the fragment's view.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY) as AndroidLifecycleScopeProvider))
                .subscribe(Consumer { rxBusEvent: RxBusEvent<*> ->
                    when (rxBusEvent.getCode()) {
                        // Event code 1323 refreshes only types 2, 3 and 4; the other types ignore
                        // it.
                        1323 -> {
                            if (type == 2 || type == 3 || type == 4)
                                this@InviteMessageFragment.refresh()
                        }
                    }
                })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // A null context skips the hint that arrives before the fragment is attached; because
        // isLoad is set only when a list comes back, becoming visible again before the first
        // response sends another request.
        if (isVisibleToUser && context != null && !isLoad) {
            getData(1, 10)
        }
    }
}
