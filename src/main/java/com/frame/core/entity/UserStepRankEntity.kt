package com.frame.core.entity

import java.io.Serializable

//等级标准
class UserStepRankEntity : Serializable, Comparable<UserStepRankEntity> {
    /**
     * id : int
     * pltType : string
     * lvlId : string
     * serviceTime : string
     * serviceTimeLong : long
     * rakePrecent : int
     * rakeMoney : int
     * rakeType : int
     * createTime : string
     * updateTime : string
     * list : []
     */

    var id: Int? = null
    var pltType: String? = null
    var lvlId: String? = null
    var serviceTime: String? = null
    var serviceTimeLong: Long? = null
    var rakePrecent: Int? = null
    /**
     * Non-null with a default of 0, unlike the neighbouring fields, so compareTo never has to
     * handle null.
     */
    var rakeMoney: Int = 0
    var rakeType: Int = 0
    var createTime: String? = null
    var updateTime: String? = null
    /**
     * Nested entries of the same type. Each one sorts by its own rakeMoney.
     */
    var list: List<UserStepRankEntity>? = null

    //按 rakeMoney 升序
    override fun compareTo(other: UserStepRankEntity): Int {
        // Sorts ascending by rakeMoney. Equal amounts compare as 0, so a stable sort keeps their
        // order. For example, 50 against 120 gives -70, so 50 comes first.
        return rakeMoney - other.rakeMoney
    }

}
