/*
 * Adds to MallSecondPageAdapter data that arrives apart from the decorated rows: the kitteh coin
 * list, horizontal goods lists keyed by goods source id, and the Tao gift activity. The first two
 * setters store the data and notify only rows of the matching item type; the gift setter passes
 * its data to the base adapter.
 */
package com.app.mall.ui.adapter

import androidx.lifecycle.LifecycleOwner
import com.app.mall.MallItemConstant
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity

/**
 * 商城首页装修列表：二级页的装修条目，另外接收喵币夺宝、横向商品和淘礼金活动的数据
 */
open class MallAdapter(data: MutableList<ShopUIEntity>?, owner: LifecycleOwner?) :
    MallSecondPageAdapter(data, owner) {

    interface OnSuccessClickListener : MallSecondPageAdapter.OnSuccessClickListener

    //喵币夺宝
    private var kittehCoinList: List<KittehListEntity>? = null

    //横向商品，按商品源 id 存放
    private val horizonGoodsMap: HashMap<String, List<GoodsEntityWithAd<DtkGoodsEntity>>> = HashMap()

    fun setKittehCoinList(list: List<KittehListEntity>?) {
        this.kittehCoinList = list
        // Each call scans every row once; with no matching row nothing is redrawn.
        data.forEachIndexed { index, shopUIEntity ->
            if (shopUIEntity.itemType == MallItemConstant.MeowCoinTreasure) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The goods belong to the horizontal rows whose box names this goods source.
     */
    fun setGoodsList(goodsSrcId: String, list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        horizonGoodsMap[goodsSrcId] = list
        data.forEachIndexed { index, shopUIEntity ->
            if (shopUIEntity.itemType == MallItemConstant.HorizontalDTKList && shopUIEntity.box?.url?.android == goodsSrcId) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The activity entity is always replaced; the gift list only when one comes with it.
     */
    fun setTaoGitList(taoGiftEntity: MallTaoGiftEntity?, list: List<MallTaoGiftEntity>?) {
        list?.let { setTaoGitList(it) }
        setTaoGitEntity(taoGiftEntity)
    }
}
