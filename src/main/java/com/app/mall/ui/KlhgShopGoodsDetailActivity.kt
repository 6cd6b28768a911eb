/*
 * Reuses the Kaola goods detail page for Kaola shop goods but changes the buy button. goodsInfo
 * records the goods' original link. A tap by a logged-in user sends that link to
 * getKlLinkTransform, and transformSucc opens the result in a web page.
 */
package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.ui.WebViewActivity
import com.frame.common.entity.LoginInfo

/**
 * 考拉海购店铺商品详情：与考拉商品详情同一页面，购买时把商品的考拉链接转成返利链接后打开
 */
@Route(path = "/mall/KlhgShopGoodsDetailActivity")
class KlhgShopGoodsDetailActivity : KaolaGoodsDetailActivity() {

    /**
     * Null until goodsInfo has delivered a detail with linkInfo; a tap before that sends null to
     * the transform.
     */
    private var goodsLink: String? = null

    override fun initUIView() {
        super.initUIView()
        // setOnClickListener keeps only the last listener, so this one replaces any set earlier in
        // super.initUIView.
        findViewById<View>(R.id.llToApp)?.setOnClickListener {
            if (LoginInfo.getInstance().isToLogin(this)) {
                mPresenter?.getKlLinkTransform(goodsLink)
            }
        }
    }

    override fun goodsInfo(data: KlGoodsListDataEntity?) {
        super.goodsInfo(data)
        goodsLink = data?.linkInfo?.originalLink
    }

    override fun transformSucc(data: KlGoodsListEntity?) {
        // The short link is used when it is non-empty, and the original link otherwise.
        WebViewActivity.create(this, "考拉海购", if (data?.shortLink.isNullOrEmpty()) data?.originalLink else data?.shortLink)
    }
}
