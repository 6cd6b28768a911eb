/*
 * Opens brand detail for one ShopUIEntity with its box url's android and fq_brand_name values; a
 * missing box or url passes nulls instead.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.frame.core.entity.ShopUIEntity
import com.frame.core.router.RouterManager

class BrandItemClickListener(private val item: ShopUIEntity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        RouterManager.Mall.routerToBrandDet(
            item.box?.url?.android, item.box?.url?.fq_brand_name
        )
    }
}
