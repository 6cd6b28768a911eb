/*
 * Declares the goods detail screen's contract: a presenter loads details, link conversion, similar
 * goods and favourite state, and the view receives each result by its own callback. The presenter
 * extends ShareContract rather than the base presenter, so it carries sharing behaviour as well.
 * Onscreen results come back through the View methods, not as return values.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.core.entity.RuleTipEntity
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract

interface DtkShopGoodsDetailContract : BaseContract {
    interface View: BaseContract.BaseView{
        /**视频**/
        fun doBannerList(img: List<String>?, video: String?) {}
        fun doGoodsDetail(entity: DtkGoodsDetailEntity)
        /**
         * data is nullable, so the view must handle a missing tip.
         */
        fun doLowPriceTips(data: RuleTipEntity?)
        fun doGoodsToUrl(entity: DtkGoodsEntity)
        /**是否收藏**/
        fun doIsCollect(isCollect:Boolean)
        /**淘宝客商品详情主图**/
        fun doImgList(list:List<String>?){}
        /**猜你喜欢**/
        fun doLikeList(list: List<DtkGoodsEntity>)

        /**
         * data is nullable, so a missing price history reaches the view as null.
         */
        fun dtkPriceHistoryList(data:DtkPriceHistoryBean?)
        fun doImg(imgUrl:String?)
    }

    /**
     * Bound to the same View through ShareContract, not BaseContract.BasePresenter.
     */
    interface Presenter : ShareContract<View> {
        /**
         * 获取商品详情
         * @param goodIds        商品id
         * @param bizSceneId     来源场景
         * @param promotionType  推广方式
         */
        fun getShopDetail(mActivity: Activity, goodIds: String, bizSceneId: String, promotionType: String)
        /**
         * Takes the same goods arguments as getShopDetail but no Activity.
         */
        fun getShopDetail1(goodIds: String , bizSceneId: String, promotionType: String)

        /**
         * The activity forwards its results here, and data may be null.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * 获取商品转链
         * @param goods          商品id
         * @param bizSceneId     来源场景
         * @param promotionType  推广方式
         */
        fun getGoodsToUrl(goods: String, bizSceneId: String, promotionType:String)

        fun getGoodsLikeList(id: String)

        /**
         * doType is an Int passed with the goods id and a Context.
         */
        fun insertGoodsCollect(context: Context,goodsId:String,doType :Int)

        /**
         * 唤起淘宝
         * */
        fun getOpenThirdApp(mActivity: Activity , goodsId:String , tyoe: Int ,bizSceneId: String , promotionType: String)

        /**
         * 是否需要打开淘宝优惠设置
         * */
        fun checkTBLowpriceSetting()
    }
}
