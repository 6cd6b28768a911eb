/*
 * A multi-type RecyclerView adapter for a mall secondary page. The constructor maps each
 * ShopUIEntity item type to a layout, and private helpers bind ad tiles, brand blocks with a goods
 * grid, square navigation cards and a navigation title strip. Brand blocks read their goods from
 * the shared `map`, keyed by the box's android url. Ad margins depend on `current`, which is fixed
 * the first time an ad is bound. Some bound views are kept in fields so outside code can query
 * them, and notifyTimesDown must be called repeatedly to refresh the countdown row at
 * countDownPosition.
 */
package com.app.mall.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.utils.SpacingDecoration
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.manager.PagingScrollHelper
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

import io.reactivex.functions.Consumer
import app.ui.dialog.DensityUtils

class MallSecondPageAdapter : BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder> {
    /**
     * Starts with no data; each addItemType call pairs one ShopUIEntity type constant with the
     * layout inflated for rows of that type.
     */
    constructor() : super(null) {
        addItemType(ShopUIEntity.JD_ITEM_TYPE_SWIPE, com.app.mall.R.layout.jd_item_type_swipe)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_NEWS, R.layout.item_top_news_adapter)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_LEISURE_FUN, com.app.mall.R.layout.jd_item_type_leisure_fun)
        addItemType(ShopUIEntity.TYPE_SQUARE_NAVI_MENU, com.app.mall.R.layout.jd_profile_square_bar)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_GOODS, com.app.mall.R.layout.item_type_dtk_shop_goods)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_BRAND, com.app.mall.R.layout.item_mall_second_page_type_brand)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_TIME_LIMITED, com.app.mall.R.layout.layout_mall_goods_time_limited)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_BRAND_GOODS, com.app.mall.R.layout.item_mall_second_page_type_brand_goods)
        addItemType(ShopUIEntity.JD_ITEM_TYPE_AD, com.app.mall.R.layout.item_mall_second_page_type_ad)
    }

    val owner: LifecycleOwner? = null
    lateinit var scrollHelper: PagingScrollHelper
        private set
    /**
     * Lateinit, so setChildFragmentManager must run before anything reads it, or the read throws.
     */
    private lateinit var childFragmentManager: FragmentManager
    val dataGoodsList = arrayListOf<MainIndexGoodsConfigEntity>()
    /**
     * Goods passed in through setGoodsList, kept in the order they were added.
     */
    private var bottomGoodsEntityList: MutableList<DtkGoodsEntity> = mutableListOf()

    /**
     * An empty or null goodsId routes to the Hdk detail page by itemid; otherwise it opens
     * DtkShopGoodsDetailActivity with goodsId as the "id" extra.
     */
    private fun itemClick(dataEntity: DtkHdkGoodsEntityWithShopUI) {
        if (dataEntity.goodsId.isNullOrEmpty()) {
            RouterManager.Mall.routerToHdkGoodsDet(dataEntity.itemid)
        } else {
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", dataEntity.goodsId)
                .navigation()
        }
    }

    private val maxPage = 3
    /**
     * -1 means unset; showAds sets it to 0 or 1 from the parity of the first ad it binds, and it
     * then stays fixed for later ads.
     */
    private var current = -1

    /**
     * Only a non-null, non-empty text adds the top margin and shows tvDes; null or empty input
     * leaves the view and params as they already were.
     */
    private fun listHguide(guildText: String?, params: LinearLayout.LayoutParams?, tvDes: TextView?) {
        guildText?.let {
            if (it.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
                tvDes?.visibility = View.VISIBLE
                tvDes?.text = it
            }
        }
    }

    /**
     * Acts only on a MutableList: a non-empty list shows the container, and tag views are added
     * for at most the first two elements. Non-string or empty entries are skipped but still
     * counted, so ["", "A", "B"] adds only "A".
     */
    private fun listHstyle(specialText: Any?, params: LinearLayout.LayoutParams?, llContainer: WarpLinearLayout?) {
        specialText?.let {
            if (it is MutableList<*>) {
                if (it.isNotEmpty()) {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
                    llContainer?.visibility = View.VISIBLE
                }
                val maxCount = 2
                var currentCount = 0
                for (str in it) {
                    if (currentCount < maxCount) {
                        (str as? String)?.takeIf { s -> s.isNotEmpty() }?.let { tag ->
                            llContainer?.addView(getView(tag))
                        }
                    }
                    // Counts every element, skipped ones included, which is why an empty entry
                    // uses up one of the two slots.
                    currentCount++
                }
            }
        }
    }

    /**
     * 广告条目，按奇偶位置交错设置左右边距
     */
    private fun showAds(helper: BaseViewHolder?, item: ShopUIEntity) {
        helper?.let {
            val view = it.getView<View>(R.id.csy_ad_root)
            // Whichever ad is bound first decides the parity that counts as the left column, even
            // if it sits at an odd position.
            if (current < 0) {
                current = if (helper.layoutPosition % 2 == 0) 0 else 1
            }

            // Theme restyling of tvQuan2 happens only when ShapeUtils.isNeedChange is set.
            with(ShapeUtils) {
                if (isNeedChange) {
                    changeViewBackground(it.getView(R.id.tvQuan2), 4, 6)
                }
            }

            val params = view?.layoutParams as? RecyclerView.LayoutParams
            // Example: first ad at position 4 gives current 0, so position 4 gets left 12dp and
            // right 5dp and position 5 gets left 5dp and right 12dp. Outer edges get 12dp and the
            // gap between the two columns gets 5dp. If the first ad were at 3, position 3 would
            // get the 12dp left margin instead.
            if (current == 0) {
                if (helper.layoutPosition % 2 == 0) {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 5)
                } else {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 12)
                }
            } else {
                if (helper.layoutPosition % 2 == 0) {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 12)
                } else {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 5)
                }
            }
            // Reassigning the params makes the changed margins take effect.
            view?.layoutParams = params

            val img = it.getView<ImageView>(R.id.img)
            // Requests an image width of half the screen plus 17dp, and the height follows the
            // picture's aspect ratio.
            GlideImageUtil.loadFitWidthImage(
                mContext,
                item.adPicUrl,
                ScreenUtil(mContext).getScreenSize("width") / 2  + DisplayUtils.dp2px(mContext,17),
                img)
        }
    }

    /**
     * 品牌标题
     */
    private fun showBrandItem(helper: BaseViewHolder?, item: ShopUIEntity) {
        val ivBrandPic = helper?.getView<ImageView>(R.id.iv_brand_pic)
        GlideImageUtil.loadCenterCropImage(mContext, item.box?.img, ivBrandPic)

        // Hidden first so a recycled row does not keep an old background; it is shown again only
        // when box.backgroundImage is non-empty.
        helper?.getView<ImageView>(R.id.iv_shop_bg)?.let { imageView ->
            imageView.visibility = View.GONE
            item.box?.backgroundImage?.takeIf { it.isNotEmpty() }?.let {
                imageView.visibility = View.VISIBLE
                GlideImageUtil.loadFitWidthImage(this@MallSecondPageAdapter.mContext, item.box?.backgroundImage, DensityUtils.dp(24f), imageView)
            }
        }

        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        // Looks up goods by box.url.android, using "" when that is null; an empty map yields an
        // empty list.
        var goods = if (!map.isNullOrEmpty()) map[item.box?.url?.android ?: ""] else ArrayList<PPJXGoodsEntity>()
        val params = clLayout?.layoutParams
        // With no goods the layout is collapsed to zero height rather than set to GONE; otherwise
        // it wraps its content.
        if (goods.isNullOrEmpty()) {
            params?.height = 0
        } else {
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        clLayout?.layoutParams = params

        helper?.getView<TextView>(R.id.tv_brand_name)?.apply {
            this.text = item.box?.text
            this.setTextColor(ColorUtils.parseStringColor(item.box?.color))
        }

        helper?.getView<TextView>(R.id.tv_brand_sub_name)?.apply {
            this.text = item.box?.text1
            this.setTextColor(ColorUtils.parseStringColor(item.box?.color1))
        }

        with(ShapeUtils) {
            if (isNeedChange) {
                changeTvColor(helper?.getView(R.id.iv_brand_more), 1)
                changeTvColorDrawable(helper?.getView(R.id.iv_brand_more), R.mipmap.ic_arrow_next_app_theme, 1)
            }
        }

        // Each bind attaches a new listener built from the current item, so a recycled row never
        // keeps the previous item's click.
        helper?.setOnClickListener(R.id.iv_brand_more, BrandMoreClickListener(item))

        helper?.getView<RecyclerView>(R.id.rv_brand_goods)?.apply {
            // Three-column grid fed the same map entry as above; a key missing from the map passes
            // null to PPJXShopChildrenAdapter.
            this.layoutManager = GridLayoutManager(mContext, 3)
            val adapter = PPJXShopChildrenAdapter(this@MallSecondPageAdapter.map[item.box?.url?.android ?: ""])
            adapter.onItemClickListener = BrandItemClickListener
            this.adapter = adapter
        }
    }

    private fun showSquareNavData(holder: BaseViewHolder?, dataItem: ShopUIEntity) {
        holder?.getView<LinearLayout>(R.id.lly_card_bg)?.background = ShapeUtil.createGradientShape(
            DensityUtils.dp(10f),
            dataItem.deg,
            dataItem.background,
            dataItem.background1
        )
        var recyclerView: RecyclerView? = null
        var ivNavTitle = holder?.getView<ImageView>(R.id.iv_snv_title)
        // In BaseViewHolder, setGone(id, false) hides a view, so both title views start hidden and
        // exactly one is shown below.
        holder?.setGone(R.id.tv_snv_title, false)
        holder?.setGone(R.id.iv_snv_title, false)
        // Type "2" shows the image title; any other type shows the text title.
        if ("2" == dataItem.type) {
            holder?.setGone(R.id.iv_snv_title, true)
            GlideImageUtil.loadFitCenterImage(mContext, dataItem.img, ivNavTitle)
        } else {
            holder?.setGone(R.id.tv_snv_title, true)
            holder?.getView<TextView>(R.id.tv_snv_title)?.apply {
                // dataItem.color must be a string Color.parseColor accepts, or this call throws.
                this.setTextColor(Color.parseColor(dataItem.color))
                this.text = dataItem.title
            }
        }
        recyclerView = holder?.getView<RecyclerView>(R.id.rv_snv_data_container)
        recyclerView?.run {
            layoutManager = GridLayoutManager(mContext, 4)
            // A recycled RecyclerView keeps its decorations, so spacing is added only once instead
            // of stacking on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingDecoration(DensityUtils.dp(8f), DensityUtils.dp(8f), false))
            }
            adapter = SquareNavItemAdapter(dataItem.data).apply {
                onItemClickListener = SquareNavItemClickListener(this,this@MallSecondPageAdapter)
            }
        }
    }

    /**
     * Receives the index of the tapped title; while it is null, taps on titles do nothing.
     */
    private var squnavConsumer : Consumer<Int>? = null
    private var v_square_line: View? = null
     fun getV_square_line() : View?{
         return v_square_line
     }
    private var vp_goods_container : ViewPager? = null
    fun getCurrentViewPage() : ViewPager?{
        return vp_goods_container
    }
    private fun showSquareNavMenuTitle(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Fewer than five titles gives a grid with one column per title, so 3 titles give 3
        // columns; a null list counts as 1. Five or more titles use a horizontal
        // CenterLayoutManager.
        val gridLayoutManager = if (item.list?.size ?: 1 < 5) GridLayoutManager(mContext, (item.list?.size ?: 1).coerceAtLeast(1)) else CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        helper?.getView<RecyclerView>(R.id.rv_parent_sqnavmenu)?.apply {
            background = ShapeUtil.createRadiusShape(DensityUtils.dp(10f), item.box?.background)
        }

        // Kept so getSquareViewYPosition can measure where this divider sits on screen.
        v_square_line = helper?.getView<View>(R.id.v_line_square)

        val view = helper?.getView<RecyclerView>(R.id.rv_parent_sqnavmenu)
        view?.layoutManager = gridLayoutManager
        view?.adapter = SquaNavTitleAdapter(item.list).apply {
            // Index 0 starts selected with activeColor, and the other titles use color.
            setSelect(0, item.box?.activeColor, item.box?.color)
            setOnItemClickListener { adapter, view, position ->
                squnavConsumer?.accept(position)
            }
        }
    }

    /**
     * Goods for brand blocks, keyed by each box's url.android; showBrandItem reads it at bind
     * time.
     */
    var map:HashMap<String,List<PPJXGoodsEntity>> = HashMap()

    private var current_item = 0
    /**
     * Int.MAX_VALUE never passes the bounds check, so notifyTimesDown does nothing until a valid
     * index is assigned.
     */
    private var countDownPosition = Int.MAX_VALUE//倒计时条目的位置

    /**
     * 刷新倒计时
     */
    fun notifyTimesDown() {
        if (countDownPosition < 0 || countDownPosition >= data.size) return
        val dataEntity = data[countDownPosition]


        dataEntity.goodsInfo1?.let {
            // Recomputes the countdown parts from the current time to the entry's time on every
            // call.
            it.downArr = DateUtils.countDownTime(System.currentTimeMillis(), it.time)
        }
        dataEntity.goodsInfo1 = dataEntity.goodsInfo1
        // goodsInfo2 is refreshed only when it has a non-empty time, while goodsInfo1 is refreshed
        // whenever it is non-null.
        if (dataEntity.goodsInfo2 != null && (dataEntity.goodsInfo2?.time?.isNotEmpty()?:false)) {
            dataEntity.goodsInfo2?.let {
                it.downArr = DateUtils.countDownTime(System.currentTimeMillis(), it.time)
            }
            dataEntity.goodsInfo2 = dataEntity.goodsInfo2
        }

        // Rebinds only the countdown row, so other rows are not redrawn on each tick.
        notifyItemChanged(countDownPosition)
    }

    private var squareNavItemParentWidth = Int.MAX_VALUE

    fun getSquareViewYPosition(): Int{

        // Returns 10000 until a navigation title row has been bound and its divider captured.
        if (v_square_line == null) return 10000
        val imgLoc = intArrayOf(-1, -1)
        // getLocationOnScreen fills the array with x then y, and only the y value is returned.
        v_square_line?.getLocationOnScreen(imgLoc)
        return imgLoc[1]
    }

    /**
     * Ignores group and returns the whole list as one group.
     */
    override fun splitGroups(list: MutableList<ShopUIEntity>, group: Int): MutableList<MutableList<ShopUIEntity>> {
        val gg = mutableListOf(list)
        return gg
    }

    /**
     * 二级标签
     */
     fun getView(text: String?): View {
        // Inflating with a null parent drops the root's layout_ attributes, so the container it is
        // added to decides its size.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        tvName?.text = text
        return itemView
    }


    fun setChildFragmentManager(childFragmentManager: FragmentManager){
        this.childFragmentManager = childFragmentManager
    }

    /**
     * isFefresh true replaces the stored goods and false appends to them; the adapter is not
     * notified here.
     */
    fun setGoodsList(list:MutableList<DtkGoodsEntity>, isFefresh: Boolean){
        if (isFefresh) bottomGoodsEntityList.clear()
        bottomGoodsEntityList.addAll(list)
    }

}
