/*
 * Sends a tap on to the share screen's measureSize with the arguments 0 and 1.
 */
package com.app.mall.ui

import android.view.View

/**
 * 分享-保存选中的图片到本地
 */
class SaveClickListener(private val activity: DtkShopGoodsDetailShareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.measureSize(0, 1)
    }
}
