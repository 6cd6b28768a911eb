/*
 * Besides the transfer request, the presenter loads the record history, the available record types
 * and the group config. The view receives each result together with user info.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.GroupRedPacketEntity
import com.app.group.entity.GroupRedPacketResEntity
import com.frame.core.entity.GroupConfigEntity
import com.frame.core.entity.UserInfo

/**
 * 拼团红包价值转移
 */
interface GroupRedPacketChangeContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun changeSucc()
        fun redPacketRecoderList(data:GroupRedPacketResEntity?)
        fun redPacketRecodeType(list:List<GroupRedPacketEntity>?)
        fun groupConfig(data: GroupConfigEntity?)
        fun doIsUserInfo(data: UserInfo?)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        /**
         * poolAccount must be non-null, while all three record filters below accept null.
         */
        fun groupRedPacketChange(poolAccount:String)
        /**
         * The begin date, change type and end date are all nullable Strings, and their formats are
         * not defined in this contract.
         */
        fun getRecordList(beginDate:String?,changeType:String?,endDate:String?)
        fun getRecordType()
        fun groupIndexConfig()
    }
}
