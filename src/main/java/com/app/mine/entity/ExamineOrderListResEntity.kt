package com.app.mine.entity

import java.util.ArrayList

/**
 * 审核类型
 */
class ExamineOrderListResEntity {
/**
 * 列表内容
 */
var list:ArrayList<ExamineOrderListDataEntity>? = null
}
