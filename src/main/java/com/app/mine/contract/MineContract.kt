/*
 * Declares two presenter–view pairs. The main presenter's requests take few or no arguments: user
 * info, the cash rule, an authorization check, teacher config and routing to a VIP team by a
 * nullable tid. Its view has many result callbacks, and several take nullable entities or lists,
 * so implementations must handle null. The feedback pair uploads file paths, submits a
 * FeedBackParm, and loads a feedback page or one entry's detail.
 */
package com.app.mine.contract

import android.app.Activity
import android.content.Context
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.FeedBackListEntity
import com.app.mine.entity.FeedBackParm
import com.app.mine.entity.PersonDecorateBean
import com.app.mine.entity.UserCommiExtraentity
import com.app.mine.entity.WithdrawEntity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserTeacherEntity

interface MineContract : BaseContract {


    interface Presenter : BasePresenter<MineContract.View> {
        fun getUserInfo()
        fun selectExtractCashRule()
        /**
         * Unlike the other requests, this one needs an Activity and an Int type, so callers must
         * pass a live Activity.
         */
        fun checkTbAuthorize(mActivity: Activity, type: Int)
        fun getUserTeacherConfig()
        fun routerToVipTeam(tid: String?)
        fun checkRedQuliTimes()
    }

    interface View : BaseView {
        fun doWithdraw(entity: WithdrawEntity)
        fun doIsUserInfo()
        fun doIsComissionStatic(entity: ComissionStaticEntity?)
        fun doNum(num: Int)
        fun doCollectList(list: List<MallCollectEntity>)
        fun doTmallCouponGoods(data: MutableList<TmallCouponListEntity>)
        /**
         * Takes a java.util.ArrayList rather than a Kotlin List, plus an isNew flag beside the
         * list.
         */
        fun cashMessageList(jsonToArrayList: java.util.ArrayList<CashMessageEntity>?, isNew: Boolean)
        fun doList(list: List<MallCollectEntity>?)
        fun doBannerList(list: List<BannerListEntity>?)
        fun doShowExtraData(data: UserCommiExtraentity?)
        /**
         * Besides the nullable list, it takes an Int type and a single nullable
         * PersonDecorateBean.
         */
        fun doPersonToolsList(data: List<PersonDecorateBean>?, type: Int, personDecorateBean: PersonDecorateBean?)
        fun doUserMeal(entity: UserMealEntity?)
        fun doActivity(type: Int)
        fun userTeacherResult(data: UserTeacherEntity?)
        fun updateRedpacState(isShow: Boolean)
        fun doFuLiList(list: List<BannerListEntity>?)
    }

    interface FeedBackPresenter : BasePresenter<FeedBackView> {
        /**
         * Takes a Context and a list of file path strings, while the view's fileSuccess receives
         * one String, not a list.
         */
        fun uploadFiles(context: Context, fileList: List<String>)
        fun uploadDatas(feedback: FeedBackParm)
        fun getFeedList(page: Int)
        fun getFeedDetail(id: String?)
    }

    interface FeedBackView : BaseView {
        fun fileSuccess(filesString: String)
        fun onSuccess()
        fun getListDetail(data: FeedBackListEntity?)
        fun getList(list: MutableList<FeedBackListEntity>?)

    }
}
