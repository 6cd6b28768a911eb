/*
 * A mutable, Java-serializable model for one row of a multi-type, expandable list. The row's type
 * number doubles as its expand level. Nested classes hold the row's sub-models (banner entries,
 * buttons, search box, box styling, countdown blocks) and three request-parameter holders. Banner
 * entries in list can be turned into standalone rows with ListEntity.listItemToShopUI. Every
 * property is a plain var with a default, so any field the data leaves unset keeps its initial
 * value.
 */
package com.frame.core.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable

/**
 * The type argument makes child items of an expanded row ShopUIEntity instances too. Serializable
 * only holds if every nested model stored in a field is Serializable as well.
 */
open class ShopUIEntity : AbstractExpandableItem<ShopUIEntity>(),Serializable,MultiItemEntity{
    var id:String=""
    /**
     * Private, with a hand-written getter and setter, so that getItemType can override the
     * MultiItemEntity method. It defaults to 0 until setItemType is called.
     */
    private var itemType:Int = 0
    var spanSize: Int = 1000
    var name: String? = ""
    var jsonStr: String? = ""
    var shareTitle: String? = ""
    /**
     * 图片地址
     */
    var shareImg: String? = ""
    var type: String? = ""
    var list: List<ListEntity>? = null
    var datas: List<TenBillionListEntity>? = null
    var position: Int = 0
    var positionItem: Int=0
    var imgBox:LeftButtonEntity?=null
    var leftButton:LeftButtonEntity?=null
    var rightImg:LeftButtonEntity?=null
    var adPicUrl: String = ""
    var skipPlat: String = ""
    var img1:String?=null
    var img:String?=null
    var url: ToActivityEntity? = null
    var url1: ToActivityEntity? = null
    var text: String? = ""
    var text1: String? = ""
    var color: String? = ""
    var background:String?=""
    var title:String?=""
    var background1:String? = ""
    var data: List<SquarNavMenuEntityItemEntity>? = null
    var deg:String?=""
    var imgBox1:LeftButtonEntity?=null
    var mainTabsList:List<MainIndexGoodsConfigEntity>?=null
    /**
     * Starts at -1 and keeps that value until the field is assigned.
     */
    var parentPosition: Int = -1
    /**
     * Non-null, unlike most string fields here, and defaults to "1".
     */
    var secondType:String="1"

    /**
     * title右侧按钮
     */
    var rightButton: RightButtonEntity? = null

    /**
     * 搜索框
     */
    var input: InputEntity? = null

    /**
     * 盒子设置
     */
    var box: BoxEntity? = null
    var goodsInfo1:CountDownEntity?=null
    var goodsInfo2:CountDownEntity?=null

    override fun getItemType(): Int {
        return itemType
    }

    /**
     * Because getLevel returns the item type, calling this also changes the row's level.
     */
    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    // The expandable level follows the item type
    override fun getLevel(): Int {
        return getItemType()
    }

    /**
     * Paging starts at pageIndex 1 with a fixed pageSize of 10. Only pageIndex and id can be
     * reassigned.
     */
    class taskListParm : RequestParams() {
        var id = ""
        val pageSize = 10
        var pageIndex = 1

    }

    /**
     * Nullable, but defaults to 0 rather than null.
     */
    class AdListParm : RequestParams() {
        var type: Int? = 0
    }

    class param : RequestParams() {
        var useOs: String? = ""
        var version: String? = ""
    }

