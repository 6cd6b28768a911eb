/*
 * Minimal rank contract. groupRankList takes no arguments, and its result arrives in rankList as a
 * nullable GroupRedPacketRankResEntity.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.GroupRedPacketRankResEntity

interface GroupRedPacketRankContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun rankList(data:GroupRedPacketRankResEntity?)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun groupRankList()
    }
}
