/*
 * Binds the rows of a multi-type mall list. convert sends item type 4 to a nested goods list and
 * item type 5 to a two-column goods card, and leaves every other type unbound. The nested adapters
 * all wrap the one bottomGoodsEntityList, so they show whatever that list holds. The first
 * two-column card that binds fixes `current`, which then decides the margin pattern for every
 * later card. In getBottomGoodsSingleList, `type` from the constructor sets the image size, which
 * price, coupon and commission views show, and which flags control tags and guide text; it works
 * with listHguide and listHstyle.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.ui.adapter.DtkShopAdapter2
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.UserFeeEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.CollectionUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StringUtils
import com.frame.core.widget.EmptyView
import java.lang.ref.WeakReference

/**
 * 商城adapter
 */
class MallSecondPageAdapter : BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder> {
    /**
     * Set to 0 by the one-argument constructor and by the caller otherwise; 2 and 1 each pick
     * their own branch in getBottomGoodsSingleList, and any other value takes the default branch.
     */
    private val type: Int
    private val typeOld = false
    /**
     * Lateinit and set only by the three-argument constructor, so reading it on an adapter built
     * with the one-argument constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var borderEntities: HashMap<String, String>
    /**
     * The same list instance is handed to each nested adapter built in getBottomGoodsList, so it
     * is shared rather than copied per row.
     */
    private var bottomGoodsEntityList: MutableList<DtkGoodsEntity> = ArrayList()
    /**
     * Starts at -1 and is latched on the first two-column bind to the parity of that card's layout
     * position (even gives 0, odd gives 1); nothing here resets it.
     */
    private var current = -1

    /**
     * type becomes 0 and borderEntities stays uninitialized.
     */
    constructor(data: List<ShopUIEntity>?) : super(data) {
        type = 0
        init()
    }

    constructor(data: List<ShopUIEntity>?, type: Int, borderEntities: HashMap<String, String>) : super(
        data
    ) {
        this.type = type
        this.borderEntities = borderEntities
        init()
    }

    /**
     * item!! throws NullPointerException on a null item.
     */
    protected override fun convert(helper: BaseViewHolder, item: ShopUIEntity?) {
        when (item!!.itemType) {
            4 -> getBottomGoodsList(helper, item)
            5 -> getBottomGoodsDoubleList(helper, item)
        }
    }


