/*
 * Contract for a Sn goods detail screen in which every Presenter method identifies goods by
 * supplierCode plus commodityCode; the View receives an SnGoodsEntity, a WphGoodsEntity image
 * list, collect state and image strings.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.WphGoodsEntity
import java.io.UnsupportedEncodingException

interface SnShopGoodsDetailContract:BaseContract {
    interface View : BaseView {
        fun doGoodsDetail(entity: SnGoodsEntity)
        fun doImgList(list: List<WphGoodsEntity>?)
        @Throws(UnsupportedEncodingException::class)
        fun doGoodsToUrl(entity: SnGoodsEntity)
        fun doImg(str: String?)
        fun doIsCollect(isCollect: Boolean)
    }

    interface Presenter : ShareContract<View> {
        fun insertGoodsCollect(context: Context, supplierCode: String,commodityCode: String, doType:Int)
        fun getShopDetail(supplierCode: String,commodityCode: String)
        /**
         * Takes the same two codes as getShopDetail.
         */
        fun getShopDetail1(supplierCode: String,commodityCode: String)
        fun getImgList(mActivity: Activity,supplierCode: String,commodityCode: String)
        fun getToThirdApp(mActivity: Activity, supplierCode: String,commodityCode: String,type:Int)
    }
}