   /**
    * Each entry of the parent's list field, shown as a banner item. Its fields mirror many of
    * ShopUIEntity's own so that it can be promoted to a row.
    */
   class ListEntity: SimpleBannerInfo(),Serializable{
       var data: List<SquarNavMenuEntityItemEntity>? = null
       var img: String? = ""
       var url: ToActivityEntity? = null
       var url1: ToActivityEntity? = null
       var text: String? = ""
       var text1: String? = ""
       var color: String? = ""
       var color1: String? = ""
       var type: String? = ""
       var background: String? = ""
       var width: String? = ""
       var imgWidth: String? = ""
       var imgHeight: String? = ""
       /**
        * Defaults to -1 until assigned.
        */
       var pageIndex=-1
       var title: String? = ""
       var background1: String? = ""
       var deg:String?=""
       var title1:String?=""
       /**
        * Builds a new row by copying img, texts, color, type, both urls, background(s), title, deg
        * and data. color1, width, imgWidth, imgHeight, pageIndex and title1 are not carried over,
        * and the new row's itemType stays 0. References such as data are assigned rather than
        * copied, so both objects point to the same list.
        */
       fun listItemToShopUI():ShopUIEntity{
          return ShopUIEntity().apply {
              this@apply.img=this@ListEntity.img
              this@apply.text=this@ListEntity.text
              this@apply.text1=this@ListEntity.text1
              this@apply.color=this@ListEntity.color
              this@apply.type=this@ListEntity.type
              this@apply.url=this@ListEntity.url
              this@apply.url1=this@ListEntity.url1
              this@apply.url=this@ListEntity.url
              this@apply.background=this@ListEntity.background
              this@apply.title=this@ListEntity.title
              this@apply.background1=this@ListEntity.background1
              this@apply.deg=this@ListEntity.deg
              this@apply.data=this@ListEntity.data
          }
       }

       /**
        * Always returns null, whatever img holds, so no URL is supplied through this method.
        */
       override fun getXBannerUrl(): Any? {
          return null
       }
   }

   /**
    * Same shape as RightButtonEntity. show is false unless set.
    */
   class LeftButtonEntity:Serializable{
       var show = false
       var url: ToActivityEntity? = null
       var img: String? = ""
   }
   class RightButtonEntity:Serializable{
       var show = false
       var url: ToActivityEntity? = null
       var img: String? = ""
   }
   /**
    * An entry of a nav-menu data list. It can nest a further MallCapsuleDataEntity.
    */
   class SquarNavMenuEntityItemEntity:Serializable{
       var data: MallCapsuleDataEntity? = null
       var title: String? = null
       var text: String? = ""
       var text1: String? = ""
       var color: String? = ""
       var color1: String? = ""
       var img: String? = ""
       var linkUrl: String? = ""
   }
    class InputEntity:Serializable{
        var background: String? = ""
        var img: String? = ""
        var placeholder: String? = ""
        var borderColor: String? = ""
        var color: String? = ""
    }
    /**
     * Like the other nested models this one is Serializable, so a ShopUIEntity whose
     * goodsInfo1 or goodsInfo2 is set can be Java-serialized.
     */
    class CountDownEntity:Serializable {
        var img: String? = ""
        var background: String? = ""
        var time: String? = ""
        var imgHeight:String?=""
        var imgWidth:String?=""
        /**
         * Non-null and starts as an empty ArrayList, so callers can iterate it without a null
         * check.
         */
        var downArr: List<String> = ArrayList()
        var url: ToActivityEntity? = null
    }
    /**
     * Styling for a row's container. Sizes, padding and colors are kept as raw strings and are not
     * parsed here. Only type is numeric, defaulting to 0.
     */
    class BoxEntity:Serializable {
        var type = 0
        var url: ToActivityEntity? = null
        var background: String? = ""
        var backgroundImage: String? = ""
        var activeColor: String? = ""
        var color: String? = ""
        var fontSize: String? = ""
        var padding: String? = ""
        var deg:String?=""
        var background1:String?=""
        var showType:String?=""
        var top:String?=""
        var left:String?=""
        var img:String?=""
        var img1:String?=""
        var titleText: String? = ""
        var titleColor: String? = ""
        var titleImg: String? = ""
        var titleType: String? = ""
        var titleUrl:ToActivityEntity? = null
        var color1:String? = ""
        var rightText: String? = ""
        var rightColor: String? = ""

        var paddingTop: String? = ""
        var paddingBottom: String? = ""
        var paddingLeft: String? = ""
        var paddingRight: String? = ""
        var imgHeight: String? = ""
        var imgWidth: String? = ""
        var number: String? = ""
        var align: String? = ""
        var text: String? = ""
        var text1: String? = ""
        var content: String? = ""
        var margin:String?=""
        var height:String?=""
    }

}