    /**
     * Returns before binding anything unless the item is a DtkHdkGoodsEntityWithShopUI and the
     * holder is non-null; the root view lookup runs before that check.
     */
    private fun getBottomGoodsDoubleList(helper: BaseViewHolder?, item: ShopUIEntity) {
        val ll_root = helper?.getView<ConstraintLayout>(R.id.lly_root)
        if (item !is DtkHdkGoodsEntityWithShopUI || helper == null) return
        val dtkGoods = item
        // Worked example: if the first card binds at position 3, current = 1; after that, even
        // positions such as 4 get left 5dp and right 12dp, and odd positions such as 5 get left
        // 12dp and right 5dp.
        if (current < 0) {
            current = if (helper.layoutPosition % 2 == 0) 0 else 1
        }
        var params: ViewGroup.LayoutParams? = ll_root?.getLayoutParams()
        // Margins are written only when the root's params are RecyclerView.LayoutParams; otherwise
        // params2 is null and each margin assignment below is skipped.
        if (params !is RecyclerView.LayoutParams) {
            params = null
        }
        val params2 = params as RecyclerView.LayoutParams?
        if (current == 0) {
            if (helper.layoutPosition % 2 == 0) {
                params2?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                params2?.rightMargin = DisplayUtils.dp2px(mContext, 5)
            } else {
                params2?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                params2?.rightMargin = DisplayUtils.dp2px(mContext, 12)
            }
        } else if (helper.layoutPosition % 2 == 0) {
            params2?.leftMargin = DisplayUtils.dp2px(mContext, 5)
            params2?.rightMargin = DisplayUtils.dp2px(mContext, 12)
        } else {
            params2?.leftMargin = DisplayUtils.dp2px(mContext, 12)
            params2?.rightMargin = DisplayUtils.dp2px(mContext, 5)
        }
        ll_root?.setLayoutParams(params2)
        // mainPic falls back to marketingMainPic when it is null or empty, and in the same way
        // itemtitle falls back to the entity's title.
        val mainPic = if (dtkGoods.mainPic == null || dtkGoods.mainPic!!.isEmpty()) dtkGoods.marketingMainPic else dtkGoods.mainPic
        var title: CharSequence? =
            if (dtkGoods.itemtitle == null || dtkGoods.itemtitle!!.isEmpty()) item.title else dtkGoods.itemtitle
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // The fee is built for the TAOBAO platform from this item, and its sale price and price
        // type feed both gmtMoney and tv_commission.
        val userFee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney?.setMoney(userFee.goodsSalePrice)
        gmtMoney?.setMoneyType(userFee.priceSaleType)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission.setSaleTypeAndMoney(userFee.priceSaleType, userFee.goodsSalePrice)
        val img = helper.getView<ImageView>(R.id.img)
        GlideImageUtil.loadCenterCropImage(mContext, mainPic, img)
        helper.setText(R.id.tvTitle, title)
        helper.setText(R.id.tvShopName, dtkGoods.shopName)
        val tvOldPrice = helper.setText(R.id.tvOldPrice, "¥" + dtkGoods.originalPrice)
            .getView<TextView>(R.id.tvOldPrice)
        // OR-ing the strike-through flag keeps the paint's other flags, and setting it again on a
        // recycled holder changes nothing.
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        helper.setText(R.id.tvSale, "已售" + dtkGoods.monthSales)
        // The coupon view is hidden when couponTotalNum is null, empty or "0";
        // BaseViewHolder.setGone(id, true) makes the view visible, and only then is the coupon
        // price set.
        if (dtkGoods.couponTotalNum == null || dtkGoods.couponTotalNum!!.isEmpty() || dtkGoods.couponTotalNum == "0") {
            helper.setGone(R.id.tv_couponmoney, false)
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            val quanMoney = helper.getView<QuanTextView>(R.id.tv_couponmoney)
            quanMoney.setTicketMoney(dtkGoods.couponPrice)
        }
        // Runs after setSaleTypeAndMoney, so the commission from calcDtkShopCommission is the last
        // money value applied to tv_commission.
        tv_commission.setMoney(MoneyCaltHelper.calcDtkShopCommission(dtkGoods))
        helper.getView<View>(R.id.lly_root).setOnClickListener { itemClick(dtkGoods) }
    }

