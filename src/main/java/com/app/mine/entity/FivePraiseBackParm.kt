package com.app.mine.entity

import com.frame.core.entity.RequestParams

/**
 * 五星评价提交
 *
 */
class FivePraiseBackParm  :RequestParams(){
    /**
     * 图片地址逗号分割
     */
    var img:String? = null
}
