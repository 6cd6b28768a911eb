/*
 * Renders the sections of a mall page from ShopUIEntity items, using one private binder per
 * section kind. Each binder reads its layout values (colour, padding, font size, columns) from
 * item.box and fills either a nested RecyclerView or a text view. Taps are passed to
 * onSuccessClickListener as a ToActivityEntity. The rolling broadcast is the exception: it opens
 * its target through ToActivityUtils. Its text comes from advertiEntityList, which is stored
 * separately by setRollingBroadcast, so the items and the broadcast list can arrive in either
 * order.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.entity.AdvertiEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.widget.VerticalTextview
import com.frame.core.widget.htmltext.HtmlTextView
import com.google.gson.Gson

/**
 * The row layout is chosen by each entity's itemType, which is also how setRollingBroadcast finds
 * the row to refresh.
 */
class MallSecondPageAdapter(data: MutableList<ShopUIEntity>) :
    BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(data) {
    /**
     * Receives the target for every section except the rolling broadcast; while it is null, those
     * taps do nothing.
     */
    var onSuccessClickListener: OnSuccessClickListener? = null
        set(value) {
            field = value
        }
    /**
     * Kept outside the data list so the broadcast text can be replaced without rebuilding the page
     * items.
     */
    private var advertiEntityList: List<AdvertiEntity>? = null

    fun setRollingBroadcast(list: List<AdvertiEntity>) {
        this.advertiEntityList = list
        // Only the first RollingBroadcast row is refreshed; when there is none, the -1 is filtered
        // out and nothing is notified.
        data.indexOfFirst { it.itemType == MallItemConstant.RollingBroadcast }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    interface OnSuccessClickListener {
        fun setToActivity(toActivityEntity: ToActivityEntity)
    }

    /**
     * 胶囊图
     */
    private fun getCapsuleDiagram(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box!!.background)
        )
        // With a null holder, rv is null and the adapter built below is never attached.
        val rv = helper?.getView<RecyclerView>(R.id.rvList)
        val data = item.list
        // box.number sets the column count for both the child adapter and the grid, so "4" gives
        // four capsules per row; a null or non-numeric value throws.
        val adapter = CapsuleDiagramAdapter(data, item.box!!.number!!.toInt())
        val gridLayoutManager = GridLayoutManager(mContext, item.box!!.number!!.toInt())
        rv?.layoutManager = gridLayoutManager
        rv?.adapter = adapter
        // The position indexes the child adapter's own data; entries without a url are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
    }

    /**
     * 倒计时活动
     */
    private fun getCountdownEvent(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Unlike the other binders, a null holder throws here instead of being skipped.
        val rv = helper!!.getView<RecyclerView>(R.id.rvList)
        // showType "1" gives one column; any other value, including null, gives two.
        rv.layoutManager = GridLayoutManager(mContext, if ("1" == item.box!!.showType) 1 else 2)
        val list = mutableListOf<ShopUIEntity.CountDownEntity>()
        // goodsInfo1 is added whenever present, but goodsInfo2 only when its time is non-empty, so
        // the list holds zero to two entries.
        item.goodsInfo1?.apply {
            list.add(this)
        }
        item.goodsInfo2?.apply {
            if (!time.isNullOrEmpty()) {
                list.add(this)
            }
        }
        val myAdapter = MallCountDownGoodsItemAdapter(list)
        myAdapter.setOnItemClickListener { _, _, position ->
            myAdapter.data[position]?.url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
        rv.adapter = myAdapter
    }

    /**
     * 图片广告
     */
    private fun getImageAd(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box?.background)
        )
        val rvList = helper?.getView<RecyclerView>(R.id.rvList)
        val adapter = ImageAdAdapter(item.list)
        rvList?.adapter = adapter
        // The grid has 1000 spans, and each item takes 1000 / count of them. For example, 3 items
        // get 333 spans each and fill 999 of the 1000 spans.
        val gridLayoutManager = GridLayoutManager(mContext, 1000)
        //一行按条目数平分宽度
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null list counts as one item, so a single item would take the whole row.
                val size = item.list?.size ?: 1
                return 1000 / size
            }
        }
        rvList?.layoutManager = gridLayoutManager
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {

                onSuccessClickListener?.setToActivity(it)

            }
        }
    }

    /**
     * 导航菜单
     */
    private fun getNavigationMenu(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box!!.background)
        )
        val rv = helper?.getView<RecyclerView>(R.id.rvList)
        val data = item.list
        val adapter = NavigationMenuAdapter(data)
        // Always five columns; box.number is not consulted here, unlike the capsule section.
        val gridLayoutManager = GridLayoutManager(mContext, 5)
        rv?.layoutManager = gridLayoutManager
        rv?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {
                // The menu entry's text is written into its url object's name before forwarding,
                // so the same object carries that name afterwards.
                onSuccessClickListener?.apply {
                    it.name = entity.text
                    setToActivity(it)
                }
            }
        }
    }

    /**
     * 普通文本
     */
    private fun getNormalText(helper: BaseViewHolder?, item: ShopUIEntity) {
        val tv = helper?.getView<TextView>(R.id.tv_content)
        tv?.setBackgroundColor(ShapeUtil.parseBackground(item.box!!.background))
        // TextView.setTextSize(float) reads the value as sp; a null or non-numeric fontSize
        // throws.
        tv?.setTextSize(item.box!!.fontSize!!.toFloat())
        tv?.setTextColor(ShapeUtil.parseBackground(item.box!!.color))
        tv?.gravity = ShapeUtil.setGravity(item.box!!.align)
        tv?.text = item.box?.text
        // Padding is in dp and applied to all four sides; a null or empty value gives 0, and a
        // non-numeric one throws.
        val padding = if (item.box?.padding == null || item.box?.padding!!.isEmpty())
            0
        else item.box!!.padding!!.toInt()
        tv?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )
        // The listener is replaced on every bind, so it always uses the item most recently bound
        // to this view.
        tv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                item.box?.let {
                    it.url?.let { it1 ->
                        onSuccessClickListener?.setToActivity(it1)
                    }
                }
            }
        })
    }

    /**
     * 富文本
     */
    private fun getRichText(helper: BaseViewHolder?, item: ShopUIEntity) {
        val tv = helper?.getView<HtmlTextView>(R.id.tv_content)
        // Any click on the HTML text opens the box url, named after the section's item.name rather
        // than after a list entry.
        tv?.onHtmlClickListener = {
            item.box?.let { it ->
                it.url?.let { url ->
                    onSuccessClickListener?.apply {
                        url.name = item.name
                        setToActivity(url)
                    }
                }
            }
        }
        tv?.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
        tv?.setHtmlText(item.box?.content)
        // Padding is handled the same way as in the plain text section.
        val padding = if (item.box?.padding == null || item.box?.padding!!.isEmpty())
            0
        else item.box!!.padding!!.toInt()
        tv?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )
    }

    /**
     * 滚动播报
     */
    private fun getRollingBroadcast(helper: BaseViewHolder?, entity: ShopUIEntity) {
        // The image width is fixed at 87dp; imgWidth and imgHeight only supply the aspect ratio.
        // For example, 200×100 gives a height of half of 87dp, and when both are missing it gives
        // 44dp.
        val imgW = DisplayUtils.dp2px(mContext, 87)
        val imageView = helper?.getView<ImageView>(R.id.imgLeft)
        val width =
            if (entity.box?.imgWidth.isNullOrEmpty()) DisplayUtils.dp2px(mContext, 87).toDouble()
            else entity.box?.imgWidth!!.toDouble()
        val height =
            if (entity.box?.imgHeight.isNullOrEmpty()) DisplayUtils.dp2px(mContext, 44).toDouble()
            else entity.box?.imgHeight!!.toDouble()
        val imgH = height * imgW / width
        val layoutParams = imageView?.layoutParams
        layoutParams?.width = imgW
        layoutParams?.height = imgH.toInt()
        imageView?.layoutParams = layoutParams
        GlideImageUtil.loadCenterCropImage(mContext, entity.box?.img, helper?.getView<ImageView>(R.id.imgLeft))

        val flAllBg = helper?.getView<LinearLayout>(R.id.flAllBg)
        // Rounded background for the whole strip, filled with box.background.
        val gd = GradientDrawable()
        gd.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()//圆角半径
        gd.setColor(ShapeUtil.parseBackground(entity.box!!.background))
        flAllBg?.background = gd
        // An empty or missing value gives 0 dp; a non-numeric one throws.
        val padding = if (entity.box?.padding.isNullOrEmpty())
            0
        else entity.box!!.padding?.toInt() ?: 0
        flAllBg?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )


        val usetHint = helper?.getView<VerticalTextview>(R.id.index_msg_title)
        val textStrList: MutableList<String> = ArrayList()
        // advertiEntityList starts as null, so the scroller gets an empty list until
        // setRollingBroadcast fills it.
        if (!advertiEntityList.isNullOrEmpty()) {
            // Non-empty content is used as is. Otherwise the name is taken from the goodsSource
            // JSON, with an empty string as fallback, so each line keeps the same index as its
            // advertisement for the click handler below.
            for (i in advertiEntityList!!.indices) {
                val content = advertiEntityList!![i].content
                if (TextUtils.isEmpty(content)) {
                    val name = GsonUtils.parseJSON(
                        advertiEntityList!![i].goodsSource,
                        ToActivityEntity::class.java
                    ).name ?: ""
                    textStrList.add(name)
                } else {
                    textStrList.add(content!!)
                }
            }
        }
        // Uses the same padding as the container above, so a missing or empty value means 0.
        usetHint?.setTextStyle(
            entity.box!!.fontSize!!.toFloat(),
            padding,
            ShapeUtil.parseColor(entity.box!!.color)
        )
        usetHint?.setTextList(textStrList)
        // Each line stays for 3000 ms, and the change between lines animates over 300 ms.
        usetHint?.setTextStillTime(3000L)
        usetHint?.setAnimTime(300L)
        usetHint?.startScroll()
        // Each item in the scroller opens the target of the advertisement at the clicked
        // position, and mContext must be an Activity or the cast fails.
        usetHint?.setOnItemClickListener { position ->
            val toActivityEntity = Gson().fromJson(
                advertiEntityList!![position].goodsSource,
                ToActivityEntity::class.java
            )
            // Gson returns null for a null source string, and in that case the click does nothing.
            if (null != toActivityEntity) {
                ToActivityUtils.toActivity(mContext as Activity, toActivityEntity)
            }
        }
    }

}
