package com.app.mall.ui.adapter

import android.view.View
import com.frame.core.entity.ShopUIEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils

//品牌名气跳转
class BrandItemClickListener(val item: ShopUIEntity) : View.OnClickListener {
    /**
     * Brand detail opens with the box's android code and brand name; either may be null.
     */
    override fun onClick(v: View?) {
        // Tagged as source homeBrand, the same source the brand goods list uses.
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeBrand)
        RouterManager.Mall.routerToBrandDet(
            this.item.box?.url?.android,
            this.item.box?.url?.fq_brand_name
        )
    }
}