    /**
     * Each bind of a type-4 row installs a new layout manager and a new adapter on the nested
     * RecyclerView; nothing is reused from an earlier bind.
     */
    private fun getBottomGoodsList(helper: BaseViewHolder?, item: ShopUIEntity) {
        val recyclerView = helper?.getView<RecyclerView>(R.id.rv_bottom_list)
        if (recyclerView != null) {
            val showType = item.box?.showType
            // A showType of "2" gives a two-column grid, staggered when
            // AppComUtils.listManagerType is true; any other value, including a null box, gives a
            // vertical single-column list.
            if (showType == "2") {
                recyclerView.layoutManager =
                    if (AppComUtils.listManagerType) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    else GridLayoutManager(mContext, 2)
                // Both branches wrap the same bottomGoodsEntityList, empty until goods are handed on.
                // Load-more is off and an EmptyView stands in when there are no goods.
                val adapter: BaseQuickAdapter<DtkGoodsEntity, *> =
                    DtkShopAdapter2(bottomGoodsEntityList)
                adapter.setEnableLoadMore(false)
                recyclerView.adapter = adapter
                val inflate = EmptyView(mContext)
                adapter.setEmptyView(inflate)
                inflate.setOnClickListener(View.OnClickListener { })
                adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> })
            } else {
                // The single-column branch sets up the nested list the same way, with load-more
                // off and an EmptyView, through DtkShopAdapter.
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                val adapter: BaseQuickAdapter<DtkGoodsEntity, *> =
                    DtkShopAdapter(bottomGoodsEntityList)
                adapter.setEnableLoadMore(false)
                recyclerView.adapter = adapter
                val inflate = EmptyView(mContext)
                adapter.setEmptyView(inflate)
                inflate.setOnClickListener(View.OnClickListener { })
                adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> })
            }
        }
    }

    /**
     * Binds a single-row goods card; type chooses the image size and which price, coupon and text
     * blocks are shown.
     */
    private fun getBottomGoodsSingleList(helper: BaseViewHolder?, item: ShopUIEntity) {
        if (item !is DtkHdkGoodsEntityWithShopUI || helper == null) return
        val dtkGoods = item

        GlideImageUtil.loadCenterCropImage(
            mContext,
            dtkGoods.shopLogo,
            helper.getView<ImageView>(R.id.imgShopLogo)
        )

        val img = helper.getView<ImageView>(R.id.img)
        val mLlItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        var params = img?.getLayoutParams()
        // Type 2 gives a 138dp square image; every other type gives 120dp.
        if (type == 2) {
            params?.width = DisplayUtils.dp2px(mContext, 138)
            params?.height = DisplayUtils.dp2px(mContext, 138)
        } else {
            params?.width = DisplayUtils.dp2px(mContext, 120)
            params?.height = DisplayUtils.dp2px(mContext, 120)
        }
        img?.setLayoutParams(params)
        helper?.setText(R.id.tvShopName, dtkGoods.shopName)
        var title = item.title
        // The platform title wins whenever itemtitle is non-empty; otherwise the entity title
        // stays.
        if (!TextUtils.isEmpty(dtkGoods.itemtitle)) { //有淘宝标题展示淘宝标题
            title = dtkGoods.itemtitle
        }
        val url: String?
        if (TextUtils.isEmpty(dtkGoods.mainPic)) {
            url = dtkGoods.marketingMainPic
        } else {
            url = dtkGoods.mainPic!!
        }
        GlideImageUtil.loadCenterCropImage(mContext, url, img)
        // The title is drawn with a leading ideographic space and two spaces in front of it.
        helper?.setText(R.id.tvTitle, "\u3000  " + title)
        helper?.setText(R.id.tvPrice, dtkGoods.actualPrice)
        helper?.setText(R.id.tvOldPrice, "¥" + dtkGoods.originalPrice)
        val gmtMoney: GoodsMoneyTextView = helper.getView(R.id.gmtMoney)
        val userFee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney.setMoney(userFee.goodsSalePrice)
        gmtMoney.setMoneyType(userFee.priceSaleType)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission.setSaleTypeAndMoney(userFee.priceSaleType, userFee.goodsSalePrice)
        // ssb, the commission from calcDtkShopCommission, is reused for tv_commission,
        // tv_couponmoney_bt and tvMallMoney.
        val ssb = MoneyCaltHelper.calcDtkShopCommission(dtkGoods)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(ssb)
        val quanMoney = helper.getView<QuanTextView>(R.id.tv_couponmoney)
        quanMoney.setTicketMoney(dtkGoods.couponPrice)
        helper.getView<TextView>(R.id.tvOldPrice).paint
            .apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        helper?.setText(R.id.tvSale, "已售" + dtkGoods.monthSales)
        helper?.getView<View>(R.id.lly_root)
            ?.setOnClickListener(View.OnClickListener { itemClick(dtkGoods) })
        var tvDes: TextView? = null
        val itemView = helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        itemView?.setMoney(ssb)
        val llContainer = helper?.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper?.getView<WarpLinearLayout>(R.id.llContainer2)
        tvDes = helper?.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper?.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper?.getView<LinearLayout>(R.id.llMallMoney)
        val tv_couponmoney_bt = helper?.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper?.getView<TextView>(R.id.tvCard)
        val tvYuna = helper?.getView<TextView>(R.id.tvYuna)
        val ivNext = helper?.getView<ImageView>(R.id.ivNext)
        ShapeUtils.run {
            // Background and colour changes apply only while ShapeUtils.isNeedChange is true;
            // otherwise the layout's own styling stays.
            if (ShapeUtils.isNeedChange) {
                changeViewBackground(llMallMoney, 12, 2)
                changeTvColor(tvCard, 1)
                changeTvColor(tvMallMoney, 1)
                changeTvColor(tvYuna, 1)
                changeIvColor(ivNext, 1)
                changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
            }
        }
        tv_couponmoney_bt?.setTicketMoney(ssb)
        tvMallMoney?.setText(ssb)
        // llContainer2 is hidden and both containers are emptied before the branch, so a recycled
        // holder shows no tags from its previous item until this item's tabs are added.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        // Type 2 shows llMallMoney and hides the commission view; type 1 hides both and shows the
        // bottom coupon; the default branch shows the commission view. INVISIBLE keeps the
        // coupon's space in the layout, while GONE removes it.
        when (type) {
            2 -> {
                var params = mLlItemLayout?.getLayoutParams()
                // The topMargin is applied only when the item layout holds
                // LinearLayout.LayoutParams; otherwise params_LL is null and the margin write is
                // skipped.
                if (params !is LinearLayout.LayoutParams) params = null
                val params_LL = params as LinearLayout.LayoutParams?
                //设置间距
                params_LL?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                //隐藏和显示响应部分
                itemView?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // A tab setting of 0 fills llContainer with showCommonAppHListTabs and 1 fills
                // llContainer2 with showCommonAppListTabs; any other value shows neither set of
                // tabs.
                if (AppComUtils.listStyleShow2HTopTab == 0) { //是否显示顶部二级推荐
                    showCommonAppHListTabs(
                        dtkGoods.specialText,
                        llContainer,
                        params_LL,
                        WeakReference(mContext),
                        1
                    )
                }
                // The guide text is only shown when listStyle2ShowDesc is true, and then only if
                // it is non-empty (see listHguide).
                if (AppComUtils.listStyle2ShowDesc) {
                    listHguide(dtkGoods.guildText, params_LL, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_LL)
                if (AppComUtils.listStyleShow2HTopTab == 1) {
                    showCommonAppListTabs(
                        dtkGoods.specialText,
                        llContainer2,
                        WeakReference(mContext)
                    )
                }
            }

            1 -> {
                var params = mLlItemLayout?.getLayoutParams()
                if (params !is LinearLayout.LayoutParams) params = null
                val params_ = params as LinearLayout.LayoutParams?
                //设置间距
                params_?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                //隐藏和显示响应部分
                itemView?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.VISIBLE
                // Type 1 uses the local listHstyle for its tags instead of the shared tab helpers.
                if (AppComUtils.listStyleShowTab) { //是否显示顶部二级推荐
                    listHstyle(dtkGoods.specialText, params_, llContainer)
                }
                if (AppComUtils.listStyleShowDesc) {
                    listHguide(dtkGoods.guildText, params_, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_)
            }

            else -> {
                var params = mLlItemLayout?.getLayoutParams()
                if (params !is LinearLayout.LayoutParams) params = null
                val params_LL = params as LinearLayout.LayoutParams?
                //设置间距
                params_LL?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                //隐藏和显示响应部分
                llMallMoney?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                itemView?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                // The default branch follows the same 0/1 rule as type 2, read from
                // listStyleShowHopTab and listStyle3ShowDesc.
                if (AppComUtils.listStyleShowHopTab == 0) { //是否显示顶部二级推荐
                    showCommonAppHListTabs(
                        dtkGoods.specialText,
                        llContainer,
                        params_LL,
                        WeakReference(mContext),
                        1
                    )
                }
                if (AppComUtils.listStyle3ShowDesc) {
                    listHguide(dtkGoods.guildText, params_LL, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_LL)
                if (AppComUtils.listStyleShowHopTab == 1) {
                    showCommonAppListTabs(
                        dtkGoods.specialText,
                        llContainer2,
                        WeakReference(mContext)
                    )
                }
            }
        }
    }

    /**
     * 显示导购文字
     *
     * @param guildText
     * @param params_
     * @param tvDes
     */
    private fun listHguide(
        guildText: String?,
        params_: LinearLayout.LayoutParams?,
        tvDes: TextView?
    ) {
        // tvDes!! throws if the view is missing; the view is hidden first and shown again only
        // when guildText is non-empty, so an empty guide leaves it GONE.
        tvDes!!.setVisibility(View.GONE)
        if (!TextUtils.isEmpty(guildText)) {
            tvDes.setVisibility(View.VISIBLE)
            tvDes.setText(guildText)
        }
    }

    /**
     * 显示标签文字
     *
     * @param specialText
     * @param params_
     * @param llContainer
     */
    private fun listHstyle(
        specialText: Any?,
        params_: LinearLayout.LayoutParams?,
        llContainer: WarpLinearLayout?
    ) {
        // specialText is reassigned locally because the third-tool prefix may be added to it
        // further down.
        var specialText = specialText
        var text: MutableList<String>? = null
        // The "\\|" argument is a regex-escaped pipe; a non-String or empty specialText leaves
        // text null.
        if (specialText is String && !TextUtils.isEmpty(specialText)) text =
            StringUtils.getArrayFromString(specialText as String?, "\\|") as MutableList<String>
        llContainer!!.removeAllViews()
        // Returns with the container already emptied when there is no text or the split gave no
        // entries.
        if ((text?.size ?: 0) < 1) //为空 不执行
            return
        // Example, if getArrayFromString splits on every pipe: "a|b" gives ["a","b"], and dropping
        // the first entry leaves ["b"]. With isThirdTool the prefixed text splits to three
        // entries, and dropping the first leaves the original "a" and "b".
        if (AppComUtils.navTools.isThirdTool) {
            specialText = ("  UI易购  |  ") + specialText
        }
        text = StringUtils.getArrayFromString(specialText as String?, "\\|") as MutableList<String>
        if (text!!.isNotEmpty()) text.removeAt(0) //第一项排除
        // Returns when nothing remains after the first entry is dropped, so a single-segment
        // specialText shows no tag.
        if (text.size < 1) //为空 不执行
            return
        var quanTextView: TextView? = null
        var quanView: View? = null
        var llLayout_tag: LinearLayout? = null
        // Only one tag view is inflated per call, whatever the number of entries.
        quanView = LayoutInflater.from(mContext).inflate(R.layout.item_brand_hottag, null)
        llLayout_tag = (quanView.findViewById(R.id.llayout_tag) as LinearLayout?)
        quanTextView =
            quanView.findViewById(R.id.tv_tag)
        var tag_color = 0
        // The tag colour is color3 when listStyleTabcolor is set and HomeAdapter.adapterShowColor
        // otherwise; it is used for both the text and the 12-radius background.
        if (listStyleTabcolor) {
            tag_color = color3
        } else {
            tag_color = HomeAdapter.adapterShowColor
        }
        ShapeUtils.changeTvColor(quanTextView, tag_color)
        ShapeUtils.changeViewBackground(llLayout_tag, 12, tag_color)
        llContainer!!.addView(quanView)
        if (quanView != null) {
            quanView.setPadding(0, 0, 0, 0)
        }
        if (CollectionUtils.isNotEmpty(text)) {
            // Every entry is written to the same TextView, so the last non-empty entry is what
            // stays shown.
            for (i in text.indices) {
                val tmpText = text[i]
                if (!TextUtils.isEmpty(tmpText)) {
                    quanTextView!!.setText(tmpText)
                }
            }
        }
        // Reached only when at least one entry remains after the first is dropped.
        llContainer.setVisibility(View.VISIBLE)
    }
}
