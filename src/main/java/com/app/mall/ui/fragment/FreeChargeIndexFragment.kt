/*
 * Shows a list of claimable gift items, a remaining-claim counter, a countdown and a configurable
 * background, all filled in by presenter callbacks. getData asks the presenter for the countdown,
 * the list and the rules, and runs on every onResume and pull-to-refresh; RxBus event 1227 reloads
 * only the list and countdown. A claim tap passes login, quota, send-status, qualification and
 * status checks, then a permission check, then a type-2 dialog whose confirm sends
 * appTaoGoodsListPurchase for the stored item. The fields qualification and item are written by
 * the list callback and click handler and read later by the dialog and link callbacks.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dorriro.trade.auth.PermissionRequester
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.FreeChargeIndexContract
import com.app.mall.presenter.FreeChargePresenter
import com.app.mall.ui.adapter.FreeChargeAdapter
import com.app.mall.ui.dialog.FreeChargeRemindDialog
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.MallTaoGiftConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.android.synthetic.main.fragment_free_charge_index_layout.*

class FreeChargeIndexFragment : BaseFragment<FreeChargePresenter>(), FreeChargeIndexContract.View, OnRefreshListener {

    // Filled by getRules; while null or empty, the rule button shows a toast instead of opening
    // the page.
    private var taskDesc: String? = null

    val adapters: FreeChargeAdapter by lazy {
        FreeChargeAdapter()
    }
    // Last tapped entity, kept until the next tap, so a later dialog confirm or link callback uses
    // whichever item was tapped most recently.
    var item: MallTaoGiftEntity?=null
    // Starts at 0, so until the first list result arrives every claim attempt ends at the
    // qualification dialog.
    var qualification=0


    companion object {
        fun newInstance(): FreeChargeIndexFragment {
            return FreeChargeIndexFragment()
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_free_charge_index_layout
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initData()
    }

    // The three requests are independent; their results come back through taoGiftPassTimeData,
    // taoGiftListData and getRules in any order.
    private fun getData(){
        mPresenter.getTaoGiftCutdown()
        mPresenter.taoGiftList()
        mPresenter.getTaoRule()
    }
    private fun initData() {
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(tvCount,1)
            ShapeUtils.changeViewBackground(tvShareFriend,4,6)
        }

        swipeLayout.民民国等自明谐法(this)
        rvData.setLayoutManager(LinearLayoutManager(activity))
        rvData.setAdapter(adapters)
        adapters.setOnItemChildClickListener { adapter, view, position ->
            item = adapters.getItem(position) as MallTaoGiftEntity? ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.viewPurse -> {
                    if (!LoginInfo.getInstance().isToLogin(requireActivity())) return@setOnItemChildClickListener
                    // Nulls count as 0, so an item with both counts null gives 0 >= 0 and the tap
                    // is silently ignored.
                    if ((item?.getNum?:0)>=(item?.giftNum?:0)){
                        return@setOnItemChildClickListener
                    }
                    if (item?.sendStatus==2){
                        return@setOnItemChildClickListener
                    }
                    // Only reached after login, quota and send-status pass; those three return
                    // without any dialog, this one and the status check show one.
                    if (qualification<=0){
                        showDialog("您当前暂无免单资格",0,null,null)
                        return@setOnItemChildClickListener
                    }
                    if (item!=null&&item!!.status==0){
                        showDialog("该商品已停用",0,null,null)
                        return@setOnItemChildClickListener
                    }
                    // The success callback only opens the confirmation dialog; the claim request
                    // is sent only if the user confirms that type-2 dialog.
                    PermissionRequester.getInstance()
                            .checkInviteCodeAndAuth(activity,
                            true,
                            true,
                            true,
                            false, {
                         showDialog("免单资格一经确认则不能取消", 2, "确认领取", "确认领取")
                    }) { exception ->

                        exception.printStackTrace()
                    }
                }
            }
        }
        tvRule.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            if (taskDesc.isNullOrEmpty()) {
                showToast("暂无活动规则")
            } else {
                WebviewLoadRichctivity.startAct(requireContext(), "淘礼金活动规则", taskDesc)
            }

        }
        tvOrder.setOnClickListener {
            // Login is checked before the fast-click guard here, unlike the rule button where the
            // guard comes first.
            if (!LoginInfo.getInstance().isToLogin(activity)) return@setOnClickListener
            if (ClickUtils.isFastClick()) return@setOnClickListener
            ARouter.getInstance().build("/mall/FreeChargeHistoryActivity").navigation()
        }
        tvShareFriend.setOnClickListener {
            if (!LoginInfo.getInstance().isToLogin(requireContext())) return@setOnClickListener
            if (ClickUtils.isFastClick()) return@setOnClickListener
            ARouter.getInstance().build("/mine/ShareFriendActivity").navigation()
        }
    }

    // Reloading on every resume refreshes the counter and list after returning from the history or
    // share pages.
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onRefresh(listener: RefreshLayout) {
        getData()
    }





    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { rxBusEvent ->
                when (rxBusEvent.code) {
                    // Rules are not reloaded for this event, so taskDesc and the background keep
                    // their last values.
                    1227 -> {
                        run {
                            run {
                                mPresenter.taoGiftList()
                                mPresenter?.getTaoGiftCutdown()
                            }
                        }
                    }
                }

            }
    }

    override fun taoGiftListData(url: String?) {
        // An empty link does nothing; the second callback opens an in-app web page titled with the
        // stored item's goodsTitle, or the link itself when that is null.
        if (url.isNullOrEmpty()) return
        ToActivityUtils.goToTaoBao(mActivity,
            url,
            {},{
                WebViewActivity.create(requireContext(), item?.goodsTitle ?: url, url)
            })
    }

    override fun taoGiftPassTimeData(taoGiftEntity: MallTaoGiftEntity?) {
        if (taoGiftEntity == null|| TextUtils.isEmpty(taoGiftEntity.pastTime)) {
            llCutDown.visibility = View.GONE
        } else {
            llCutDown.visibility = View.VISIBLE
            // The target time is compared with now in milliseconds; e.g. 90,500 ms ahead gives 90
            // seconds after integer division, and a past time gives a negative value that is
            // clamped to 0.
            val currentTime = DateUtils.convert2long(DateUtils.timestampToDateString(taoGiftEntity.pastTime))
            val nowCurrentTime = DateUtils.getNowMillTime()
            cutDown?.let {
                val timeSeconds = (currentTime - nowCurrentTime) / 1000
                if (timeSeconds < 0) {
                    cutDown.startCutDown(0L, 1)
                } else {
                    cutDown.startCutDown(timeSeconds, 1)
                }


            }
        }
        // Posted on every call, including when the entity is null and the countdown is hidden.
        RxBus.getInstance().post(RxBusEvent<Any>(1229, taoGiftEntity))

    }

    override fun taoGiftListData(goodsList: List<MallTaoGiftEntity>?, qualification: Int) {
        // Stored before the adapter update so the next tap checks the newest count.
        this.qualification=qualification
        tvCount.text = "您剩余领取资格:" + qualification + "次"
        swipeLayout?.明民爱明诚由自民业()
        adapters.setNewData(goodsList)
    }

    // A fresh dialog is built on each call; type decides what onSure does.
    override fun showDialog(msg: String?, type: Int, sureStr: String?, title: String?) {
        var dialog = FreeChargeRemindDialog(
            requireContext(),
            DisplayUtils.getScreenWidth(requireContext()),
            DisplayUtils.getScreenHeight(requireContext())
        )
        dialog?.comDialogResultListener = object : FreeChargeRemindDialog.ComDialogResultListener {
            override fun onSure(type: Int) {
                // Type 0 dialogs have no branch, so confirming them only closes the dialog.
                when (type) {
                    1 -> {
                        ARouter.getInstance().build("/mall/FreeChargeHistoryActivity").navigation()
                    }
                    2 -> {
                        // Uses the item from the most recent tap, which may be null if its id is
                        // missing.
                        mPresenter.appTaoGoodsListPurchase(item?.id)
                    }
                }
            }
        }
        dialog?.setContent(msg, type, sureStr, title)
        dialog?.show()


    }

    override fun getRules(mallTaoGiftConfigEntity: MallTaoGiftConfigEntity?) {
        taskDesc = mallTaoGiftConfigEntity?.taskDesc
        // A null config also lands here, showing the bundled background image.
        if (TextUtils.isEmpty(mallTaoGiftConfigEntity?.backdropImg)){
            ivBac.setImageResource(R.mipmap.icon_mall_free_charge_bac)
        }else{
            GlideImageUtil.loadFitWidthImage(
                requireContext(),
                mallTaoGiftConfigEntity?.backdropImg,
                0,
                ivBac
            )
        }

        // Falls back to the bundled colour when the config or its colour string is null or empty.
        if (TextUtils.isEmpty(mallTaoGiftConfigEntity?.backdropColour)){
            clBac.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.c_ec233f))
        }else{
            clBac.setBackgroundColor(ColorUtils.parseStringColor(mallTaoGiftConfigEntity?.backdropColour))
        }
    }

    override fun createPresenter(): FreeChargePresenter = FreeChargePresenter()


}
