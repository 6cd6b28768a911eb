/*
 * Shows the TB goods recognized from one picture. initUIView sets up the list and the two search
 * links, then hands the picture address from "id" to the presenter. The presenter answers through
 * onRecogResult, the adapter draws each result, and a tap on a row goes to TopGoodsClickListener.
 * The empty view starts hidden and appears when there is no address or no result.
 */
package com.app.mall.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TBPicRecogGoodsContract
import com.app.mall.presenter.TBRecogResultPresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.TBRecogGoodsEntity
import com.frame.core.utils.GlideImageUtil

/**
 * 图片识别结果：上传拍照/相册图片，识别出的淘宝商品
 */
@Route(path = "/mall/TBPicRecogGoodsActivity")
class TBPicRecogGoodsActivity : BaseAppActivity<TBRecogResultPresenterImpl>(),
    TBPicRecogGoodsContract.TBRecogResultView {

    /** The recognized goods, best match first; a tap buys one in Taobao once the user is authorized. */
    private val goodsAdapter = object : BaseQuickAdapter<TBRecogGoodsEntity, BaseViewHolder>(R.layout.mall_item_pic_recog_goods) {
        override fun convert(helper: BaseViewHolder, item: TBRecogGoodsEntity) {
            // The listener is made again on every bind, so a recycled row opens the item it now
            // shows.
            helper.itemView.setOnClickListener(TopGoodsClickListener(this@TBPicRecogGoodsActivity, item))
            GlideImageUtil.loadCenterCropImage(mContext, item.pic_url, helper.getView<ImageView>(R.id.ivGoods))
            helper.setText(R.id.tvGoodsTitle, item.title)
            // promotion_price wins when present, for example "19.9" over a price of "29.9"; when
            // it is null or empty, price is shown.
            helper.setText(R.id.tvGoodsPrice, "¥" + if (item.promotion_price.isNullOrEmpty()) item.price else item.promotion_price)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_pic_recog_goods
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("识别结果")
        findViewById<View>(R.id.tvSearch)?.setOnClickListener(TopGoodsSearchListener)
        // Taps on the empty view go to a second search listener.
        findViewById<View>(R.id.tvEmpty)?.setOnClickListener(TopGoodsSearchAltListener)
        findViewById<View>(R.id.tvEmpty)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvGoods)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = goodsAdapter
        }

        // "id" is the address of the picture that the scan screen uploaded and had recognized.
        val filePath = intent.getStringExtra("id")
        // Without an address, the empty view shows, the picture stays unloaded and no recognition
        // starts.
        if (filePath.isNullOrEmpty()) {
            findViewById<View>(R.id.tvEmpty)?.visibility = View.VISIBLE
            return
        }
        GlideImageUtil.loadFitCenterImage(mContext, filePath, findViewById(R.id.ivPic))
        mPresenter?.startRecog(filePath)
    }

    override fun onRecogResult(datas: List<TBRecogGoodsEntity>, targetFilePath: String?) {
        // Each result replaces the whole list rather than adding to it.
        goodsAdapter.setNewData(datas)
        findViewById<View>(R.id.tvEmpty)?.visibility = if (datas.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun createPresenter(): TBRecogResultPresenterImpl {
        return TBRecogResultPresenterImpl()
    }
}
