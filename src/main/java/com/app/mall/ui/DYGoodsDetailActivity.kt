/*
 * Shows the detail page for a goods item of the DY platform (the MoneyCaltHelper.Platfroms.DY
 * entries), opened through an ARouter route that injects the goods id. onCreate rejects an empty
 * id, wires the click handlers and asks the presenter for the marquee and the goods detail. The
 * presenter then calls back onGoodsDet, doDetImgList and doIsCollect, which fill prices, coupon
 * blocks, images and the collect state. The shared field item is null until onGoodsDet runs, so
 * the coupon, share and commission-dialog handlers do nothing useful before then. styleType picks
 * one of three layouts, and nearly every view lookup is null-safe so that a view the chosen layout
 * lacks is simply skipped.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.dialog.DYShareDialog
import com.app.mall.presenter.DYGoodsDetPresenterImpl
import com.app.mall.ui.adapter.DtkImageAdapter
import com.app.mall.ui.adapter.JdImageAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.ui.contract.DYDataContract
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MarqueeTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.DyChainData
import com.frame.core.entity.H5ExtraBean
import com.frame.core.entity.UserFeeEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.MyDistanceScrollView
import com.stx.xhb.xbanner.XBanner
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * 抖音 商品详情
 */
@Route(path = "/mall/DYGoodsDetailActivity")
class DYGoodsDetailActivity : BaseAppActivity<DYGoodsDetPresenterImpl>(),
    DYDataContract.DYGoodsDetView, MyDistanceScrollView.DistanceScrollListener {
    /**
     * The detail entity stored by onGoodsDet. getCoupon and the commission dialogs return early
     * while it is null, and the share branch of getGoodsLink shows a failure toast instead.
     */
    private var item: DYGoodsDetEntityNew? = null
    /**
     * Set to true only by onGoodsDet. onResume reloads the meal view only after this, so the first
     * resume does not query before any detail exists.
     */
    private var isFirst = false

    /**
     * Filled from the "id" extra by ARouter.inject in onCreate. If it is still empty after
     * injection, the activity shows a toast and finishes.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId = ""
    /**
     * The title copy popup, built on first use in showCopyPopWindow and reused on every later long
     * press.
     */
    var mPop: PopupWindow? = null
    /**
     * Style 1 and style 2 get the common layouts, and every other value gets the DY layout.
     * styleType is a property initializer, so it already holds its value when this runs.
     */
    override fun getActivityLayoutId(): Int {
        return when (styleType) {
            1 -> R.layout.mall_activity_goods_detail_dtk_common_1
            2 -> R.layout.mall_activity_goods_detail_dtk_common_2
            else -> R.layout.mall_activity_goods_detail_dy
        }
    }

    /**
     * Filled by ARouter.inject from the "BOOLEAN_TYPE" extra. It defaults to false when the extra
     * is absent.
     */
    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField
    var isFromSearch = false

    /**
     * 优惠券url
     */
    private var mCouponUrl = ""
    /**
     * Bound to the jump button and to both coupon blocks. It needs a logged-in user and loaded
     * details, then asks ApiHelper to convert the product id with mode 2 and the flag set to true.
     * Unlike getGoodsLink, it shows no loading indicator.
     */
    private fun getCoupon() {
        // When isToLogin returns false, the method stops here and sends no request.
        if (!LoginInfo.getInstance().isToLogin(this)) return
        if (item == null) {
            return
        }
        // Uses the same conversion call as getGoodsLink, but with the fourth argument true instead
        // of false.
        ApiHelper.getInstance()
            .convertDyChain(
                this,
                item?.product_id,
                2,
                true,
                Consumer<DyChainData> { },
                object : Consumer<Throwable?> {
                    // On failure, the error message is shown as a short toast and the stack trace
                    // is printed.
                    override fun accept(e: Throwable?) {
                        ToastUtil.showShortToast(this@DYGoodsDetailActivity, e!!.message)
                        e!!.printStackTrace()
                    }
                })
    }

    /**
     * Converts the product id into links, then acts on type. Types 1 and 2 hand share_link to the
     * presenter's shareAction, and type 3 copies wap_url to the clipboard. Any other type only
     * hides the loader. It is called from the share dialog's target choice and from the copy-link
     * entry of the title popup.
     */
    private fun getGoodsLink(type: Int) {
        // Nothing happens when there is no presenter or checkUserLogin(this, true) fails, so no
        // loader is left showing.
        if (mPresenter == null || !mPresenter!!.checkUserLogin(this, true)) return
        // Both callbacks below call hideLoading, so the indicator is cleared on success and on
        // failure.
        showLoading()
        ApiHelper.getInstance()
            .convertDyChain(
                this,
                item?.product_id,
                2,
                false,
                object : Consumer<DyChainData> {
                    override fun accept(data: DyChainData) {
                        hideLoading()
                        when (type) {
                            // 1、2 为分享，3 为复制链接
                            1, 2 -> {
                                // Sharing needs both the loaded item and a non-empty share_link.
                                // Otherwise the "share failed" toast is shown.
                                if (item != null && !data.share_link.isNullOrEmpty()) {
                                    mPresenter?.shareAction(
                                        type,
                                        this@DYGoodsDetailActivity,
                                        item,
                                        data.share_link
                                    )
                                } else {
                                    showToast("分享失败")
                                }
                            }

                            3 -> {
                                // Copies wap_url, not share_link, and then confirms with a toast.
                                LocalStringUtils.copyText(mContext, data.wap_url)
                                showToast("复制链接成功")
                            }
                        }
                    }
                },
                object : Consumer<Throwable> {
                    // On failure, the error message is shown before the loader is hidden.
                    override fun accept(t: Throwable) {
                        showToast(t.message)
                        hideLoading()
                    }
                })
    }

    /**
     * The order matters here. Injection must happen before goodsId is checked, otherwise the field
     * still holds its empty default. The click handlers are wired before the check, so they exist
     * even when the page finishes right away.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initOnclick()
        // These two views are hidden in every layout that has them.
        findViewById<TextView?>(R.id.tvDetailCommon10)?.visibility = View.GONE
        findViewById<TextView?>(R.id.tvDetailCommon4)?.visibility = View.GONE
        // An empty id shows the "goods error" toast, finishes the activity and skips all remaining
        // setup.
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品异常")
            finish()
            return
        }
        // Scroll events go to onScroll, which drives the top bar fade and the tab swap.
        findViewById<MyDistanceScrollView>(R.id.scrollview).setOnScrollListener(this)
        if (mPresenter != null) {
            // Loads the marquee text into the marquee view, with "2" passed as the presenter's
            // argument.
            mPresenter!!.getMarqueeData(
                this,
                findViewById<MarqueeTextView>(R.id.marquee),
                "2"
            )
        }
        if (null != mPresenter) {
            // Starts the detail request. Its result arrives later through onGoodsDet and
            // doDetImgList.
            mPresenter!!.getGoodsDet(goodsId)
        }
        // The ad view loads its data with the DY platform name as pltType.
        findViewById<GoodsDetailAdView?>(R.id.gdaView)?.run {
            val params = GoodsDetailAdParams()
            params.pltType = MoneyCaltHelper.Platfroms.DY.name
            getData(params)
        }
        // The empty JdImageAdapter is a placeholder until doDetImgList installs a DtkImageAdapter.
        findViewById<RecyclerView?>(R.id.rvListImg)?.run {
            adapter = mAdapter
        }
        val manager = LinearLayoutManager(mContext)
        findViewById<RecyclerView?>(R.id.rvListImg)?.setLayoutManager(manager)
        // Nested scrolling is turned off so the outer MyDistanceScrollView handles the scrolling
        // and reports it to onScroll.
        findViewById<RecyclerView>(R.id.rvListImg).setNestedScrollingEnabled(false)
        findViewById<TextView?>(R.id.tvSkipPlat)?.text = "跳转至抖音"
        findViewById<TextView?>(R.id.tvShopType)?.text = "抖音"

        StatusBarUtil.setStatusBarTextColor(this, true)

        // 开关开启时隐藏 tvFan 与分享入口，并替换跳转按钮背景
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView?>(R.id.tvFan)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.llShare)?.visibility = View.GONE
            // While the switch is on, the jump button also gets a different rounded background.
            findViewById<LinearLayout?>(R.id.llToApp)?.background = ContextCompat.getDrawable(
                this,
                R.drawable.mall_shape_ff002b_6
            )
        }

        //补贴文本内容设置
        findViewById<TextView?>(R.id.tvAllowanceMoney2)?.let {
            // The format string from resources receives the app name as its argument.
            val youxuanquan =
                String.format(
                    BaseApp.instance.getString(R.string.string_tick_name),
                    TTAdManagerHolder.getAppName(BaseApp.instance)
                )
            it.text = youxuanquan
        }

        // The same app-name substitution is applied to the order hint text.
        findViewById<TextView?>(R.id.tvAppNmae)?.let {
            val str =
                String.format(
                    BaseApp.instance.getString(R.string.string_see_order),
                    TTAdManagerHolder.getAppName(BaseApp.instance)
                )
            it.text = str
        }
        // Applies the text and visibility changes that differ between styles 1 and 2.
        setStyle(styleType)
        val baseInfo = BaseInfo.getInstance()
        val sysInfo = baseInfo?.sysInfo
        // The coupon block is hidden when base info or sysInfo is missing, or when couponStateOpen
        // is exactly false. A null couponStateOpen keeps the block visible.
        if (baseInfo == null || sysInfo == null || sysInfo.couponStateOpen == false) {
            findViewById<ConstraintLayout?>(R.id.clLayoutCoupon)?.visibility = View.GONE
        }
        // The score container is hidden for this platform in every style.
        findViewById<LinearLayout?>(R.id.lly_score_container)?.visibility = View.GONE
        // When ShapeUtils.isNeedChange is true, the text colours and background shapes of the
        // price, coupon and button views are replaced. The numeric arguments are passed through to
        // ShapeUtils unchanged.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvName1),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvName2),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvName3),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvName4),
                1
            )
            ShapeUtils.changeViewBackground(
                findViewById<View>(R.id.viewGoods1),
                10, 0
            )
            ShapeUtils.changeViewBackground(
                findViewById<View>(R.id.viewGoods2),
                10, 0
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvAllowanceMoney),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvGoodsCommFan),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.tvDaoshouJia),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.mtvNewPrice2),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.mtvNewView2),
                1
            )
            ShapeUtils.changeTvColor(findViewById(R.id.tvFanMoney), 1)

            ShapeUtils.changeViewBackground(
                findViewById(R.id.clContainer),
                12, 6
            )
            ShapeUtils.changeViewBackground(
                findViewById(R.id.tvAllowanceIcon),
                4, 2
            )

            ShapeUtils.changeViewBackground(
                findViewById(R.id.tvFanMoney),
                6, 2
            )

            // The jump button's shape depends on the style. Style 1 uses per-corner values through
            // changeViewBacRadis, style 2 uses changeViewBackground with 20, and other styles use
            // 6.
            if (styleType == 1) {
                ShapeUtils.changeViewBacRadis(
                    findViewById(R.id.llToApp),
                    0, 20, 20, 0
                )
            } else if (styleType == 2) {
                ShapeUtils.changeViewBackground(
                    findViewById(R.id.llToApp),
                    4, 20
                )
            } else {
                ShapeUtils.changeViewBackground(
                    findViewById(R.id.llToApp),
                    4, 6
                )
            }
            // Only style 2 restyles the share button and the remain text.
            if (styleType == 2) {
                ShapeUtils.changeViewBackground(
                    findViewById(R.id.llShare),
                    6, 20
                )
                ShapeUtils.changeTvColor(
                    findViewById(R.id.tvShare),
                    1
                )

                ShapeUtils.changeTvColor(
                    findViewById(R.id.tvRemain),
                    1
                )
            }

            ShapeUtils.changeViewBackground(
                findViewById<TextView>(R.id.tvShopType),
                4, 9
            )
            ShapeUtils.changeViewBackground(
                findViewById<ConstraintLayout>(R.id.clLayout3),
                18, 0
            )
            ShapeUtils.changeViewBackground(
                findViewById<LinearLayout>(R.id.clLayout5),
                18, 0
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.mtvNewViewCommon),
                1
            )
            ShapeUtils.changeTvColor(
                findViewById(R.id.mtvNewPriceCommon),
                1
            )
            ShapeUtils.changeViewBackground(
                findViewById(R.id.tvResCommon),
                4, 10
            )
            ShapeUtils.changeViewBackground(
                findViewById<ConstraintLayout>(R.id.clGoodsCom1),
                4, 6
            )
            ShapeUtils.changeViewBackground(
                findViewById<ConstraintLayout>(R.id.clLayoutCoupon),
                4, 6
            )
            
            ShapeUtils.changeViewBackground(
                findViewById<ConstraintLayout>(R.id.clGoodsCom2),
                18, 0
            )
            ShapeUtils.changeViewBackground(
                findViewById<LinearLayout>(R.id.llCommonGetCon),
                18, 0
            )
        }
    }

    /**
     * Wires every click and long-click handler once, before any detail has loaded. The handlers
     * read item and mPresenter when clicked, not when wired.
     */
    private fun initOnclick() {
        // The jump button starts the same coupon conversion as llCommonGetCon and clLayout5. Only
        // those two are wrapped in setFastClickInterceptListeners.
        findViewById<LinearLayout?>(R.id.llToApp)?.setOnClickListener(View.OnClickListener {
            getCoupon()
        })
        findViewById<TextView?>(R.id.tvToMain)?.setOnClickListener(View.OnClickListener { })
        //返回按钮
        findViewById<FrameLayout?>(R.id.flFinish)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Collect and uncollect call toggleCollectGoods with true and false. Before the details
        // load, the product id sent is "".
        findViewById<TextView?>(R.id.tvCollect)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (null != mPresenter) {
                    mPresenter!!.toggleCollectGoods(
                        this@DYGoodsDetailActivity,
                        item?.product_id ?: "",
                        true
                    )
                }
            }

        })
        findViewById<TextView?>(R.id.tvUnCollect)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (null != mPresenter) {
                    mPresenter!!.toggleCollectGoods(
                        this@DYGoodsDetailActivity,
                        item?.product_id ?: "",
                        false
                    )
                }
            }
        })
        // The dialog's chosen share target is passed on as the type to getGoodsLink.
        // needPost(false) is called after show().
        findViewById<LinearLayout?>(R.id.llShare)?.setOnClickListener(View.OnClickListener {
            DYShareDialog(this).onShareTargetSelected(Consumer { getGoodsLink(it) }).apply { show() }.needPost(false)
        })
        findViewById<ImageView?>(R.id.iv_scroll_top)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
            }
        })

        // Returning true consumes the long press, so no click also fires on the title.
        findViewById<TextView?>(R.id.tvTitle)?.setOnLongClickListener(object :
            View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                showCopyPopWindow(v)
                return true
            }
        })

        // This tab scrolls back to the top, just like iv_scroll_top.
        findViewById<LinearLayout?>(R.id.ll_2)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<MyDistanceScrollView>(R.id.scrollview)
                    .smoothScrollTo(0, 0)
            }
        })

        // Scrolls by the image list's screen y minus 80dp, which leaves the list 80dp below the
        // top. For example, with the list at y 1500px and 80dp equal to 240px, the view scrolls by
        // 1260px.
        findViewById<LinearLayout?>(R.id.ll_4)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val location = IntArray(2)
                findViewById<RecyclerView>(R.id.rvListImg).getLocationOnScreen(location)
                findViewById<MyDistanceScrollView>(R.id.scrollview)
                    .smoothScrollBy(0, location[1] - DisplayUtils.dp2px(mContext, 80))
            }

        })
        //待收弹窗
        findViewById<TextView?>(R.id.tvReceiveRemind)
            ?.setOnClickListener(object : View.OnClickListener {
                // Ignored until details load. The dialog is sized to the full screen and shows the
                // commission computed by calcDyNewCommission.
                override fun onClick(v: View) {
                    if (item == null) return
                    val dialog = GoodsSettleRemindDialog(
                        this@DYGoodsDetailActivity,
                        DisplayUtils.getScreenWidth(this@DYGoodsDetailActivity),
                        DisplayUtils.getScreenHeight(this@DYGoodsDetailActivity)
                    )

                    dialog.setContent(MoneyCaltHelper.calcDyNewCommission(item))
                    dialog.show()
                }
            })

        //待收弹窗
        findViewById<ImageView?>(R.id.ivGoodsRemind)?.setOnClickListener(object :
            View.OnClickListener {
            // Does the same as the settle-remind text above, but for the remind icon.
            override fun onClick(v: View) {
                if (item == null) return
                val dialog = GoodsSettleRemindDialog(
                    this@DYGoodsDetailActivity,
                    DisplayUtils.getScreenWidth(this@DYGoodsDetailActivity),
                    DisplayUtils.getScreenHeight(this@DYGoodsDetailActivity)
                )
                dialog.setContent(MoneyCaltHelper.calcDyNewCommission(item))
                dialog.show()
            }
        })
        //优惠券领取
        findViewById<LinearLayout>(R.id.llCommonGetCon)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                getCoupon()
            }
        })
        findViewById<LinearLayout>(R.id.clLayout5)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                getCoupon()
            }
        })
    }

    /**
     * Builds the popup the first time, with "copy title" and "copy link" entries, then shows it.
     * It appears at x 0 and half the view's height above its top in the window. For example, a
     * view with top 400 and height 60 gives y 370.
     */
    private fun showCopyPopWindow(v: View) {
        if (mPop == null) {
            val contentView = layoutInflater.inflate(R.layout.copy_title_item, null)
            // The popup is created with v as its content, which setContentView then replaces with
            // the inflated layout.
            mPop = PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            mPop!!.setContentView(contentView)
            contentView?.run {
                // Inside contentView.run, findViewById searches the inflated popup. That is why
                // the title is read through this@DYGoodsDetailActivity.
                findViewById<TextView?>(R.id.tv_cpy_title)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        LocalStringUtils.copyText(
                            this@DYGoodsDetailActivity.mContext,
                            this@DYGoodsDetailActivity.findViewById<TextView>(R.id.tvTitle).text.toString()
                        )
                        showToast("标题复制成功")
                        if (mPop != null) {
                            mPop!!.dismiss()
                        }
                    }

                })
            }
            contentView?.run {
                findViewById<TextView?>(R.id.tv_cpy_link)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The link is copied through getGoodsLink(3), which may stop at the login
                        // check. The popup is dismissed either way.
                        getGoodsLink(3)
                        if (mPop != null) {
                            mPop!!.dismiss()
                        }
                    }
                })
            }
            mPop?.setOutsideTouchable(true)
            mPop?.setFocusable(true)
            // A non-null background drawable is set so that outside touches can dismiss the popup.
            mPop?.setBackgroundDrawable(BitmapDrawable())
        }
        val location = IntArray(2)
        v.getLocationInWindow(location)
        // Positioned relative to the root view, using the view's window coordinates.
        mPop?.showAtLocation(v.rootView, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    /**
     * 详情图片，同时作为顶部轮播图数据
     */
    override fun doDetImgList(datas: MutableList<String>) {
        // A new DtkImageAdapter built from the detail URLs replaces the placeholder adapter set in
        // onCreate.
        val adapter = DtkImageAdapter(datas)
        findViewById<RecyclerView?>(R.id.rvListImg)?.run {
            this.adapter = adapter
        }
        // Image type 0 is used with the DY layout and type 2 with either common layout.
        adapter.type = if (styleType == 0) 0 else 2
        val manager = LinearLayoutManager(mContext)
        findViewById<RecyclerView?>(R.id.rvListImg)?.run {
            setLayoutManager(manager)
        }

        findViewById<RecyclerView?>(R.id.rvListImg)?.run {
            isNestedScrollingEnabled = false
        }

        // An empty list leaves the banner untouched. Otherwise each URL is wrapped as a
        // JdGoodsEntity link for the banner.
        if (datas.isNotEmpty()) {
            //顶部图片数据赋值
            val entities: MutableList<JdGoodsEntity> = ArrayList()
            for (goodsEntity: String in datas) {
                val entity = JdGoodsEntity()
                entity.link = goodsEntity
                entities.add(entity)
            }
            doImgList(entities)
        }
    }

    /**
     * The safe call skips evaluating entities!! when there is no xBanner, so a null list only
     * throws when the banner exists.
     */
    fun doImgList(entities: MutableList<JdGoodsEntity>?) {
        findViewById<XBanner?>(R.id.xBanner)?.setBannerData(entities!!)
        findViewById<XBanner?>(R.id.xBanner)?.loadImage { banner, model, view, position ->
            run {
                val ivFace = view as ImageView
                var urls =
                    (entities!![position]).link
                // Links without "http" get "http:" prefixed, so a value starting with "//" becomes
                // a full http URL.
                val contains = urls?.contains("http") == true
                if (!contains) {
                    urls = "http:$urls"
                }
                // Each banner page is loaded center-cropped into its ImageView.
                GlideImageUtil.loadCenterCropImage(mContext, urls, ivFace)
            }
        }
    }

    /**
     * 是否已经收藏
     */
    override fun doIsCollect(isCollect: Boolean) {
        // The collect and uncollect buttons receive opposite setGone arguments, so the two always
        // switch together.
        findViewById<TextView?>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<TextView?>(R.id.tvCollect)?.visibility = setGone(!isCollect)
    }

    /**
     * 商品详情
     */
    @SuppressLint("SetTextI18n")
    override fun onGoodsDet(entity: DYGoodsDetEntityNew) {
        // item is stored before any view is filled, and isFirst allows later meal refreshes in
        // onResume.
        item = entity
        isFirst = true
        // Loads meal data now. The listener that reads the result is registered near the end of
        // this method.
        findViewById<GoodsMealView?>(R.id.goodMealView)?.run {
            getData(findViewById<GoodsMealView?>(R.id.goodMealView))
        }
        // The title gets a leading ideographic space before the product title.
        findViewById<TextView?>(R.id.tvTitle)?.setText("　 " + item!!.product_title)
        findViewById<TextView?>(R.id.tvMonthSales)?.setText("销量 " + item!!.sales)
        findViewById<TextView?>(R.id.tvMonthSale)?.setText("已售 " + item!!.sales)
        // feeEntity supplies the sale price, the settlement description and priceSaleType for the
        // price views below.
        val feeEntity: UserFeeEntity =
            MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, entity)
        findViewById<GoodsMoneyTextView?>(R.id.gmtMoney)?.setMoney(feeEntity.goodsSalePrice)
        findViewById<MoneyTextview?>(R.id.mtvNewPrice2)?.setText(feeEntity.goodsSalePrice)
        findViewById<TextView?>(R.id.tvReceiveRemind)?.setText(feeEntity.settlePriceDesc)
        findViewById<GoodsMoneyTextView?>(R.id.gmtMoney)?.setMoneyType(feeEntity.priceSaleType)
        findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon)?.setText(feeEntity.goodsSalePrice)
        findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon)?.setText(feeEntity.goodsSalePrice)
        // Style 1 shows the raw item price in gmtMoney2 with money type 0. Other styles show the
        // fee sale price with feeEntity's type, using setMoneys for style 2.
        if (styleType == 1) {
            if (styleType == 2) {
                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoneys(item!!.price)
            } else {
                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoney(item!!.price)
            }

            findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoneyType(0)
        } else {
            if (styleType == 2) {
                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoneys(feeEntity.goodsSalePrice)
            } else {
                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoney(feeEntity.goodsSalePrice)
            }
            findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setMoneyType(feeEntity.priceSaleType)
        }

        // Sale type 1 adds a minus sign to the currency prefix.
        if (feeEntity.priceSaleType == 1) {
            findViewById<MoneyTextview?>(R.id.mtvNewView2)?.setText("=  -¥")
            findViewById<MoneyTextview?>(R.id.mtvNewViewCommon)?.setText("-¥")
        } else {
            findViewById<MoneyTextview?>(R.id.mtvNewView2)?.setText("=  ¥")
            findViewById<MoneyTextview?>(R.id.mtvNewViewCommon)?.setText("¥")
        }
        // This is the sale price over the original price, times 1000. For example, 45 over 90
        // gives 500. A missing sale price gives 0, which keeps the label hidden, and a missing
        // original price divides by 1.0.
        val stateBrightening =
            ((feeEntity.goodsSalePrice.toDoubleOrNull() ?: 0.0) / (item!!.price?.toDoubleOrNull() ?: 1.0) * 100 * 10)
        // Only ratios strictly between 0 and 1000, meaning below the full price, make the label
        // visible. The label text is set regardless.
        if (stateBrightening > 0 && stateBrightening < 1000) {
            //显示字样
            findViewById<TextView?>(R.id.tvResCommon)?.visibility = View.VISIBLE
        }
        findViewById<TextView?>(R.id.tvResCommon)?.setText(
            LocalStringUtils.moneyFenToyuanWOP(stateBrightening.toString()) + "折"
        )
        findViewById<MoneyTextview?>(R.id.tvOldPrice)?.setText("¥" + item!!.price)
        findViewById<MoneyTextview?>(R.id.tvOldPrice2)?.setText("¥" + item!!.price)
        findViewById<TextView?>(R.id.tvOldMoney)?.setText("¥" + item!!.price)
        // OR-ing the flag adds strike-through to each old price and keeps any paint flags already
        // set.
        findViewById<MoneyTextview?>(R.id.tvOldPrice)
            ?.getPaint()?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<MoneyTextview?>(R.id.tvOldPrice2)
            ?.getPaint()?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<TextView?>(R.id.tvOldMoney)?.getPaint()?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The commission amount goes to the share, allowance and commission labels.
        val money = MoneyCaltHelper.calcDyNewCommission(entity)
        findViewById<TextView?>(R.id.tvShare)?.setText("¥$money")
        findViewById<TextView?>(R.id.tvAllowanceMoney)?.setText("¥$money")
        // While the switch is on, the commission button reads "buy now" instead of the amount.
        if (ExamineSwitch.isExamine())
            findViewById<TextView?>(R.id.tvCommission)?.setText("立刻购买")
        else
            findViewById<TextView?>(R.id.tvCommission)?.setText("¥$money")
        findViewById<TextView?>(R.id.tvShopName)?.setText(entity.shop_name)
        findViewById<ImageView?>(R.id.imgShopLogo)?.setImageResource(R.mipmap.ic_small_dy)
        findViewById<ImageView?>(R.id.ivPlateLogo)?.setImageResource(R.mipmap.ic_small_dy)
        findViewById<ImageView?>(R.id.ivMallPlat)?.setImageResource(R.mipmap.ic_small_dy)

        // The coupon views are shown only when coupon_price parses to more than 0. Non-numeric
        // text counts as 0 and takes the else branch.
        if (!TextUtils.isEmpty(entity.coupon_price) && (entity.coupon_price.toDoubleOrNull()
                ?: 0.0) > 0
        ) {
            findViewById<TextView?>(R.id.tvTicketMoneys)?.setText("¥" + entity.coupon_price)
            findViewById<QuanTextView?>(R.id.qtMoney)?.setTicketMoney(entity.coupon_price)
            mCouponUrl = ""
            findViewById<ConstraintLayout?>(R.id.clLayout3)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.clLayout5)?.visibility = View.VISIBLE
            findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon6)?.setText(entity.coupon_price)
            findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon8)?.setText(entity.coupon_price)
            findViewById<LinearLayout?>(R.id.llLayoutCommonCop)?.visibility = View.VISIBLE
            // For example, money 3.20 with coupon 10 displays "¥3.20+¥10".
            if (styleType == 1 || styleType == 2) {
                //样式 1、2 显示收益加券额的叠加文案
                if (!ExamineSwitch.isExamine())
                    findViewById<TextView?>(R.id.tvCommission)?.text =
                        "¥${money}+¥${entity.coupon_price}"
            }
        } else {
            // Without a coupon, the amounts are zeroed and every coupon block is hidden.
            findViewById<TextView?>(R.id.tvTicketMoneys)?.setText("¥0.00")
            findViewById<QuanTextView?>(R.id.qtMoney)?.setTicketMoney("0.00")
            findViewById<ConstraintLayout?>(R.id.clLayout3)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.clLayout5)?.visibility = View.GONE
            findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon6)?.setText("0.00")
            findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon8)?.setText("0.00")
            findViewById<LinearLayout?>(R.id.llLayoutCommonCop)?.visibility = View.GONE
            if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                findViewById<TextView?>(R.id.tvCommission)
                    ?.setText("¥$money")
            }
        }
        // This is the default earnings text. The meal listener below may append a rebate line to
        // it.
        findViewById<TextView?>(R.id.tvRes2)?.setText("预估收益¥" + money)
        findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon2)?.setText("" + money)
        // Computed by ExamineSwitch from end_price and a freshly built fee entity.
        findViewById<TextView?>(R.id.tvDiscountPrice)?.setText(
            ExamineSwitch.calcDiscountPrice(item?.end_price, MoneyCaltHelper.buildFeeByPlatform(
                MoneyCaltHelper.Platfroms.DY, entity))
        )
        // When the cash coupon view reports a coupon, its couponMoney is formatted through
        // moneyFenToyuanWOP into mtvNewPriceCommon4.
        findViewById<CashCouponNumView?>(R.id.cashCoupView)?.setMarqueeGoneListener(object :
            CashCouponNumView.MarqueeGoneListener {
            override fun marqueeGone(entity: UserCopItemEntity?) {
                findViewById<MoneyTextview?>(R.id.mtvNewPriceCommon4)?.setText(
                    LocalStringUtils.moneyFenToyuanWOP(
                        entity?.couponMoney
                    )
                )
            }
        })
        // The request carries the goods, the shop and end_price as the actual payment. The last
        // argument is true for styles other than 0.
        findViewById<CashCouponNumView?>(R.id.cashCoupView)?.run {
            val params = CashCouponNumParams()
            params.goodsId = entity.product_id
            params.pltType = MoneyCaltHelper.Platfroms.DY.name
            params.realPayMoney = entity.end_price //实付款金额
            params.shopId = item?.shop_id?.toString()
            params.shopName = item?.shop_name
            getData(params,
                findViewById<CashCouponNumView?>(R.id.cashCoupView),
                styleType != 0)
        }

        findViewById<GoodsMealView?>(R.id.goodMealView)?.setMarqueeGoneListener(object :
            GoodsMealView.MarqueeGoneListener {
            // The meal percent goes through moneyFenToyuanWOP, and unparsable results count as 0.
            // A positive rate with isShowRate true adds the rebate text to three views and passes
            // mealRate to the ad view. Otherwise the ad view gets the goods info without a rate.
            override fun marqueeGone(entity: UserMealResEntity?) {
                val orderMealEntity: UserMealEntity? = entity?.orderMeal
                var precent = orderMealEntity?.precent
                var scale = LocalStringUtils.moneyFenToyuanWOP(precent)
                val mealRate = scale?.toDoubleOrNull() ?: 0.0
                if (mealRate > 0 && entity != null &&
                    entity.orderMeal?.isShowRate == true
                ) {
                    findViewById<TextView?>(R.id.tvRes2)?.setText(
                        "预估收益¥" + money +
                                "\n+" + scale + "%返利金额"
                    )
                    findViewById<TextView?>(R.id.tvGoodsCommFan)?.setText(
                        "+" + scale + "%返利金额"
                    )
                    findViewById<TextView?>(R.id.tvFanMoney)?.visibility = View.VISIBLE
                    findViewById<TextView?>(R.id.tvFanMoney)?.setText(
                        "+" + scale + "%返利金额"
                    )
                    findViewById<GoodsDetailAdView?>(R.id.gdaView)?.setGoodsInfo(
                        H5ExtraBean().apply {
                            goodsDetailId = this@DYGoodsDetailActivity.goodsId
                            this.mealRate = entity.orderMeal?.precent
                            pltType = MoneyCaltHelper.Platfroms.DY.name
                        })
                } else {
                    findViewById<GoodsDetailAdView?>(R.id.gdaView)?.setGoodsInfo(
                        H5ExtraBean()
                            .apply {
                                goodsDetailId = this@DYGoodsDetailActivity.goodsId
                                pltType = MoneyCaltHelper.Platfroms.DY.name
                            })
                }
            }
        })

    }

    /**
     * Reloads meal data on each resume after the first detail load. The listener registered in
     * onGoodsDet handles the result.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            findViewById<GoodsMealView?>(R.id.goodMealView)?.run {
                getData(findViewById<GoodsMealView?>(R.id.goodMealView))
            }
        }
    }

    /**
     * Fades the top bar's white background in as y rises from 80dp to 375dp. At density 3 that is
     * 240px to 1125px, so y 682 gives 255 × 442/885, which truncates to 127. At or below 80dp,
     * flTop gets setGone(false) and the scroll-top button is hidden.
     */
    override fun onScroll(y: Int) {
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            findViewById<LinearLayout?>(R.id.flTop)?.visibility = setGone(false)
            findViewById<ImageView?>(R.id.iv_scroll_top)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout?>(R.id.flTop)?.visibility = setGone(true)
            findViewById<ImageView?>(R.id.iv_scroll_top)?.visibility = View.VISIBLE
            if (y > DisplayUtils.dp2px(mContext, 80) && y <= DisplayUtils.dp2px(mContext, 375)) {
                // Fades the top bar in between 80dp and 375dp of scroll, reaching 255 at 375dp.
                // Past that it is set fully opaque.
                val alpha = 255 *
                        ((y.toFloat() - DisplayUtils.dp2px(mContext, 80)) / (DisplayUtils.dp2px(
                    mContext,
                    375
                ) - DisplayUtils.dp2px(mContext, 80)))
                findViewById<LinearLayout?>(R.id.flTop)?.setBackgroundColor(
                    Color.argb(
                        alpha.toInt(), 255, 255, 255
                    )
                )
            } else {
                findViewById<LinearLayout?>(R.id.flTop)?.setBackgroundColor(
                    Color.argb(
                        255, 255, 255, 255
                    )
                )
            }
        }
        // The tab pairs ll_1/ll_4 and ll_2/ll_3 swap visibility depending on whether y is below
        // the image list's current screen y.
        val location = IntArray(2)
        findViewById<RecyclerView?>(R.id.rvListImg)?.getLocationOnScreen(location)
        if (y < location[1]) {
            findViewById<LinearLayout?>(R.id.ll_1)?.visibility = setGone(true)
            findViewById<LinearLayout?>(R.id.ll_2)?.visibility = setGone(false)
            findViewById<LinearLayout?>(R.id.ll_3)?.visibility = setGone(false)
            findViewById<LinearLayout?>(R.id.ll_4)?.visibility = setGone(true)
        } else {
            findViewById<LinearLayout?>(R.id.ll_1)?.visibility = setGone(false)
            findViewById<LinearLayout?>(R.id.ll_2)?.visibility = setGone(true)
            findViewById<LinearLayout?>(R.id.ll_3)?.visibility = setGone(true)
            findViewById<LinearLayout?>(R.id.ll_4)?.visibility = setGone(false)
        }
    }

    /**
     * Makes the status bar transparent and sets its text colour with false. onCreate later calls
     * setStatusBarTextColor with true.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * Only styles 1 and 2 change anything here, and each adds app-name texts and a rounded white
     * background. Any other type leaves the layout as inflated.
     */
    fun setStyle(type: Int) {
        when (type) {
            1 -> {
                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setTicketName("")

                findViewById<LinearLayout?>(R.id.llIsLike)?.visibility = View.GONE

                findViewById<TextView?>(R.id.tvRes)?.setText("抖音价")
                findViewById<View?>(R.id.line4)?.visibility = View.GONE
                findViewById<View?>(R.id.line41)?.visibility = View.GONE
                findViewById<View?>(R.id.clCommonLayout)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout?>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
                findViewById<TextView?>(R.id.tvCommonPart)?.text =
                    TTAdManagerHolder.getAppName(BaseApp.instance) + "到手价"
                findViewById<TextView?>(R.id.tvDetailCommon3)?.let {
                    val youxuanquan =
                        TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                    it.text = youxuanquan
                }
            }

            2 -> {
                findViewById<View?>(R.id.line4)?.visibility = View.GONE
                findViewById<View?>(R.id.line41)?.visibility = View.GONE

                findViewById<LinearLayout?>(R.id.llIsLike)?.visibility = View.GONE

                findViewById<GoodsMoneyTextView?>(R.id.gmtMoney2)?.setTicketName("到手价")

                findViewById<TextView?>(R.id.tvDetailCommon9)?.let {
                    val youxuanquan =
                        TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                    it.text = youxuanquan
                }

                findViewById<TextView?>(R.id.tvDetailCommon3)?.let {
                    val youxuanquan =
                        TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                    it.text = youxuanquan
                }
                findViewById<ConstraintLayout?>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
            }
        }
    }

    /**
     * Supplies the presenter that the base activity stores as mPresenter.
     */
    override fun createPresenter() : DYGoodsDetPresenterImpl = DYGoodsDetPresenterImpl()

    /**
     * 商品详情图片适配器
     */
    private val mAdapter = JdImageAdapter(null)

    /**
     * Read once when the activity is constructed, before any lifecycle call, even though it is
     * declared last. It is never changed afterwards.
     */
    private var styleType: Int =
        AppComUtils.getGoodsDetailType() //商品详情样式类型：1、2 使用通用布局，其余使用抖音布局
}
