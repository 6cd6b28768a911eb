/*
 * Shows the goods, or else the shops, that one coupon can be used on. start() puts the coupon id
 * in the intent. onCreate wires the scroll listener and the adapter, then asks the presenter for
 * the coupon details. The presenter's onDataSuccess callback sets the title from the coupon
 * amount, sizes the header image and fills the adapter. Button taps on a row go through ApiHelper
 * to open a goods item or shop, or to copy a goods link.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UserCouponContract
import com.app.mine.presenter.UserCopGoodsShopPresenterImpl
import com.app.mine.ui.adapter.CopGoodsShopAdapter
import com.frame.core.entity.ChoseComCopTargetEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_user_cop_goods_shop_list.*

import app.dorriro.trade.auth.ApiHelper

/**
 * 优惠券商家商品 列表
 *
 */
@Route(path = "/mine/UserCopGoodsShopListActivity")
class UserCopGoodsShopListActivityMine : BaseMineAppActivity<UserCouponContract.UserCopGoodsShopPresenter>(), UserCouponContract.UserCopGoodsShopView {

    /**
     * Assigned in onCreate before the presenter request is made, because onDataSuccess writes into
     * it.
     */
    lateinit var mAdapter:CopGoodsShopAdapter

    companion object{
        /**
         * Intent extra key that start() writes and onCreate reads back as the coupon id.
         */
        val copId_key = "copId_key"
        fun start(context: Context, copId: String) {
            val intent = Intent(context, UserCopGoodsShopListActivityMine::class.java)
            intent.putExtra(copId_key,copId)
            context.startActivity(intent)
        }
    }

    private fun initListener() {
        // Past 200 px of scroll, the title bar turns white with a dark back icon, dark title and
        // dark status-bar text. At 200 or less it goes back to transparent with white content. For
        // example, scrollY 201 gives the white bar and 200 gives the transparent one.
        nst_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY>200){
                lly_title.setBackgroundColor(resources.getColor(R.color.white))
                iv_back.setImageResource(R.drawable.ic_title_back_press)
                tv_title.setTextColor(resources.getColor(R.color.color_333))
                StatusBarUtil.setStatusBarTextColor(this, true)
            }else{
                tv_title.setTextColor(resources.getColor(R.color.white))
                lly_title.setBackgroundColor(resources.getColor(R.color.transparent))
                iv_back.setImageResource(R.drawable.ic_title_back_white_default)
                StatusBarUtil.setStatusBarTextColor(this, false)
            }
        })
    }

    /**
     * A transparent status bar lets the header image show behind it, and the light status-bar text
     * matches the transparent title bar at scroll 0.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): UserCopGoodsShopPresenterImpl = UserCopGoodsShopPresenterImpl()

    override fun getActivityLayoutId(): Int = R.layout.activity_user_cop_goods_shop_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()

        // Vertical scrolling is turned off so the list lays out at full height inside the
        // NestedScrollView. The outer view does all scrolling, and its offset drives the title
        // colours.
        rct_list.layoutManager =object :LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean = false
        }
        mAdapter = CopGoodsShopAdapter()
        rct_list.adapter = mAdapter

        // Each case reads the row at the tapped position. A null row, or a missing dataGoods or
        // dataShop, skips the call through the safe-call run.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_btn_buy_now->{
                    mAdapter.getItem(position)?.dataGoods?.run {
                        // The success consumer does nothing, and any error message is shown as a
                        // toast.
                        ApiHelper.getInstance().openGoodsWithInviteCheck(true, this@UserCopGoodsShopListActivityMine, this, Consumer { }, Consumer{
                            showToast(it.message)
                        })
                    }
                }
                R.id.tv_shop_go->{
                    mAdapter.getItem(position)?.dataShop?.run {
                        ApiHelper.getInstance().openShopWithInviteCheck(true, this@UserCopGoodsShopListActivityMine, this, Consumer { }, Consumer{
                            showToast(it.message)
                        })
                    }
                }
                R.id.tv_cop_team_price->{
                    mAdapter.getItem(position)?.dataGoods?.run {
                            // On success the returned link is copied to the clipboard and a toast
                            // confirms it. A failure is only printed.
                            ApiHelper.getInstance().fetchGoodsLink(true, this@UserCopGoodsShopListActivityMine, this, Consumer<String> {
                            LocalStringUtils.copyText(this@UserCopGoodsShopListActivityMine, it)
                            ToastUtil.showShortToast(this@UserCopGoodsShopListActivityMine, "复制成功！")
                        }, Consumer<Throwable> {
                            it.printStackTrace()
                        })
                    }
                }
            }
        }
        // The request is sent last, once mAdapter exists, since the callback fills it.
        mPresenter?.getDataDet(intent.getStringExtra(copId_key))
    }
    @SuppressLint("SetTextI18n")
    override fun onDataSuccess(dataItem: TeamCopItemEntity) {
        // couponMoney is in fen and is turned into yuan before getOnePointsMoney formats it for
        // the title.
        tv_title.text = "以下商品可使用${LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(dataItem.couponMoney))}元补贴券"
        BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_user_cop_goods_shop_top).run {
            iv_middle.layoutParams = iv_middle.layoutParams.apply {
                // The image view is as wide as the screen, and its height keeps the bitmap's
                // aspect ratio. For example, a 1080 px screen and a 750×300 bitmap give
                // 1080*300/750 = 432. Multiplying before dividing keeps the integer result from
                // truncating early.
                width = ScreenUtil(mContext).getScreenSize("width")
                height=width*this@run.height/this@run.width
            }
            iv_middle.setImageBitmap(this)
        }
        // Goods take priority, and shops are used only when the goods list is null or empty. If
        // both are empty, the list is cleared. teamCopPrice is set only in the goods branch.
        mAdapter.setNewData(mutableListOf<ChoseComCopTargetEntity>().apply {
            if (dataItem.goodsList.isNullOrEmpty().not()){
                mAdapter.teamCopPrice = dataItem.couponMoney
                dataItem.goodsList!!.forEach {
                    add(ChoseComCopTargetEntity().apply {
                        dataGoods = it
                        // Goods rows carry type 1 and shop rows type 2, so the adapter can tell
                        // the two kinds of row apart.
                        dataType = 1
                    })
                }
            }else if (dataItem.shopList.isNullOrEmpty().not()){
                dataItem.shopList!!.forEach {
                    add(ChoseComCopTargetEntity().apply {
                        dataShop = it
                        dataType = 2
                    })
                }
            }
        })
    }
}
