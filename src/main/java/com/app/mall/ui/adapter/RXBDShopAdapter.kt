/*
 * Renders one DtkGoodsEntity as a product row in one of three list styles, chosen once from
 * AppComUtils.listType. convert resolves the image URL and gets the TAOBAO sale price and type
 * from MoneyCaltHelper. It also gets the commission amount, which feeds several money views.
 * Because rows are recycled, it clears and hides the label containers and description before the
 * style branch turns parts back on. Whether tabs, description and top tabs reappear depends on
 * AppComUtils flags. showListTabs uses getView to inflate up to two text labels from the item's
 * specialText. shouGuideText reveals the guide text only when it is non-empty. addDatas appends to
 * the adapter's list and redraws every row.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import java.lang.ref.WeakReference

class RXBDShopAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_rxbd_shop, data) {

    /**
     * Style code read once at construction; changing AppComUtils.listType later does not affect
     * this adapter.
     */
    private val type: Int

    init {
        this.type = AppComUtils.listType
    }

    /**
     * Appends without clearing, so passing the same list twice shows its items twice;
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun addDatas(datas: List<DtkGoodsEntity>) {
        mData.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Inflates a standalone label view with no parent, for showListTabs to add into a
     * WarpLinearLayout.
     */
    fun getView(str: String?): View {
        val node = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = node.findViewById<TextView>(R.id.tvName)
        tvName?.setText(str)
        return node
    }


    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val imgUrl =  if((item?.mainPic==null || item.mainPic.isEmpty())){
            item?.marketingMainPic
        }else{ if (item.mainPic.startsWith("http")) item.mainPic else {"https:${item.mainPic}"} }
        val gmtMoney =helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val dtkPlatfrom = MoneyCaltHelper.Platfroms.TAOBAO
        val dtkPriceShow= MoneyCaltHelper. buildFeeByPlatform(dtkPlatfrom, item)
        gmtMoney?.setMoney(dtkPriceShow.goodsSalePrice)
        gmtMoney?.setMoneyType(dtkPriceShow.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setSaleTypeAndMoney(dtkPriceShow.priceSaleType,dtkPriceShow.goodsSalePrice)

        GlideImageUtil.loadCenterCropImage(mContext, imgUrl, helper.getView(R.id.img))
        var tvTitle : CharSequence? = item?.title
        // When listLogoType is set, the title gets the TAOBAO platform icon from MallStringHelper
        // instead of plain text.
        var showLeftImge= AppComUtils.listLogoType
        if(showLeftImge){
            val tympShowTitle=MallStringHelper.createStringWithIcon(mContext,item?.title,dtkPlatfrom)
            tvTitle = tympShowTitle
        }
        helper.setText(R.id.tvTitle, tvTitle)
        helper.setText(R.id.tvShopName, item?.guideName.toString())
        // setGone with true makes tvShopName visible, so it shows only when guideName has at least
        // one character.
        var show=false
        if((item?.guideName?.length ?: 0)>0){
            show=true
        }
        helper.setGone(R.id.tvShopName,show)

        helper.setText(R.id.tvSale, "已售" + item?.monthSales)
        helper.setText(R.id.tvOldPrice, "¥" + item?.originalPrice)
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        //添加删除线
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item?.couponPrice)
        // This one commission amount feeds tv_commission, the bottom coupon view and tvMallMoney.
        val money =  MoneyCaltHelper.calcDtkCommission(item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission?.setMoney(money)

        var llll = helper.getView<WarpLinearLayout>(R.id.llContainer)
        var llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        var bacContainer2 = helper.getView<View>(R.id.bacContainer2)
        var tvDes = helper.getView<TextView>(R.id.tvDes)
        var tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        var llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        var tv_couponmoney_bt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        var tvCard = helper.getView<TextView>(R.id.tvCard)
        var tv_commission_bt = helper.getView<TextView>(R.id.tvYuna)
        var ivNext = helper.getView<ImageView>(R.id.ivNext)
        // 判断是不是适配
        if(ShapeUtils.isNeedChange()){
            var toplef=12
            ShapeUtils.changeViewBackground(llMallMoney,toplef,2)
            ShapeUtils.changeTvColor(tvCard,1)
            ShapeUtils.changeTvColor(tvMallMoney,1)
            ShapeUtils.changeTvColor(tv_commission_bt,1)
            ShapeUtils.changeIvColor(ivNext,1)
            ShapeUtils.changeTvColorDrawable(tvCard,R.mipmap.icon_mall_cart_com,0)
        }

        tv_couponmoney_bt?.setTicketMoney(money)
        tvMallMoney?.text=money
        // Rows are recycled, so labels and top tabs from a previous item are removed and hidden
        // here; otherwise labels would pile up across binds.
        llll?.removeAllViews()
        llContainer2?.removeAllViews()
        llContainer2?.visibility=View.GONE
        bacContainer2?.visibility=View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        // A non-positive customLines keeps the layout's own maxLines.
        var lines= AppComUtils.customLines
        if(lines>0&&tvDes!=null){
            tvDes?.maxLines=lines
        }
        // Style 1 shows the bottom coupon and hides commission and mall money. Style 2 shows mall
        // money and keeps the coupon's space as INVISIBLE. Any other value shows the commission
        // view. Each branch hides tabs and description before its flags re-show them.
        when (type) {
            1 -> {
                llMallMoney?.visibility=View.GONE
                tv_couponmoney_bt?.visibility = View.VISIBLE
                tv_commission?.visibility = View.GONE
                tvDes?.visibility=View.GONE
                llll?.visibility=View.GONE

                if(AppComUtils.listStyleShowTab){
                    showListTabs(item,llll)
                }
                if(AppComUtils.listStyleShowDesc){
                    shouGuideText(item,tvDes)
                }
            }
            2 -> {
                tv_commission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llll?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                tvDes?.visibility=View.GONE

                if(AppComUtils.listStyle2ShowTab){
                    showListTabs(item,llll)
                }
                if(AppComUtils.listStyle2ShowDesc){
                    shouGuideText(item,tvDes)
                }
                // Top tabs exist only in style 2 and the default branch, each with its own flag;
                // the context is passed inside a WeakReference.
                if(AppComUtils.listStyleShow2TopTab){
                    val danamicList=item?.specialText
                    val mCarHandler = WeakReference<Context>(mContext)
                    showCommonAppListTabs(danamicList,llContainer2,bacContainer2,mCarHandler)
                }
            }
            else -> {
                tv_commission?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llll?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                tvDes?.visibility=View.GONE

                if(AppComUtils.listStyle3ShowTab){
                    showListTabs(item,llll)
                }
                if(AppComUtils.listStyle3ShowDesc){
                    shouGuideText(item,tvDes)
                }
                if(AppComUtils.listStyleShowTopTab){
                    val danamicList=item?.specialText
                    val mCarHandler = WeakReference<Context>(mContext)
                    showCommonAppListTabs(danamicList,llContainer2,bacContainer2,mCarHandler)
                }
            }
        }

    }

    /**
     * An empty or null guildText leaves tvDes as the caller set it, which is GONE in every branch.
     */
    private fun shouGuideText(item: DtkGoodsEntity?, tvDes: TextView?) {
        if(!(item?.guildText ==null || item?.guildText?.length==0)){
            tvDes?.visibility=View.VISIBLE
            tvDes?.text=item?.guildText
        }
    }

    /**
     * Works only when specialText is a MutableList. The container is shown if the list has any
     * entry. Only the first two entries are inspected, and each non-empty String becomes one
     * label: ["包邮","新品","热卖"] adds 包邮 and 新品.
     */
    private fun showListTabs(item: DtkGoodsEntity?, llll: WarpLinearLayout?) {
        val danamicList=item?.specialText
        if (danamicList is MutableList<*>) {
            if (danamicList != null && danamicList.size > 0 && (llll!=null)) {
                llll?.visibility=View.VISIBLE
            }
            danamicList.forEachIndexed { index, danamicInfo ->
                if (index < 2) {
                    if (danamicInfo is String) {
                        var label = danamicInfo as String
                        if (label != null && !label.isEmpty() && llll!=null) {
                            var labelNode = getView(label)
                            llll?.addView(labelNode)
                        }
                    }
                }
            }
        }
    }
}
