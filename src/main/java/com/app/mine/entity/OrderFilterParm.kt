/*
 * Holds order list filter inputs as mutable, non-null strings.
 */
package com.app.mine.entity

class OrderFilterParm {

    var plat: String = ""
    var joinActType: String = ""   //类型 1.正向任务 2.反向任务
    var startDate  = ""
    var endDate: String = ""
    var keyWords: String = ""


}
