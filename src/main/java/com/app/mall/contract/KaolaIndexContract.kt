/*
 * Declares an index screen whose Presenter fetches task columns, grid columns and tags, and
 * transforms links. Its View receives category lists as nullable ArrayLists of CateTittleEntity.
 * doGridRules gets a nullable GoodsRulesEntity, and transformSucc gets the transformed link as a
 * nullable KlGoodsListEntity.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.KlGoodsListEntity
import java.util.ArrayList

interface KaolaIndexContract {

    interface View : BaseView {
        /**
         * taskList and cateList take the same nullable ArrayList of CateTittleEntity, so the two
         * kinds of column share one item type.
         */
        fun taskList(data: ArrayList<CateTittleEntity>?)
        fun cateList(data: ArrayList<CateTittleEntity>?)

        /**
         * 轮播图成功回调 自定义
         */
        fun doGridRules(data: GoodsRulesEntity?)
        fun transformSucc(link: KlGoodsListEntity?)
    }

    interface Presenter : BasePresenter<View> {
        fun getKlTaskList() //任务列表栏目
         fun getKlCateList() //网格栏目
        /**
         * links is nullable, and the transformed result arrives as a KlGoodsListEntity rather than
         * a plain string.
         */
        fun getKlLinkTransform(links: String?) //获取转链
        fun getCateList() //各种标签
    }
}
