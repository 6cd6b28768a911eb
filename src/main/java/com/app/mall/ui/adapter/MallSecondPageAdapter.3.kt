/*
 * Binds the mall page's multi-type sections into their row views. The category block builds a
 * title strip and a paged banner from kinKongList, sizes the pager from its first entry, and hands
 * the strip, pager and indicator to click and page-change listeners. The spacer block sizes and
 * pads its container from box data. The image banner is sized to screen width at a fixed ratio and
 * gets a solid or gradient backdrop chosen by box.showType. Banner taps forward the tapped entry's
 * url to onSuccessClickListener.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.app.mall.entity.KinKongCateEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import app.ui.dialog.DensityUtils

class MallSecondPageAdapter() : BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(null) {

    /**
     * Read only by doKongKin, so it must be set before the category block is bound; null counts as
     * zero entries for the layout choice and as one column for the grid span.
     */
    var kinKongList: List<KinKongCateEntity>? = null
    private var background: String? = null
    private val owner: LifecycleOwner? = null
    /**
     * Gets the url entity of a tapped banner image; while null, banner taps do nothing.
     */
    var onSuccessClickListener: OnSuccessClickListener? = null
    interface OnSuccessClickListener {
        fun setToActivity(entity: ToActivityEntity)
    }

    /**
     * Mutates the row's existing views in place, so each rebind must reset what the previous bind
     * added, such as the dot strip's children.
     */
    private fun doKongKin(helper: BaseViewHolder?, item: ShopUIEntity) {
        val rvListTitle = helper?.getView<RecyclerView>(R.id.rvListTitle)
        val mKinKongPager = helper?.getView<Banner>(R.id.mKingKongPager)
        val llDot = helper?.getView<LinearLayout>(R.id.llDot)
        val dotParam = llDot?.layoutParams

        // Exactly one entry gives a 12dp track; null, empty or several entries give 24dp, twice
        // the 12dp bar added below.
        if (kinKongList?.size == 1) {
            dotParam?.width = DisplayUtils.dp2px(mContext, 12)
        } else {
            dotParam?.width = DisplayUtils.dp2px(mContext, 24)
        }
        llDot?.layoutParams = dotParam
        // Clears bars left by a previous bind so they do not stack up in the strip.
        llDot?.removeAllViews()

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A single 12x4dp bar is the indicator; the page-change listener receives this same view.
        layoutParams.width = DisplayUtils.dp2px(mContext, 12)
        layoutParams.height = DisplayUtils.dp2px(mContext, 4)
        val view = View(mContext)
        // The first entry's colour is used only when there are at least two entries and it is
        // non-empty; otherwise ShapeUtils decides between its default tint and the fixed drawable.
        if (kinKongList != null && kinKongList!!.size > 1 && !LocalStringUtils.isEmpty(kinKongList?.get(0)?.colour)) {
            ShapeUtils.changeViewBackground(view, 4, 3, kinKongList?.get(0)?.colour)
        } else {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(view, 4, 3)
            } else {
                view.background =
                    ContextCompat.getDrawable(mContext, R.drawable.mall_shape_fc0338_3_fill)
            }
        }
        view.layoutParams = layoutParams
        llDot?.addView(view)

        // 金刚位布局背景色
        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)
        if (llGroup != null) {
            // Falls back to white when box.background is null or empty; Color.parseColor throws
            // IllegalArgumentException on any other text it cannot parse.
            val backgroundColor = if (item.box?.background.isNullOrEmpty()) {
                //空屏默认的背景色
                "#ffffff"
            } else {
                item.box?.background
            }
            llGroup.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        //判断是否在居中位置
        val flexboxLayoutManager: LinearLayoutManager = if ((kinKongList?.size ?: 0) <= 5) {
            GridLayoutManager(mContext, (kinKongList?.size ?: 1).coerceAtLeast(1))
        } else {
            CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
        rvListTitle?.layoutManager = flexboxLayoutManager

        // The adapter receives the same five-or-fewer flag as the layout-manager choice, so both
        // stay in step.
        val mKinKongAdapter = KinKongAdapter((kinKongList?.size ?: 0) <= 5)
        rvListTitle?.adapter = mKinKongAdapter
        mKinKongAdapter.setNewData(kinKongList)

        if (kinKongList != null && kinKongList!!.isNotEmpty()) {

            val firstModuleItem = kinKongList?.get(0)
            // Pager height depends only on the first entry: its child count picks a tier (at most
            // 5, at most 10, more) and its style and headline pick the value within the tier.
            val kinKongSize = firstModuleItem?.kongKimChildList?.size ?: 0
            // For example, 7 children with style 1 and headline 1 fall into the second tier and
            // give 195dp; style 0 and headline 0 give 155dp.
            if (kinKongSize <= 5) {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 115)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 105)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 85)
                    } else {
                        DisplayUtils.dp2px(mContext, 70)
                    }
                // The height is set on the existing params object, so a layout pass must be
                // requested for it to take effect.
                mKinKongPager?.requestLayout()
            } else if (kinKongSize <= 10) {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 195)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 180)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 170)
                    } else {
                        DisplayUtils.dp2px(mContext, 155)
                    }
                mKinKongPager?.requestLayout()
            } else {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 275)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 260)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 250)
                    } else {
                        DisplayUtils.dp2px(mContext, 235)
                    }
                mKinKongPager?.requestLayout()
            }
            if (kinKongList != null) {
                // The pager's adapter is built from the whole kinKongList, not just the first
                // entry used for sizing.
                mKinKongPager?.let { pager ->
                    pager.addBannerLifecycleObserver(owner)
                        ?.setAdapter(
                            KingKongBannerAdapter(
                                mContext,
                                kinKongList
                            )
                        )?.setBannerGalleryEffect(0, 0, 12)
                        ?.setBannerRound(DisplayUtils.dp2px(mContext, 6))
                        ?.setIndicator(RectangleIndicator(mContext), false)
                }
            }
        }
        // The listener receives both the pager and the title adapter, so taps on the strip can
        // reach either one.
        mKinKongAdapter.setOnItemClickListener(KinKongItemClickListener(mKinKongPager,mKinKongAdapter))
        // A Float is passed by value, so the listener keeps its own copy, and later changes to
        // this local never reach it.
        var lastPosition = 0f
        // One listener per bind gets the title adapter, layout manager, strip, indicator bar and
        // pager, so it can update all of them together as pages change.
        mKinKongPager?.addOnPageChangeListener(
            KinKongPageChangeListener(this,mKinKongAdapter,flexboxLayoutManager, rvListTitle,
                view,lastPosition,mKinKongPager)
        )
    }

    /**
     * 辅助空白块
     */
    @SuppressLint("ResourceAsColor")
    private fun getAuxiliaryBlank(helper: BaseViewHolder?, item: ShopUIEntity) {
        val view = helper?.getView<View>(R.id.view)
        val flAllBg = helper?.getView<FrameLayout>(R.id.flAllBg)
        //设置颜色和透明度
        if (view != null) {
            view.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
        }
        // A null or empty height means 0dp; toInt throws NumberFormatException for non-numeric
        // text.
        val height: Int = if (item.box?.height.isNullOrEmpty()) {
            0
        } else {
            item.box?.height?.toInt()!!
        }
        //高度
        val params = view?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = DisplayUtils.dp2px(mContext, height)
        flAllBg?.layoutParams = params

        //左右内边距
        val margins = if (item.box?.margin.isNullOrEmpty()) {
            0
        } else {
            item.box?.margin?.toInt() ?: 0
        }
        // The same converted margin is applied as left and right padding; top and bottom stay 0.
        flAllBg?.setPadding(
            DisplayUtils.dp2px(
                mContext,
                ShapeUtil.parsePadding(margins.toString())
            ), 0,
            DisplayUtils.dp2px(mContext, ShapeUtil.parsePadding(margins.toString())), 0
        )
    }

    /**
     * 轮播图
     */
    private fun getBannerView(helper: BaseViewHolder?, item: ShopUIEntity) {
        val banner = helper?.getView<Banner>(R.id.banner)
        val layoutParams = banner?.layoutParams
        // Screen width minus 24dp, with height keeping a 351:94 ratio in integer math, for example
        // 1035px wide gives 1035*94/351 = 277px.
        val width: Int = ScreenUtil(mContext).getScreenSize("width") - DensityUtils.dp2px(mContext, 24f)
        val height: Int = width * 94 / 351

        layoutParams?.width = width
        layoutParams?.height = height
        banner?.layoutParams = layoutParams

        val flAllBg = helper?.getView<FrameLayout>(R.id.flAllBg)

        //填充图片背景色
        if (item.box?.showType == "1") {
            if (flAllBg != null) {
                flAllBg.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
            }
        }
        //设置渐变色
        if (item.box?.showType == "2") {
            val colors = intArrayOf(
                ShapeUtil.parseBackground(item.box?.background),
                ShapeUtil.parseBackground("#FFFFFF")
            )
            val mGradientDrawableAuxiliary =
                GradientDrawable(ShapeUtil.setAngle("180"), colors)
            flAllBg?.background = mGradientDrawableAuxiliary
        }
        // The banner is only given an adapter when item.list is non-null.
        item.list?.let { list ->
            banner?.let { banner ->
                banner.addBannerLifecycleObserver(owner)
                    ?.setAdapter(ImageBannerAdapter(mContext, list))
                    ?.setBannerRound(DisplayUtils.dp2px(mContext, 6))
                    ?.setIndicator(RectangleIndicator(mContext), true)
            }
        }
        // getOrNull means an empty list passes null to parseBackground instead of throwing.
        if (item.box?.showType == "3") {
            val colors = intArrayOf(
                ShapeUtil.parseBackground(item.list?.getOrNull(0)?.background),
                ShapeUtil.parseBackground("#FFFFFF")
            )
            val mGradientDrawableAuxiliary =
                GradientDrawable(ShapeUtil.setAngle("180"), colors)
            flAllBg?.background = mGradientDrawableAuxiliary
        }
        banner?.let {
            it.setOnBannerListener(object : OnBannerListener<ShopUIEntity.ListEntity> {
                override fun OnBannerClick(data: ShopUIEntity.ListEntity, position: Int) {
                    // The entry is looked up by position in item.list rather than taken from data;
                    // entries with a null url are ignored.
                    item.list?.get(position)?.let {
                        if (null != it.url) {
                            onSuccessClickListener?.setToActivity(it.url!!)
                        }
                    }
                }
            })
        }
    }
}
