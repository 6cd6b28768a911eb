package com.app.mall.entity

/**
 * Fields start null or at defaults, so a partly filled response still yields a usable object.
 */
class TenBillionActivityEntity {
    var id: Long = 0 //活动id
    var title //标题
            : String? = null
    var startTime //开始时间
            : String? = null
    var endTime //结束时间
            : String? = null
    var img: String? = null //活动图片
    var status = 0 //活动状态
    /**
     * Defaults to 1, so a response without this field reads as met, not unmet.
     */
    var qualified = 1 //是否达标 0未达标1已达标
    var money //补贴百分比
            : String? = null
    var colour //背景颜色
            : String? = null
    var outsideIcon //红包icon
            : String? = null
    var outsideTitle //活动外部标题
            : String? = null
    var outsideContent //外部提示
            : String? = null
    var interiorImg //活动内部banner
            : String? = null
    var interiorSlogan //内部标题
            : String? = null
    var activityIds: String? = null
    var taskDesc //任务描述
            : String? = null
    var taskDescColour //任务描述颜色
            : String? = null
    /**
     * Same 1, 2, 3 display codes as TenBillionRedEntity.subsidyType.
     */
    var subsidyType = 1 //1:首页显示，2:直采大厅显示，3:首页直采大厅均显示
    var redPack: TenBillionRedEntity? = null
}
