/*
 * Declares the presenter and view interfaces for a local life screen. Presenter requests take
 * parameter objects, a city name or separate location and paging strings. View declares callbacks
 * for banner, capsule, list, navigation, flash-sale, nearby and takeaway data, each receiving a
 * nullable ArrayList. localLifeTakeAwayList also receives a nullable nextParams string.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.LocalLifeCateParam
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.entity.LocalLifeSecParam
import java.util.ArrayList

/**
 * 本地生活
 */
interface LocalLifeContract {


    interface View : BaseView {
        /**
         * Despite the get prefix, this returns Unit and receives the short link as a nullable
         * argument.
         */
        fun getShortLink(s: String?)

        /**
         *  banner
         */
        fun localLifeBanner(data: ArrayList<LocalLifeEntity>?)

        /**
         *  maquee
         */
        fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?)

        /**
         * 附近美食，电影, 酒店数据(首页导流)
         */
        fun localLifeList(data: ArrayList<LocalLifeSecEntity>?)

        /**
         * 附近美食，电影, 酒店分类
         */
        fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?)

        /**
         * 限时抢购数据(美团广告)
         */
        fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?)

        /**
         * 附近搜索
         */
        fun localLifeNearby(nothing: ArrayList<LocalLifeNearbyEntity>?)

        /**
         * 美团 饿了么外卖
         */
        fun localLifeTakeAwayList(
            data: ArrayList<LocalLifeSecItemEntity>?,
            nextParams: String?
        )

        /**
         * 限时抢购
         */
        fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?)
    }


    interface Presenter : BasePresenter<View> {
        /**
         * Shares the LocalLifeListParam type with getLocalLifeList, so both requests take the same
         * parameter object.
         */
        fun getLocalLifeTakeAwayList(params: LocalLifeListParam?)
        fun getLocalLifeBanner()
        fun getLocalLifeList(params: LocalLifeListParam?)
        fun getLocalLifeNav()
        fun getLocalLifeCapsule()
        /**
         * Overloaded with the six-string version below. This form takes only the city name, and
         * the other adds coordinates, page index, phone and show id, all as nullable strings.
         */
        fun getLocalLifeSecSkillInfo(cityName: String?)
        /**
         * None of the View callbacks here takes category data.
         */
        fun getLocalLifeCate(params: LocalLifeCateParam?)
        fun getLocalLifeSecSkillInfo(
            cityName: String?,
            lat: String?,
            lng: String?,
            pageIndex: String?,
            phone: String?,
            showId: String?
        )

        fun getLocalLifeNearby(params: LocalLifeSecParam?)
    }
}
