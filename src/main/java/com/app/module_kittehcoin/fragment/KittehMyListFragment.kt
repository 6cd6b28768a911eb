/*
 * Shows one tab of the user's kitten-coin list: sortType, read from the "id" argument, picks the
 * row adapter and the list the presenter loads. A child click stores the tapped row and its
 * position in item and current. RxBus events, dialog callbacks and presenter replies (getKittehWl,
 * getKittehWlInfo, getKittehWlUpdate) then act on that stored row. Events can refresh the list,
 * fill the open address dialog, or mark the stored row as shared. Row taps open detail screens
 * through ARouter, passing ids as strings.
 */
package com.app.module_kittehcoin.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehMyListAdapter
import com.app.module_kittehcoin.adapter.KittehMyListRewardedAdapter
import com.app.module_kittehcoin.adapter.KittehMyListRewardingAdapter
import com.app.module_kittehcoin.contract.KittehCoinMyContract
import com.app.module_kittehcoin.dialog.KittehRewardDialog
import com.app.module_kittehcoin.dialog.KittehRewardInfoDialog
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.presenter.KittehCoinMyPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseListFragment
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.AddressListEntity
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.EmptyTopView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * 小猫币-我的列表页面
 */
class KittehMyListFragment : BaseListFragment<KittehUserListEntity, KittehCoinMyPresenter>(), KittehCoinMyContract.View {
    /**
     * Defaults to 1. onCreate overwrites it before super.onCreate runs, so any base setup inside
     * that call already sees the tab's value.
     */
    private var sortType = 1
    /**
     * item and current always hold the row from the most recent child click. Event 1244, ouSure
     * and getKittehWlInfo all read them.
     */
    var item: KittehUserListEntity? = null
    private var kittehRewardInfoDialog: KittehRewardInfoDialog? = null
    var current = 0
    /**
     * Set when event 1242 starts a refresh and cleared in getKittehCoinList. Repeated 1242 events
     * therefore start only one refresh until a list arrives.
     */
    private var isRequest = false
    override fun useRefreshView(): Boolean {
        return useRefreshViewDefault()
    }


    /**
     * sortType 1 uses KittehMyListAdapter, 2 or 3 use the rewarding adapter, and any other value
     * (for example 4) uses the rewarded adapter.
     */
    override fun getAdapter(): BaseQuickAdapter<KittehUserListEntity, BaseViewHolder> {
        return when (sortType) {
            1 -> {
                KittehMyListAdapter(sortType)
            }

            2, 3 -> {
                KittehMyListRewardingAdapter(sortType)
            }

            else -> {
                KittehMyListRewardedAdapter(sortType)
            }
        }
    }

