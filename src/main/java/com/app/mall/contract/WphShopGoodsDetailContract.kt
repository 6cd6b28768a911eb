/*
 * Declares the view/presenter contract for a goods detail page built on WphGoodsEntity: the
 * presenter loads details, resolves a jump link and changes the collect state, and the view
 * receives goods data, images, banners and whether the item is collected.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.WphGoodsEntity

interface WphShopGoodsDetailContract: BaseContract {

     interface View: BaseContract.BaseView{

         /**
          * 获取商品信息method
          */
         fun doGoodsDetail(entity: WphGoodsEntity)

         fun doImg(str: String?)

         fun doImgList(list: List<WphGoodsEntity>?)

         fun doGoodsToUrl(entity: WphGoodsEntity)

         fun doBannerList(img : List<WphGoodsEntity>?)

         fun doIsCollect(isCollect : Boolean)
     }

     /**
      * The presenter extends ShareContract rather than BasePresenter, so it carries that
      * contract's members as well.
      */
     interface Presenter: ShareContract<WphShopGoodsDetailContract.View> {

         /**
          * 获取商品详情
          */
        fun getShopDetail(goodIds : String, mActivity: Activity)

         //获取跳转连接
         fun getToThirdApp(mActivity: Activity , goodsId : String,type : Int)

        fun insertGoodsCollect(context: Context? , goodsId : String,doType : Int)
    }

}
