package com.app.mall.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TBPicRecogGoodsContract
import com.app.mall.presenter.TBRecogResultPresenterImpl
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.core.utils.GlideImageUtil

/**
 * 图片识别结果：上传拍照/相册图片，识别出的淘宝商品
 */
@Route(path = "/mall/TBPicRecogGoodsActivity")
class TBPicRecogGoodsActivity : BaseAppActivity<TBRecogResultPresenterImpl>(),
    TBPicRecogGoodsContract.TBRecogResultView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_pic_recog_goods
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("识别结果")
        findViewById<View>(R.id.tvSearch)?.setOnClickListener(TopGoodsSearchListener)
        findViewById<View>(R.id.tvEmpty)?.setOnClickListener(TopGoodsSearchAltListener)
        findViewById<View>(R.id.llTopGoods)?.visibility = View.GONE
        findViewById<View>(R.id.tvEmpty)?.visibility = View.GONE

        // "id" is the local path of the picture to recognize.
        val filePath = intent.getStringExtra("id")
        if (filePath.isNullOrEmpty()) {
            findViewById<View>(R.id.tvEmpty)?.visibility = View.VISIBLE
            return
        }
        GlideImageUtil.loadFitCenterImage(mContext, filePath, findViewById(R.id.ivPic))
        mPresenter?.uploadFile(this, filePath)
    }

    /**
     * The best match is shown; a tap buys it in Taobao once the user is authorized.
     */
    override fun onRecogResult(datas: List<TBRecogGoodsEntity>, targetFilePath: String?) {
        val top = datas.firstOrNull()
        if (top == null) {
            findViewById<View>(R.id.llTopGoods)?.visibility = View.GONE
            findViewById<View>(R.id.tvEmpty)?.visibility = View.VISIBLE
            return
        }
        findViewById<View>(R.id.tvEmpty)?.visibility = View.GONE
        findViewById<View>(R.id.llTopGoods)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(TopGoodsClickListener(this, top))
        }
        GlideImageUtil.loadCenterCropImage(mContext, top.pic_url, findViewById<ImageView>(R.id.ivGoods))
        findViewById<TextView>(R.id.tvGoodsTitle)?.text = top.title
        findViewById<TextView>(R.id.tvGoodsPrice)?.text =
            "¥" + if (top.promotion_price.isNullOrEmpty()) top.price else top.promotion_price
    }

    override fun createPresenter(): TBRecogResultPresenterImpl {
        return TBRecogResultPresenterImpl()
    }
}