    override fun getEmptyView(): View {
        return EmptyTopView(requireContext())
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun createPresenter(): KittehCoinMyPresenter {
        return KittehCoinMyPresenter()
    }

    companion object {

        /**
         * Stores index under "id", which onCreate reads back with 1 as the fallback.
         */
        @JvmStatic
        fun newInstance(index: Int): KittehMyListFragment {
            val fragment = KittehMyListFragment()
            val bundle = Bundle()
            bundle.putInt("id", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            sortType = it.getInt("id", 1)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Passes the tab's sortType with the base class's current pageIndex.
     */
    override fun getData() {
        mPresenter.getKittehMyList(sortType, pageIndex)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
    }


    /**
     * Events are handled on the main thread, and the subscription is disposed at ON_DESTROY.
     */
    private fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(t: RxBusEvent<*>) {
                    when (t.code) {
                        1242 -> {
                            if (!isRequest) {
                                isRequest = true
                                refresh()
                            }
                        }

                        // Only tab 4 reacts. The address fields are copied into a fresh
                        // KittehWlEntity and pushed into the reward-info dialog. If getKittehWl
                        // has not yet created that dialog, the safe call does nothing.
                        1243 -> {//地址
                            if (sortType == 4) {
                                val data = t.getData<AddressListEntity>()
                                data?.let({
                                    val bean = KittehWlEntity()
                                    bean.address = data.address
                                    bean.name = data.name
                                    bean.mobile = data.mobile
                                    bean.city = data.city
                                    bean.province = data.province
                                    bean.county = data.county
                                    bean.area = data.area
                                    kittehRewardInfoDialog?.fillDatas(bean)
                                })
                            }


                        }

                        // Only an isSharing value of 2 is changed to 1. Row current is then
                        // redrawn; any other value leaves the row untouched.
                        1244 -> {
                            if (sortType == 4) {
                                if (item != null && item!!.isSharing == 2) {
                                    item?.run { isSharing = 1 }
                                    mAdapter.notifyItemChanged(current)
                                }

                            }
                        }
                    }
                }
            })
    }


    /**
     * useRefreshView delegates here, so the base refresh view is reported as unused.
     */
    fun useRefreshViewDefault(): Boolean {
        return false
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The safe cast skips taps on entries that are not KittehUserListEntity.
        val bean = adapter?.getItem(position) as? KittehUserListEntity
        bean?.let({
            // Tab 1 sends only goldId. Other tabs send goldId as "id", issueNum as "id2" and the
            // row id as "id1", each converted with toString.
            if (sortType == 1) {
                ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", bean.goldId.toString()).navigation()
            } else {
                ARouter.getInstance().build("/Kitteh/KittehCoinDetailMyActivity").withString("id", bean.goldId.toString()).withString("id2", bean.issueNum.toString()).withString("id1", bean.id.toString()).navigation()
            }

        })
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = adapter?.getItem(position)
        if (bean is KittehUserListEntity) {
            // Stored before dispatch so that later asynchronous callbacks know which row was acted
            // on.
            item = bean
            current = position
            when (view?.id) {
                R.id.tvCopy -> {
                    // sendStatus 3 opens the coin detail. Otherwise the name, issue and winning
                    // number are copied as three lines, unless winOrderNo is null or empty.
                    if (item != null && item?.sendStatus == 3) {
                        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", item?.goldId.toString()).navigation()
                    } else {
                        if (item?.winOrderNo.isNullOrEmpty()) {
                            return
                        }
                        val sb = StringBuilder()
                        sb.append("商品名称:").append(item?.goldName).append("\n")
                        sb.append("中奖期号:").append(item?.issueStr).append("\n")
                        sb.append("幸运号码：").append(item?.winOrderNo)
                        LocalStringUtils.copyText(mContext, sb.toString())
                        ToastUtil.showShortToast(mContext, "复制成功")
                    }

                }
                R.id.tvService -> {
                    // Ignores a second tap that arrives too quickly, so the chat opens only once.
                    if (ClickUtils.isFastDoubleClick()) {
                        return
                    }
                    WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference<Context>(mContext), "4")
                }
                R.id.tvReward -> {//领取状态
                    // sendStatus and goldType together choose the dialog mode. For status 1,
                    // goldType 1 fetches recent logistics, whose reply arrives in getKittehWl;
                    // other types show mode 1. For status 2, goldType 1 shows mode 3 and other
                    // types show mode 1.
                    when (item?.sendStatus) {
                        1 -> {
                            if (item?.goldType == 1) {
                                mPresenter.getKittenCoinWLRecent()
                            } else {
                                KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, null, 1).show()
                            }
                        }

                        2 -> {
                            if (item?.goldType == 1) {
                                KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, null, 3).show()
                            } else {
                                KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, null, 1).show()

                            }

                        }

                        // For status 3, goldType 1 requests logistics for the row id, answered in
                        // getKittehWlInfo; other types show mode 2. Status 4 shows mode 5, and any
                        // other status does nothing.
                        3 -> {
                            if (item?.goldType == 1) {
                                mPresenter?.getKittenCoinWlInfo(item?.id.toString())
                            } else {
                                KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, null, 2).show()
                            }
                        }

                        4 -> {
                            KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, null, 5).show()
                        }

                        else -> {}
                    }
                }
                R.id.tvShare -> {
                    // A row already sharing (isSharing 1) opens the index screen with type 2.
                    // Otherwise the share screen receives the row id and the whole row as Gson
                    // JSON.
                    if (item != null && item?.isSharing == 1) {
                        ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").withInt("type", 2).navigation()
                    } else {
                        ARouter.getInstance().build("/Kitteh/KittehMyShareActivity").withString("id", item?.id.toString()).withString("bean", Gson().toJson(item)).navigation()
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * The flag is cleared before the list is handed to doSucNew, so the next 1242 event can
     * refresh again.
     */
    override fun getKittehCoinList(list: List<KittehUserListEntity>?) {
        isRequest=false
        doSucNew(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getKittehWl(kittehWlEntity: KittehWlEntity?) {
        // A new dialog replaces any earlier reference each time. An address event 1243 received on
        // tab 4 later fills this same instance.
        kittehRewardInfoDialog = KittehRewardInfoDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext()))
            .fillDatas(kittehWlEntity)
            .setOnChargeResultListener(object : KittehRewardInfoDialog.OnChargeResultListener {
                override fun addAddress() {
                    // Opens the address list with type 3.
                    ARouter.getInstance().build("/mine/AddressListActivity").withInt("type", 3).navigation()
                }

                override fun ouSure(data: KittehWlEntity?) {
                    // Sends the edited data together with the stored row's id. A successful update
                    // arrives in getKittehWlUpdate, which closes this dialog.
                    mPresenter?.getKittenCoinWLUpdate(data, item?.id.toString())
                }

            })
        kittehRewardInfoDialog?.show()
    }

    override fun getKittehWlInfo(kittehWlEntity: KittehWlEntity?) {
        // A null result shows a toast and opens no dialog. Otherwise the stored row and its
        // logistics are shown in mode 4, the only place that mode is used.
        if (kittehWlEntity == null) {
            ToastUtil.showShortToast(requireContext(), "暂无物流信息")
            return
        }
        KittehRewardDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(item, kittehWlEntity, 4).show()
    }

    override fun getKittehWlUpdate() {
        // Does nothing if getKittehWl never created a dialog.
        kittehRewardInfoDialog?.dismiss()
    }


}
