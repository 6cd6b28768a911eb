/*
 * Contract for a Pdd goods detail screen: the Presenter loads detail, collects goods, opens a
 * third-party app, goes to the share page and checks the low price setting, while the View
 * receives the detail entity, banner and image lists, a URL entity, collect state and a
 * RuleTipEntity.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.PddGoodsEntity
import com.frame.core.entity.RuleTipEntity

interface PddShopGoodsDetailContract:BaseContract {
    interface View : BaseView {
        fun doGoodsDetail(entity: PddGoodsEntity)
        fun doBannerList(img: List<PddGoodsEntity>?,str:String?)
        fun doImgList(img: List<PddGoodsEntity>?)
        fun doGoodsToUrl(entity: PddGoodsEntity)

        fun doImg(str: String?)
        fun doIsCollect(isCollect: Boolean)
        fun doLowpriceWarn(ruleTips: RuleTipEntity)
    }

    /**
     * Extends ShareContract typed on this View instead of BasePresenter, unlike most contracts in
     * this package.
     */
    interface Presenter : ShareContract<View> {
        fun insertGoodsCollect(context: Context?, goodsId: String,moduleType:Int)
        fun getShopDetail(mActivity: Activity,goodIds:String)
        fun getToThirdApp(mActivity: Activity, materialId: String)
        fun goToSharePage(mActivity: Activity?,goodsId:String)
        fun checkPddLowpriceSetting()

    }
}
