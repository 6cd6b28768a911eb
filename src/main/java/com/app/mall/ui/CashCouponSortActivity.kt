/*
 * Shows the user's cash coupons in a draggable list, which the presenter loads on each resume
 * unless the screen is in edit mode. The share button switches to edit mode. There rows can be
 * dragged through the item touch helper, and the right title button submits the new order as a
 * comma-joined id string. userCopItemEntitys keeps the last loaded or submitted order, so cancel
 * can restore it, and deletions update it too. Deletion takes two steps: onDeleteItem records the
 * row and calls the presenter, and onDeleteSuccess then removes that recorded row.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponSortContract
import com.app.mall.presenter.CashCouponSortPresenter
import com.app.mall.ui.adapter.CashCouponSortAdapter
import com.app.mall.ui.widget.touch.MyItemTouchHelperCallback
import com.app.mall.ui.widget.touch.OnStartDragListener
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.widget.CashCouponTipsDialog
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class CashCouponSortActivity : BaseAppActivity<CashCouponSortPresenter>(),
    CashCouponSortContract.View, OnStartDragListener {
    /**
     * Snapshot of the committed order, kept as a separate list from the adapter's data; cancel
     * puts it back, so load, delete and submit must all refresh it.
     */
    private var userCopItemEntitys: ArrayList<UserCopItemEntity> = ArrayList()
    internal val adapters: CashCouponSortAdapter by lazy { CashCouponSortAdapter(1) }

    /**
     * Built on the same adapter instance, so drag moves reorder the very list that the done button
     * later submits.
     */
    private val mItemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(MyItemTouchHelperCallback(adapters)) }

    /**
     * 编辑状态
     */
    private var isMove: Boolean = false
    /**
     * Adapter position of the row whose delete request is pending; onDeleteSuccess removes by this
     * index, so a second delete before the first answer overwrites it.
     */
    private var current: Int = 0


    override fun getActivityLayoutId(): Int {
        return R.layout.acitvity_cash_coupon_sort
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("券使用顺序")
        setRightBlackTitleText(
            ""
        ) {
            //完成
            if (adapters.isEdit) {
                findViewById<TextView>(R.id.tv_cc_tips)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llSort)?.visibility = View.VISIBLE
                mTvTitleRight?.text = ""
                mTvTitleLeft?.visibility = View.GONE
                mIvBack?.visibility = View.VISIBLE
                isMove = false
                adapters.setEditModel(false)
                val buffer = StringBuffer()
                for (item in adapters.data) {
                    buffer.append("${item.id},")
                }
                // Drops the trailing comma, e.g. rows with ids 5 and 9 build "5,9," and send
                // "5,9".
                mPresenter?.getCashCouponSortInsert(buffer.substring(0, buffer.length - 1))
            }
        }
        setLeftClick {
            mIvBack?.visibility = View.VISIBLE
            mTvTitleLeft?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_cc_tips)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llSort)?.visibility = View.VISIBLE
            mTvTitleRight?.text = ""
            // Restores the snapshot, discarding any drag order that was not submitted.
            adapters.replaceData(userCopItemEntitys)
            adapters.setEditModel(false)
        }
        mTvTitleLeft?.text = "取消"
        mTvTitleLeft?.visibility = View.GONE
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColorDrawable(
                findViewById<TextView>(R.id.tvAdd),
                R.mipmap.icon_cash_coupon_next_2, 1
            )
        }
        registerEvents()
        // The adapter and its drag listener are set before the touch helper is attached, so drag
        // callbacks reach a list that already has its adapter.
        findViewById<RecyclerView>(R.id.rvList)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList)?.adapter = adapters
        adapters.setOnStartDragListener(this)
        mItemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvList))
        initListener()
    }

    /**
     * A null or empty answer shows the empty hint and hides the share button, which is the only
     * way into edit mode.
     */
    override fun onDataSuccess(data: ArrayList<UserCopItemEntity>?) {
        if (data != null && data.isNotEmpty()) {
            userCopItemEntitys.clear()
            findViewById<TextView>(R.id.tvNo)?.visibility = View.GONE
            userCopItemEntitys.addAll(data)
            adapters.setNewData(data)
            findViewById<TextView>(R.id.tvNo)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.VISIBLE
        } else {
            userCopItemEntitys.clear()
            findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvNo)?.visibility = View.VISIBLE
            adapters.setNewData(ArrayList())
        }
    }

    /**
     * Entity of the row being deleted, removed from the snapshot by equality once the server
     * confirms.
     */
    private var items: UserCopItemEntity? = null


    override fun onDeleteItem(item: UserCopItemEntity?, pos: Int) {
        //删除 接口 刷新
        if (item != null) {
            current = pos
            items = item
            mPresenter?.appCashSortDelete(
                item.id.toString()
            )
        }
    }

    override fun onDeleteSuccess(b: Boolean) {
        // Uses the position and entity saved by onDeleteItem rather than the callback argument.
        adapters.remove(current)
        userCopItemEntitys.remove(items)
        if (adapters.data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvNo)?.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.llSort)?.setFastClickInterceptListeners(View.OnClickListener {
            CashCouponChooseActivity.actionStart(this@CashCouponSortActivity)
            //过滤掉未选择
            findViewById<LinearLayout>(R.id.llSort)?.postDelayed(
                {
                    // Runs 1000 ms after the choose screen is started and posts event code 1315
                    // with the current adapter list; nothing is posted when the list is empty.
                    if (!(adapters.data.isNullOrEmpty()))
                        RxBus.getInstance().post(
                            RxBusEvent(
                                1315,
                                adapters.data
                            )
                        )
                }, 1000
            )
        })
        findViewById<TextView>(R.id.tv_cc_share)?.setFastClickInterceptListeners(View.OnClickListener {
            mTvTitleRight?.text = "完成"
            mIvBack?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llSort)?.visibility = View.GONE
            mTvTitleLeft?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_cc_tips)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_cc_share)?.visibility = View.GONE
            //拖拽移动
            isMove = true
            adapters.setEditModel(true)
        })
        findViewById<TextView>(R.id.tv_cc_tips)?.setOnClickListener { showTips() }
        adapters.setOnItemChildClickListener { _, view, position ->
            val data = adapters.getItem(position)
            if (data != null) {
                when (view.id) {
                    R.id.tvCashDetail -> {
                        // Detail navigation is ignored while editing, so a tap during reordering
                        // does not open another screen.
                        if (!adapters.isEdit)
                            ARouter.getInstance()
                                .build("/mall/CashCouponDetailActivity")
                                .withString("id", data.id.toString())
                                .navigation()
                    }
                    else -> {
                    }
                }
            }

        }
    }

    private fun showTips() {
        CashCouponTipsDialog(
            this,
            DisplayUtils.getScreenWidth(this),
            DisplayUtils.getScreenHeight(this)
        ).show()
    }

    /**
     * Called by the adapter through the listener set in initUIView, to begin dragging the touched
     * row.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let { mItemTouchHelper.startDrag(it) }
    }


    /**
     * Copies the submitted order into the snapshot so a later cancel restores it; an empty list
     * leaves the snapshot unchanged.
     */
    override fun onSubmitSuccess(b: Boolean) {
        if (!adapters.data.isNullOrEmpty()) {
            userCopItemEntitys.clear()
            userCopItemEntitys.addAll(adapters.data)
        }
        showToast("提交成功")
    }

    override fun onResume() {
        super.onResume()
        // Skipped while editing, because a reload would replace the unsaved drag order.
        if (!adapters.isEdit)
            mPresenter?.getCashCouponSortList()
    }

    @SuppressLint("CheckResult")
    fun registerEvents() {
        // Events are observed on the main thread, and the subscription is disposed at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it.code) {
                    else -> {
                    }
                }
            }
    }

    override fun createPresenter(): CashCouponSortPresenter {
        return CashCouponSortPresenter()
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, CashCouponSortActivity::class.java))
        }
    }
}
