/*
 * Fills a share poster from one goods passed in the intent. The poster shows its type, title,
 * prices, coupon, a QR code of its url and one of its pictures, and tapping the picture closes the
 * screen.
 */
package com.app.mall.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.SuperChainEntity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.GlideImageUtil
import com.frame.core.zxing.encode.CodeCreator

/**
 * 分享海报预览：商品图、名称、价格、券和二维码
 */
@Route(path = "/mall/ShareImageDetailActivity")
class ShareImageDetailActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_item_image_detail
    }

    override fun initUIView() {
        super.initUIView()
        // "bean" is the shared goods, "id" the position of the picture in its imgList.
        val entity = intent.getSerializableExtra("bean") as? SuperChainEntity.showData ?: return
        // The position defaults to 0, which is the first picture.
        val position = intent.getIntExtra("id", 0)

        findViewById<TextView>(R.id.tvType)?.text = entity.type
        findViewById<TextView>(R.id.tvTitle)?.text = entity.title
        findViewById<TextView>(R.id.tvPrice)?.text = entity.price
        findViewById<TextView>(R.id.tvOriginalPrice)?.text = "原价¥" + entity.oldPrice
        findViewById<TextView>(R.id.tvCoupon)?.let {
            // An empty couponPrice makes the coupon's parent INVISIBLE, so its space is kept.
            // Otherwise a value such as "5" is shown as "5元".
            if (entity.couponPrice.isEmpty()) {
                (it.parent as View).visibility = View.INVISIBLE // its 券 badge with it
            } else {
                it.visibility = View.VISIBLE
                it.text = entity.couponPrice + "元"
            }
        }
        // The QR code is drawn from entity.url at 400 by 400, with null as the last argument.
        findViewById<ImageView>(R.id.imgQCode)?.setImageBitmap(CodeCreator.createQRCode(entity.url, 400, 400, null))
        // A position outside imgList passes null to the image loader instead of throwing.
        GlideImageUtil.loadFitCenterImage(mContext, entity.imgList.getOrNull(position), findViewById(R.id.imgDesc1))
        findViewById<View>(R.id.imgDesc1)?.setOnClickListener { finish() }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
