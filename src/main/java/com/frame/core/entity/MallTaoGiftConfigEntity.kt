package com.frame.core.entity

class MallTaoGiftConfigEntity {
    /**
     * The valid values are 1 and -1, and the default is the shown state.
     */
    var status = 1 //后台是否显示 1 正常 -1 未生效
    var backdropImg: String? = null
    var backdropColour //背景色
            : String? = null
    var taskDesc //提示文本
            : String? = null
}
