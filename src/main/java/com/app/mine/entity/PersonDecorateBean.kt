/*
 * Serializable display item whose link field carries JSON text rather than a plain URL. Every is*
 * check except isNewestVersion parses link with GsonUtils into a ToActivityEntity, then requires
 * parent to be one of four names and android to equal one fixed code. These checks use different
 * codes, so at most one of them is true for an item. Nothing is cached, so each call parses link
 * again. isNewestVersion builds on isAppUpdate.
 */
package com.app.mine.entity

import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.PackageUtils
import java.io.Serializable

//{"androidShow":"1","createTime":1612848141000,"high":"169","id":"1358590619680534529",
// "link":"{\"android\":1000,\"parent\":\"Primordial\",\"page\":\"MediaRefreshControl\"}",
// "linkType":"1","remark":"","serviceTime":"","serviceTimeLong":"","showName":"升级",
// "showType":"3","sort":1,"updateTime":1612848141000,"url":"","wide":"169"}]

class PersonDecorateBean  : Serializable{


var androidShow: String? = null   // 是否android发布
var createTime: String? = null
var high: String? = null
var id: String? = null
var img: String? = null  // 图片
/**
 * JSON text parsed by the is* checks below, never read as a link directly.
 */
var link: String? = null   // 上转链接

var linkType: String? = null
var remark: String? = null
var serviceTime: String? = null
var serviceTimeLong: String? = null
var showName: String? = null
var showType: String? = null //展示位置：1.用户设置页， 2.商家中心,  3.用户广告页
var sort: String? = null
var updateTime: String? = null
var url: String? = null
var wide: String? = null


     fun isCoupon(): Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          // Example: parent "User" with android "55" gives true, and the same parent with "45"
          // gives false here but true in isPartner.
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTActivity"
                  || toActivityEntity.parent == "PTH5")
                 && toActivityEntity.android == "55"
     }

     fun  isPartner() : Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTActivity"
                  || toActivityEntity.parent == "PTH5")
                 && toActivityEntity.android == "45"
     }

     /**
      * The four parents appear in a different order, which does not change the result.
      */
     fun isAppTeach():Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTH5"
                  || toActivityEntity.parent == "PTActivity")
                 && toActivityEntity.android == "1001"
     }

     fun isAppUpdate():Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTH5"
                  || toActivityEntity.parent == "PTActivity")
                 && toActivityEntity.android == "1000"
     }

     /**
      * True only when the link is the code "1000" update entry and PackageUtils.hasLatest is also
      * true; false if either check fails.
      */
     fun isNewestVersion():Boolean{
          return if (isAppUpdate() && PackageUtils.hasLatest) true else false
     }


     fun isTaskCenter() : Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTActivity"
                  || toActivityEntity.parent == "PTH5")
                 && toActivityEntity.android == "36"
     }

     fun isOrderRed() : Boolean{
          val toActivityEntity = GsonUtils.parseJSON(link,
               ToActivityEntity::class.java)
          return (toActivityEntity.parent == "Primordial"
                  || toActivityEntity.parent == "User"
                  || toActivityEntity.parent == "PTActivity"
                  || toActivityEntity.parent == "PTH5")
                 && toActivityEntity.android == "37"
     }

}
