/*
 * The group index presenter declares a single request, groupIndexConfig. Its view also declares
 * callbacks for invite share settings and a nullable short link string.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.GroupConfigEntity

interface GroupIndexContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun groupConfig(data:GroupConfigEntity?)
        fun doData(data:InviteShareSettingEntity?)
        fun getShortLink(shortLink:String?)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun groupIndexConfig()

    }
}
