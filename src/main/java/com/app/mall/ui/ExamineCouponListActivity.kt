/*
 * Shows a coupon selection screen whose title is set in initUIView, reusing the sure-order
 * presenter and its View contract. Every contract callback has an empty body and the click setup
 * attaches no listeners, so the screen only sets its layout and title.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent

import com.app.mall.R
import com.app.mall.contract.ExamineSureOrderContract
import com.app.mall.presenter.ExamineSureOrderPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.core.entity.AddressListEntity

/**
 * 优惠券列表
 */
class ExamineCouponListActivity : BaseAppActivity<ExamineSureOrderPresenter>(), ExamineSureOrderContract.View  {


    companion object {

        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, ExamineCouponListActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getActivityLayoutId(): Int {
        return R.layout.actvity_examine_coupon_list
    }


    override fun initUIView() {
        super.initUIView()
        setTitleText("选择优惠券")
        onClickListener()
    }

    override fun createPresenter(): ExamineSureOrderPresenter {
        return ExamineSureOrderPresenter()
    }

    private fun onClickListener() {



    }

    override fun insertSucc() {

    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>) {
    }


    override fun getAddress(addressListEntity: AddressListEntity?) {
    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
    }

}
