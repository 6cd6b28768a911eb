/*
 * Declares View/Presenter pairs for a new-user reward activity: a claim page, a record page and a
 * single-record list. It also declares a second-level partner claim page, and each Presenter is
 * typed to its own View through BasePresenter. The two partner pairs mirror each other, with
 * callbacks for details, overview data and ranking, plus an initData entry point. The date-range
 * queries take start and end strings, and the list query adds a page index.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartDataAnlyForPltEntity
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.app.mine.entity.UserPartRewardEntity

interface UserInviteRewardContract : BaseContract {
    /**
     * App新人有礼领取页
     */
    interface UserFirstPartnerView : BaseContract.BaseView {
        fun onDataSuccess(data: UserPartRewardEntity)
        fun onDataAnalySuccess(data: UserPartDataAnlyEntity)
        fun onRankList(datas: MutableList<UserPartDataAnlyEntity>)
    }
    interface UserFirstPartnerPresenter : BaseContract.BasePresenter<UserFirstPartnerView> {
       fun getActDet()
       fun getActRank()
       //查询数据总览
       fun getActAnaly()
       fun initData()
    }
    /**
     * App新人有礼详细记录页
     */
    interface UserFirstRewardRecordView : BaseContract.BaseView {
        fun onAnlyDataSuccess(data: UserPartDataAnlyEntity)
        fun onAnlyRecordPltDataSuccess(data: UserPartDataAnlyForPltEntity)
    }
    interface UserFirstRewardRecordPresenter : BaseContract.BasePresenter<UserFirstRewardRecordView> {
        /**
         * Both dates are plain strings, and nothing here fixes their format.
         */
        fun getAnlyDataByDate(startDate: String,endDate: String)
    }
    /**
     * App新人有礼详细记录列表页里的单条记录页
     */
    interface UserPartRecordDetListView : BaseContract.BaseView {
        fun onDataList(datas: MutableList<UserPartDataAnlyListEntity>)
    }
    interface UserPartRecordDetListPresenter : BaseContract.BasePresenter<UserPartRecordDetListView> {
        /**
         * Names the range end lastDate rather than endDate, and adds a page index for paging
         * through results.
         */
        fun getListDataByDate(startDate: String,lastDate: String, pageIndex: Int)
    }


    /**
     * 二级合伙人领取页
     */
    interface UserSecondPartnerView : BaseContract.BaseView {
        fun onActDetSuccess(data: UserPartRewardEntity)
        fun onAnlyDataSuccess(data: UserPartDataAnlyEntity)
        fun onRankData(datas: MutableList<UserPartDataAnlyEntity>)
    }
    interface UserSecondPartnerPresenter : BaseContract.BasePresenter<UserSecondPartnerView> {
        fun getActDet()
        //查询数据总览
        fun getActAnly()
        fun getRank()

        fun initData()
    }
}
