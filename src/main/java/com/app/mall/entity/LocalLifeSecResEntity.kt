/*
 * Response holder whose fields are all nullable and start as null until set.
 */
package com.app.mall.entity

import java.util.ArrayList
import java.util.HashMap

class LocalLifeSecResEntity{
    var page_result_key:String? = null   //链接key
    var title:String? = null    //首页标题
    var showId:String? = null
    var poiList:ArrayList<LocalLifeSecEntity>? = null  //首页列表
    /**
     * Groups item lists under string keys; a key may be absent or hold an empty list.
     */
    var result_list:HashMap<String,ArrayList<LocalLifeSecItemEntity>>? = null  //商户列表
    var records:ArrayList<LocalLifeSecEntity>? = null  //酒店列表
}
