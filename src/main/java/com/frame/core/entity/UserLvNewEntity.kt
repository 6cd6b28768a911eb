package com.frame.core.entity

import java.io.Serializable

//新等级体系
data class UserLvNewEntity(
    //佣金比例
    var commision: Int? = 0,
    //延迟到账天数
    var delayDay: Int? = 0
) : Serializable
