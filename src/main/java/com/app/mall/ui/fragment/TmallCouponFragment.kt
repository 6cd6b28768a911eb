/*
 * Shows a paged list of supermarket coupons under a banner image scaled to the screen width. The
 * base list class asks getData for a page, the presenter fetches it by page index, and onDataList
 * passes the items back through doSingleRequest. The three factory methods differ only in the
 * arguments they set, and none of those arguments is read in this class. Tapping share copies a
 * text built from the coupon's name and code, and tapping buy opens the coupon's url in
 * WebViewActivity.
 */
package com.app.mall.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.app.mall.R
import com.app.mall.contract.HDKActApiContract
import com.app.mall.presenter.TMallCouponPresenterImpl
import com.app.mall.ui.adapter.TMallCouponAdapter
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil

import kotlinx.android.synthetic.main.fragment_tmall_coupon.*

class TmallCouponFragment :
    BaseNewListFragment<TmallCouponListEntity, TMallCouponAdapter, HDKActApiContract.TMallCouponPresenter>(),
    HDKActApiContract.TMallCouponView {

    companion object {

        @JvmStatic
        fun createForAct(): TmallCouponFragment = TmallCouponFragment()

        @JvmStatic
        fun createForMainIndex(): TmallCouponFragment {
            val fragment = TmallCouponFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createForMainTab(): TmallCouponFragment {
            val fragment = TmallCouponFragment()
            val bundle = Bundle()
            bundle.putBoolean("type", false)
            fragment.arguments = bundle
            return fragment
        }


    }

    // pageSize is ignored; only the page index is sent.
    override fun getData(pageIndex: Int, pageSize: Int) {
        mPresenter.getDataList(pageIndex)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_tmall_coupon
    }

    override fun onDataList(data: List<TmallCouponListEntity>) {
        doSingleRequest(data.toMutableList())
    }

    override fun createPresenter(): TMallCouponPresenterImpl {
        return TMallCouponPresenterImpl()
    }

    override fun getAdapter(): TMallCouponAdapter {
        return TMallCouponAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        setTitleText("天猫超市优惠券")

        // After decoding, options holds the image's pixel size, which sets the banner's aspect
        // ratio.
        val options = BitmapFactory.Options()
        val bitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.mall_tmall_top_pic, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        val mLayoutParams = iv_top_pic.layoutParams
        mLayoutParams.width = ScreenUtil(mContext).getScreenSize("width")
        // Multiplying before dividing keeps integer precision. Example: screen width 1080 with a
        // 750x300 image gives 1080 * 300 / 750 = 432.
        mLayoutParams.height = mLayoutParams.width * outHeight / outWidth
        iv_top_pic.layoutParams = mLayoutParams
        // The bitmap decoded for measuring is the one displayed, so the resource is decoded only
        // once.
        iv_top_pic.setImageBitmap(bitmap)
    }

    override fun itemChildClick(adapter: TMallCouponAdapter?, view: View?, position: Int) {
        super.itemChildClick(adapter, view, position)
        // A null view throws here.
        when (view!!.id) {
            R.id.tv_share -> {
                val data = adapter?.data?.get(position)
                //分享文本
                val shareText = data?.let { "${it.name}" + " 复制${it.code}打开淘宝领取超值猫超券" } ?: ""

                LocalStringUtils.copyText(mContext, shareText)
                showToast("复制成功")
            }
            R.id.tv_buy -> {
                adapter?.data?.get(position)?.let {
                    WebViewActivity.create(activity, it.name, it.url)
                }
            }
        }
    }
}
