/*
 * Pairs a View and a Presenter for converting pasted content such as links into chain results. The
 * Presenter is bound to this View type through BaseContract.BasePresenter, so it hands its results
 * back as View callbacks, and its methods take an Activity wherever a step needs one.
 */
package com.app.mine.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.SuperChainEntity
import com.frame.core.entity.RuleTipEntity

interface SuperChainContract : BaseContract {

    interface View : BaseContract.BaseView {
        /**
         * Receives the full entity together with a low-price flag and a type string, whereas
         * doData receives only the nullable showData part.
         */
        fun doDataOriginal(isLowPrice: Boolean, entity: SuperChainEntity, type: String)

        fun doData(entity: SuperChainEntity.showData?)

        fun doPDD(path: String, userName: String)
        fun doLowPriceTips(ruleTips: RuleTipEntity, plat: String)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * @functions 获取淘宝授权地址
         */
        fun getSuperTurnTheChain(mActivity: Activity)

        /**
         * @functions 权限认证
         * @param content 淘口令、浏览器链接
         * @param mActivity 当前
         */
        fun checkUserAuth(content: String?, mActivity: Activity)

        /**
         * @functions 转链
         */
        fun superTurnTheChain(content: String?, mActivity: Activity)
        fun onResumed(mActivity: Activity)

        /**
         * 判断平台是否开启了降价购
         */
        fun getLowPriceSetting(plat: String)
    }
}
