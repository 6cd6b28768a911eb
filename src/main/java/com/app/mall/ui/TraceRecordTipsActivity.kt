/*
 * Shows a titled screen whose body is one image taken from cached coupon configuration. initUIView
 * reads the JSON string stored under the CASH_COUPON_CONFIG preference key, parses it into
 * CouponConfigEntity and loads its siteTestingImg into the ivPic view, fitted to width. The
 * activity uses TraceRecordPresenter and implements its view contract, but the three data
 * callbacks have empty bodies, so the screen's content comes only from the cache.
 */
package com.app.mall.ui

import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils

@Route(path = "/mall/TraceRecordTipsActivity")
class TraceRecordTipsActivity : BaseAppActivity<TraceRecordPresenter>(), TraceRecordContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_trace_record_tips
    }

    override fun initUIView() { 
        super.initUIView()
        setTitleText("补贴券秘籍")
        val cacheJson = SPUtils.get("CASH_COUPON_CONFIG", "") as String?
        val bean = GsonUtils.parseJSON(cacheJson, CouponConfigEntity::class.java)
        // When nothing is cached or parsing yields null, no image load is started and ivPic stays
        // as the layout defines it.
        if (bean != null) {
            GlideImageUtil.loadFitWidthImageWithOverride(this, bean.siteTestingImg, 0, findViewById<ImageView>(R.id.ivPic), 0)
        }
    }

    override fun getFailList(data: CouponStraceFailEntity?) {
    }

    override fun getCashNum(data: CashCouponNumEntity?) {
    }


    override fun createPresenter(): TraceRecordPresenter {
        return TraceRecordPresenter()
    }

    override fun getList(data: CouponStraceEntity?) {
    }
}
