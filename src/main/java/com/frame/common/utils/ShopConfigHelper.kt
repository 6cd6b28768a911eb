/*
 * Turns a JSON array of shop UI entries into entities and keeps them in shared, process-wide
 * fields of a singleton. parseShopConfig sorts every entry by its type into a matching field,
 * builds the full list and applies the theme colour. parseShopConfigTheme reads only the theme
 * entry, so it can apply colours without touching the other fields. Both write the theme into
 * ShapeUtils and save it with SPUtils. Fields are only overwritten, never reset, so a type missing
 * from a later array keeps its earlier value.
 */
package com.frame.common.utils

import android.text.TextUtils
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.google.gson.Gson
import com.google.gson.JsonParser

object ShopConfigHelper {

    var shopConfigList: MutableList<ShopUIEntity>? = null
    var shopBgConfig: ShopUIEntity? = null
    var mallBgConfig: ShopUIEntity? = null
    var mallTabConfig: ShopUIEntity? = null
    /**
     * Starts true and turns false once a ProductList entry is seen; nothing here sets it back to
     * true.
     */
    var isHasList = true
    var searchTopConfig: ShopUIEntity? = null
    var newGuidConfig: ShopUIEntity? = null

    fun parseShopConfig(dataJson: String?) {
        if (TextUtils.isEmpty(dataJson)) {
            return
        }
        // The old list is cleared in place, so anyone still holding it sees it empty until the new
        // list is stored below.
        shopConfigList?.clear()
        val p = JsonParser().parse(dataJson)
        // Gson's asJsonArray throws if the top-level JSON is not an array.
        val list = p.asJsonArray
        val result = mutableListOf<ShopUIEntity>()
        for (i in 0 until list.size()) {
            val entity = Gson().fromJson<ShopUIEntity>(
                list[i],
                ShopUIEntity::class.java
            )
            result.add(entity)
            // If an array has two entries of the same type, the later one overwrites the earlier
            // one.
            when (entity.type) {
                "HeadCategoryBar" -> {
                    mallTabConfig = entity
                }
                "background" -> {
                    shopBgConfig = entity
                }
                "CarouselPictures" -> {
                    mallBgConfig = entity
                }
                "ProductList" -> {
                    isHasList = false
                }
                "TopSearch" -> {
                    searchTopConfig = entity
                }
                "NoviceCourse" -> {
                    newGuidConfig = entity
                }
                "themecolor"->{
                    // Either "color1,color2" for a gradient or a single colour
                    val colorStr = entity.box?.background
                    // For "#FF0000,#00FF00", color is "#FF0000" and color2 is "#00FF00". For
                    // "a,b,c", anything after the second part is dropped.
                    if (colorStr!=null&&colorStr.contains(",")){
                        SPUtils.put("USER_THEME_CONFIG",colorStr)
                        ShapeUtils.color = colorStr!!.split(",")[0]
                        ShapeUtils.color2 = colorStr!!.split(",")[1]
                    }else if (colorStr!=null&&colorStr.isNotEmpty()){
                        SPUtils.put("USER_THEME_CONFIG",colorStr)
                        ShapeUtils.color = colorStr
                        ShapeUtils.color2 = colorStr
                    }else{
                        ShapeUtils.color = null
                        ShapeUtils.color2 = null
                    }

                }
            }
        }
        shopConfigList = result
    }

    fun parseShopConfigTheme(dataJson: String?) {
        if (TextUtils.isEmpty(dataJson)) {
            return
        }
        val p = JsonParser().parse(dataJson)
        val list = p.asJsonArray
        val result = mutableListOf<ShopUIEntity>()
        for (i in 0 until list.size()) {
            val entity = Gson().fromJson<ShopUIEntity>(
                list[i],
                ShopUIEntity::class.java
            )
            result.add(entity)
            when (entity.type) {

                "themecolor"->{
                    // Either "color1,color2" for a gradient or a single colour
                    val colorStr = entity.box?.background
                    if (colorStr!=null&&colorStr.contains(",")){
                        SPUtils.put("USER_THEME_CONFIG",colorStr)
                        ShapeUtils.color = colorStr!!.split(",")[0]
                        ShapeUtils.color2 = colorStr!!.split(",")[1]
                    }else if (colorStr!=null&&colorStr.isNotEmpty()){
                        SPUtils.put("USER_THEME_CONFIG",colorStr)
                        ShapeUtils.color = colorStr
                        ShapeUtils.color2 = colorStr
                    }else{
                        ShapeUtils.color = null
                        ShapeUtils.color2 = null
                    }
                    // This break leaves the for loop, so only the first themecolor entry takes
                    // effect.
                    break
                }
            }
        }
    }

}
