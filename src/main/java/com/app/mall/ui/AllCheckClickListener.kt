/*
 * Selects every image on the share page: each entry is marked checked, the list redraws, and the
 * counter shows the total number of images.
 */
package com.app.mall.ui

import android.view.View
import kotlinx.android.synthetic.main.mall_activity_goods_detail_dtk_share.*

/**
 * 分享-全选图片
 */
class AllCheckClickListener(private val activity: DtkShopGoodsDetailShareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.imgList.forEach { it.isChecked = true }
        activity.mAdapter.notifyDataSetChanged()
        activity.tvNum.text = activity.imgList.size.toString()
    }
}
