/*
 * Pairs each presenter request with a View callback that receives its result. getShortLink appears
 * on both sides: as a request on Presenter and as the result delivery on View.
 */
package com.app.mine.presenter

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.InviteUserEntity
import com.frame.common.entity.InviteShareSettingEntity

interface InviteUserContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun onFail()
        fun doData(entity: InviteShareSettingEntity?)
        fun onInviteUser(data: InviteUserEntity?)
        fun onInviteUserList(data: List<InviteUserEntity>?)
        fun onInviteUserRank(data: List<InviteUserEntity>?)
        /**
         * Receives either the shortened link or the original string passed to the request, as
         * InviteUserPresenter implements it.
         */
        fun getShortLink(str: String?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getData()
        fun getInviteUser()
        /**
         * When isList is false, the presenter requests pages of 10; when it is true, the default
         * page size is kept.
         */
        fun getInviteUserHistory(pageIndex: Int, isList: Boolean)
        fun getInviteUserRank()
        fun getShortLink(str: String?)
    }
}
