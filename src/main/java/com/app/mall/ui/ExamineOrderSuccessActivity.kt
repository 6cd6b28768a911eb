/*
 * Confirms a submitted order and shows a grid of goods fetched for the order's goods id.
 * actionStart packs id and goodsId into the intent; initUIView reads them back, wires the two
 * buttons and asks the presenter for the list, whose reply arrives in doLikeList. A tapped item
 * closes any open goods detail screen and this one, then routes to the detail for that goods.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.ExamineSureOrderContract
import com.app.mall.presenter.ExamineSureOrderPresenter
import com.app.mall.ui.adapter.DtkCNXHShopAdapter3
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.core.common.ActivityModel
import com.frame.core.entity.AddressListEntity
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.router.RouterManager
import kotlinx.android.synthetic.main.actvity_examine_sure_order_success.*

/**
 * 审单订单成功
 */
class ExamineOrderSuccessActivity : BaseAppActivity<ExamineSureOrderPresenter>(), ExamineSureOrderContract.View {

    private var id: String? = null
    private var goodsId: String? = null

    companion object {

        @JvmStatic
        fun actionStart(context: Context, id: String?,goodsId:String?) {
            val intent = Intent(context, ExamineOrderSuccessActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    private fun onClickListener() {
        tvHome?.setFastClickInterceptListeners {
            // Routes to the main screen with argument 1 and, unlike the detail button, leaves this
            // screen open.
            RouterManager.Main.routerToMainAct(1)
        }
        tvDetail?.setFastClickInterceptListeners {
            ARouter.getInstance().build("/mine/MyOrderExamineActivity").navigation()
            finish()
        }
    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>) {
        val adapter = DtkCNXHShopAdapter3(resultList)
        rvLikeList?.adapter = adapter
        // Two columns; nested scrolling is off so the grid scrolls with its parent instead of on
        // its own.
        val sgm = GridLayoutManager(mContext, 2)
        rvLikeList?.layoutManager = sgm
        rvLikeList.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener { _, view, position ->

            ActivityModel.getInstance().finish(GoodsExamineGoodsDetailActivity::class.java)
            ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity")
                    .withString("id", resultList[position].goodsId)
                    .navigation()
            finish()
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.actvity_examine_sure_order_success
    }

    override fun initUIView() {
        super.initUIView()
        id = intent?.getStringExtra("id")
        // Extras are read before the presenter call, which depends on goodsId; if it was not
        // passed, null is sent.
        goodsId = intent?.getStringExtra("goodsId")
        setTitleText("订单提交")
        onClickListener()
        mPresenter?.getGoodsLikeList(goodsId)
    }

    override fun createPresenter(): ExamineSureOrderPresenter {
        return ExamineSureOrderPresenter()
    }


    override fun insertSucc() {

    }


    override fun getAddress(addressListEntity: AddressListEntity?) {
    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
    }

}
