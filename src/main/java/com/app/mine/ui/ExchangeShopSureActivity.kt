/*
 * Confirms a single coin exchange: it loads one item by the "id" extra, shows its name, coin cost,
 * validity text and type icon, and submits the exchange once the user can afford it. The
 * presenter's detail result arrives in onDetDataSuccess, which stores it in data, and the confirm
 * button does nothing until that has happened. After a successful exchange, onExchangeSuccess asks
 * for user info again and then acts on goodsType: 1 shows a toast and opens the coupon centre, 2
 * only shows a toast. It shares ExchangeShopIndexPresenter and its View contract with the shop
 * list, which is why the list and user-info callbacks are implemented here with empty bodies.
 */
package com.app.mine.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.ExchangeShopIndexContract
import com.app.mine.presenter.ExchangeShopIndexPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.widget.CommonCoinMsgDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

/**
 * 确认兑换
 */
@Route(path = "/mine/ExchangeShopSureActivity")
class ExchangeShopSureActivity : BaseAppActivity<ExchangeShopIndexPresenter>(),ExchangeShopIndexContract.View{

    override fun getActivityLayoutId() = R.layout.activity_mine_exchange_shop_sure

    private var exchangeId :String ?= null

    private var data: TeamCopItemEntity?=null

    override fun initUIView() {
        // Null when the extra is missing; it is passed to getExchangeDetail unchanged.
        exchangeId = intent?.getStringExtra("id")
        super.initUIView()
        setTitleText("确认兑换")

        mPresenter?.getExchangeDetail(exchangeId)

        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout?>(R.id.clLayout), 12,6)
            ShapeUtils.changeViewBackground(findViewById<TextView?>(R.id.tvSure), 4,6)

            ShapeUtils.changeIvColor(findViewById<ImageView?>(R.id.ivLogo),1)
            ShapeUtils.changeTvColor(findViewById<TextView?>(R.id.tvName),1)
            ShapeUtils.changeTvColor(findViewById<TextView?>(R.id.tvContent),1)
            ShapeUtils.changeTvColor(findViewById<TextView?>(R.id.tvNum),1)

        }

        onClickListener()
    }

    private fun onClickListener() {
        findViewById<TextView?>(R.id.tvSure)?.setFastClickInterceptListeners {
            // data stays null until onDetDataSuccess delivers the item, so taps before then are
            // ignored.
            if (data!=null){
                var entity = BaseInfo.getInstance()?.getUserInfo()
                // Balance and cost both go through the same moneyFenToyuan conversion before
                // comparing, so the check is made on one scale; equal values allow the exchange.
                if (LocalStringUtils.moneyFenToyuan(entity?.goldAccount.toString()).toDouble()>=LocalStringUtils.moneyFenToyuan(data?.goldCount.toString()).toDouble()){
                    mPresenter?.getExchangeSure(data?.id.toString())
                }else{
                    // Not enough coins, so the shared coin dialog is shown instead of submitting.
                    CommonCoinMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(1).show()
                }
            }

        }
    }

    override fun createPresenter(): ExchangeShopIndexPresenter =ExchangeShopIndexPresenter()

    override fun onDetDataSuccess(data: TeamCopItemEntity?) {
        this.data = data
        findViewById<TextView?>(R.id.tvName)?.text = data?.name

        findViewById<TextView?>(R.id.tvNum)?.text = "${LocalStringUtils.moneyFenToyuanWOP(data?.goldCount.toString())}个"
        // goodsType 2 gets the withdrawal hint; every other type, and a null item, falls through
        // to the validity text.
        findViewById<TextView?>(R.id.tvContent)?.text = if (data!=null && data.goodsType==2){
            "兑换成功后可到我的-提现页面提现"
        }else{
            // Elvis binds tighter than <=, so a missing or non-numeric useDay counts as 0.0 and
            // reads as valid that day; a useDay of "7" is above 0 and takes the day-count branch.
            if (data?.couponTask?.useDay?.toDoubleOrNull()?:0.0<=0){
                "当天有效"
            }else{
                "${LocalStringUtils.moneyWOP(data?.couponTask?.useDay)}天内有效"

            }
        }

        // Only type 1 shows the coupon icon; all other types, and a null item, show the cash icon.
        if (data!=null&&data.goodsType==1){
            findViewById<ImageView?>(R.id.ivLogo)?.setImageResource(R.mipmap.ic_mine_exchange_coupon)
        }else{
            findViewById<ImageView?>(R.id.ivLogo)?.setImageResource(R.mipmap.ic_mine_exchange_cash)
        }
    }

    override fun onDetDataList(data: List<TeamCopItemEntity>?) {

    }

    override fun doIsUserInfo() {
    }

    override fun onExchangeSuccess() {
        // Requests user info again after the exchange, before the per-type handling below.
        mPresenter?.getUserInfo()
        // goodsType 1 routes to the coupon centre with fixed tab extras; types other than 1 and 2
        // get neither a toast nor navigation.
        if (data!=null&&data?.goodsType==1){
            ToastUtil.showShortToast(this,"兑换成功")
            ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                .withInt("current",2)
                .withInt("current2",5)
                .navigation()
        }else if (data!=null&&data?.goodsType==2){
            ToastUtil.showShortToast(this,"兑换成功，请到可提余额查看")
        }
    }



}
