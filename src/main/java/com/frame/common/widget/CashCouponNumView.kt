/*
 * Shows a coupon banner made of a spinning logo, a content line and a side button, and restyles it
 * from the number of coupons the server returns. The constructor inflates the layout, reads the
 * XML attributes and starts the logo rotation. A caller then calls getData, which checks the
 * global coupon switch and loads the marquee config to set the bottom padding. It then chains into
 * getNewData, which loads the coupon list and styles the view by `type`. `type`, `params`, the two
 * running animations and the listener are shared state across these steps, and ShapeUtils theming
 * is reapplied after each styling pass.
 */
package com.frame.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.ui.CashCouponNumListActivity
import com.frame.common.utils.ClickUtils
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.SysEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import app.dorriro.trade.auth.ApiHelper

/**
 * Holds its child views as nullable fields filled once in initView; every later access goes
 * through `?.`, so a missing id silently skips that step.
 */
class CashCouponNumView : LinearLayout {
    private var ivCouponNumLogo: ImageView? = null
    private var tvCouponNumContent: TextView? = null
    private var tvCouponNumRules: TextView? = null
    private var flCouponNumLayout: FrameLayout? = null
    private var llMarqueeCouponBac: LinearLayout? = null
    private var mContext: Context? = null
    /**
     * Parsed as a ToActivityEntity JSON string on each click of the whole view; while it is null
     * or unparsable, the click does nothing.
     */
    private var plate: String? = null
    /**
     * The JVM getter name keeps this property apart from the platform View.getAnimation(); it
     * holds the logo rotation so getNewData and onDetachedFromWindow can cancel it.
     */
    @get:JvmName("getRotateAnimation")
    var animation: RotateAnimation? = null
    var params: CashCouponNumParams? = null
    /**
     * Styling variant: 1 is the default, 2 uses the filled red style, and 3 hides the side button;
     * the coupon branches in getNewData also switch on it.
     */
    var type = 1
    var animationSize: ObjectAnimator? = null
    var animationSize2: ObjectAnimator? = null
    /**
     * Recreated by each setTvSizeAnim call; only the latest set is reachable for cancel().
     */
    var aninSet: AnimatorSet? = null
    /**
     * Receives null when no coupons come back, otherwise the first coupon of the list.
     */
    private var listener: MarqueeGoneListener? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Runs once from the three-argument constructor, which the other two constructors delegate to,
     * so XML and code creation both pass through here.
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {
        mContext = context
        // Inflating with `this` as root attaches the layout's children directly, so the
        // findViewById calls below resolve against this view.
        LayoutInflater.from(context).inflate(R.layout.item_cash_coupon_number_layout, this)
        ivCouponNumLogo = findViewById(R.id.ivCouponNumLogo)
        tvCouponNumContent = findViewById(R.id.tvCouponNumContent)
        tvCouponNumRules = findViewById(R.id.tvCouponNumRules)
        flCouponNumLayout = findViewById(R.id.flCouponNumLayout)
        llMarqueeCouponBac = findViewById(R.id.llMarqueeCouponBac)
        // With a null context the array is null and every attribute falls back to its default
        // below.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CashCouponNumView)
        // -1 means the attribute was not set; only a real resource id replaces the layout's
        // background.
        val layoutBac = array?.getResourceId(R.styleable.CashCouponNumView_layoutBac, -1) ?: -1
        type = array?.getInteger(R.styleable.CashCouponNumView_ivIconType, 1) ?: 1

        // Values other than 1, 2 or 3 leave the inflated icon unchanged here.
        when (type) {
            1 -> {
                ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_3)
            }
            2 -> {
                ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_4)
            }
            3 -> {
                // Type 3 shows only the logo and content line from the start.
                flCouponNumLayout?.visibility = View.GONE
                ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_3)
            }
        }

        // Starts the endless logo spin as soon as the view is built; getNewData cancels it once
        // coupon data arrives.
        setImageRotate(ivCouponNumLogo)
        if (layoutBac != -1) {
            llMarqueeCouponBac?.background = context?.let { ContextCompat.getDrawable(it, layoutBac) }
        }
        // Same -1 sentinel as layoutBac, so an unset color keeps the layout's text color.
        val tvContentColor = array?.getResourceId(R.styleable.CashCouponNumView_tvContentColor, -1) ?: -1
        if (tvContentColor != -1) {
            tvCouponNumContent?.setTextColor(context?.let { ContextCompat.getColor(it, tvContentColor) }!!)
        }
        // Must come after the last attribute read; the typed array cannot be used once recycled.
        array?.recycle()
        // Runs after the XML attributes, so the ShapeUtils theme wins over any background or text
        // color set from them.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMarqueeCouponBac, 1, 6)
            ShapeUtils.changeIvColor(ivCouponNumLogo, 1)
            ShapeUtils.changeTvColor(tvCouponNumContent, 1)
            ShapeUtils.changeTvColor(tvCouponNumRules, 1)
        }
        onClickListener()
    }

    /**
     * 点击事件
     */
    private fun onClickListener() {
        //根据plate配置跳转
        setOnClickListener {
            // Drops a repeated tap that comes too soon after the previous one.
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val toActivityEntity: ToActivityEntity? = GsonUtils.parseJSON(plate, ToActivityEntity::class.java)
            if (toActivityEntity != null) {
                // Navigation needs an Activity; with any other context type, the click is ignored.
                val activity = context as? Activity
                activity?.let { ToActivityUtils.toActivity(it, toActivityEntity) }
            }
        }
        //跳转补贴券列表或领券中心
        flCouponNumLayout?.setOnClickListener {
            // Branches on the button label set in getNewData: the "available coupons" label opens
            // the coupon list with the last params, and any other label goes to the coupon center.
            if ("可用补贴券" == tvCouponNumRules?.text.toString()) {
                context?.let { CashCouponNumListActivity.actionStart(it, this.params) }
            } else {
                // Routes only when isToLogin returns true; `current` = 0 selects the first page of
                // the target screen.
                if (LoginInfo.getInstance().isToLogin(context)) {
                    ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                        .withInt("current", 0).navigation()
                }
            }
        }
    }


    /**
     * 修改商品优惠券金额信息
     */
    fun changeGoodsDetailTv(msg: String, color: String): SpannableString? {
        // Null tells the caller there is nothing to style.
        if (TextUtils.isEmpty(msg)) {
            return null
        }
        // The count span starts right after the first "估" and ends before "张"; for
        // "预估3张补贴券可用，最高可再赚5元" that gives [2,3), which covers "3".
        val couponCountIndex = msg.indexOf("估") + 1
        // The message must contain these markers in this order, or setSpan receives a bad range.
        val couponCountUnitIndex = msg.indexOf("张")
        val couponMoneyIndex = msg.indexOf("赚") + 1
        val couponMoneyUnitIndex = msg.indexOf("元")
        val spannableString = SpannableString(msg)
        // Color and bold mark only the coupon count; the amount below also gets a 12dp size.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            couponCountIndex,
            couponCountUnitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            couponCountIndex,
            couponCountUnitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            couponMoneyIndex,
            couponMoneyUnitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // In the example above, "赚" sits at index 14, so the amount span is [15,16) and covers
        // "5"; `true` makes 12 a dip size.
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            couponMoneyIndex,
            couponMoneyUnitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            couponMoneyIndex,
            couponMoneyUnitIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * `cashCouponNumView` is the view to hide, usually this one; `isVisibility` true hides it up
     * front even when the switch is on.
     */
    fun getData(params: CashCouponNumParams?, cashCouponNumView: CashCouponNumView?, isVisibility: Boolean? = false) {
        val sysInfo: SysEntity? = BaseInfo.getInstance()?.sysInfo
        // With the global coupon switch off or system info missing, nothing is loaded and the view
        // is hidden at the end.
        if (sysInfo != null && sysInfo.couponStateOpen) {
            if (isVisibility == true) {
                cashCouponNumView?.visibility = View.GONE
            }
            // Stored so the side-button click can pass the same params to the coupon list screen.
            this.params = params
            //根据跑马灯配置调整边距
            val str = SPUtils.get("SHOP_MARQUE_CONFIG", "") as? String
            // `str` is read from preferences before the request, so a config saved during the call
            // is not used. Both callbacks post to the main looper before touching views and then
            // call getNewData, so the coupon request always follows the marquee request.
            ApiHelper.getInstance().loadMarqueeConfig("1", {
                Handler(Looper.getMainLooper()).post {
                    // The stored config is a comma-separated list; matching whole entries keeps a
                    // type from matching a longer one that contains it. A match keeps the normal
                    // 4dp bottom padding.
                    if (!str.isNullOrEmpty() && it != null && str.split(",").contains(it.lampType.toString())) {
                        // The 40dp bottom padding leaves room for a marquee shown on a
                        // MainActivity screen; type 3 and non-main screens keep 4dp.
                        llMarqueeCouponBac?.setPadding(
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(4),
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(4)
                        )
                    } else if (it != null && it.status == 1 && !it.content.isNullOrEmpty()
                        && ActivityModel.getInstance()?.recentActivity?.componentName?.className
                            ?.contains("MainActivity") == true
                        && type != 3
                    ) {
                        //设置Padding
                        llMarqueeCouponBac?.setPadding(
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(4),
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(40)
                        )
                    } else {
                        //设置Padding
                        llMarqueeCouponBac?.setPadding(
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(4),
                            DisplayUtils.dpToPx(8),
                            DisplayUtils.dpToPx(4)
                        )
                    }
                    // Shown only after the padding is set, so the banner does not jump when the
                    // padding changes.
                    llMarqueeCouponBac?.visibility = View.VISIBLE
                    getNewData(params)
                }
            }, {
                // On failure, the normal padding is used and the coupon load still runs.
                Handler(Looper.getMainLooper()).post {
                    llMarqueeCouponBac?.setPadding(
                        DisplayUtils.dpToPx(8),
                        DisplayUtils.dpToPx(4),
                        DisplayUtils.dpToPx(8),
                        DisplayUtils.dpToPx(4)
                    )
                    llMarqueeCouponBac?.visibility = View.VISIBLE
                    getNewData(params)
                }
            })
            // Skips the hiding at the end when the switch is on.
            return
        }
        // Hides the passed view, not necessarily this one.
        cashCouponNumView?.visibility = View.GONE
    }

    /**
     * 根据服务器返回补贴券数目处理信息
     */
    fun getNewData(params: CashCouponNumParams?) {
        // Only the result callback is given; the UI changes run on the main thread.
        ApiHelper.getInstance().loadCashCouponNum(params, {
            Handler(Looper.getMainLooper()).post {
                // Stops the logo spin and any earlier pulse before restyling; both branches below
                // only restart the pulse.
                animation?.cancel()
                aninSet?.cancel()
                //没有可用补贴券
                if (it.isNullOrEmpty()) {
                    // Null tells the listener that no coupon exists.
                    listener?.marqueeGone(null)
                    //预设置宽度
                    val layoutParams =
                        flCouponNumLayout?.layoutParams
                    // The side button gets a fixed 74dp width in this branch; the coupon branch
                    // resets it to WRAP_CONTENT.
                    layoutParams?.width = DisplayUtils.dpToPx(74)
                    flCouponNumLayout?.layoutParams = layoutParams
                    ;LogUtils.e("CashCouponNumView", "fail")
                    // This label makes a side-button tap open the coupon center rather than the
                    // list.
                    tvCouponNumRules?.text = "立即领券"
                    tvCouponNumRules?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeViewBackground(flCouponNumLayout, 4, 6)
                    } else {
                        flCouponNumLayout?.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.mall_shape_ff002b_6_)
                    }
                    // Types 1 and 2 keep the side button visible with a pulsing label; type 3
                    // hides it.
                    when (type) {
                        3 -> {
                            // Type 3 also starts no pulse, so aninSet stays cancelled.
                            flCouponNumLayout?.visibility = View.GONE
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_1)
                            tvCouponNumContent?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_666
                                )
                            )
                            llMarqueeCouponBac?.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_common_f4f4f4_6
                            )
                        }
                        2 -> {
                            flCouponNumLayout?.visibility = View.VISIBLE
                            // Pulses the "claim now" label for types 1, 2 and any other value.
                            setTvSizeAnim(tvCouponNumRules)
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_1)
                            tvCouponNumContent?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_666
                                )
                            )
                            llMarqueeCouponBac?.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_common_f4f4f4_6
                            )
                        }
                        else -> {
                            flCouponNumLayout?.visibility = View.VISIBLE
                            setTvSizeAnim(tvCouponNumRules)
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_1)
                            // Themed colors replace the default pink background and text color.
                            if (ShapeUtils.isNeedChange()) {
                                ShapeUtils.changeViewBackground(llMarqueeCouponBac, 7, 6)
                                ShapeUtils.changeTvColor(tvCouponNumContent, 1)
                            } else {
                                tvCouponNumContent?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.c_ff00b2
                                    )
                                )
                                llMarqueeCouponBac?.background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_common_ff002b_alpha10_0)
                            }
                        }
                    }
                    // Runs for every type after the branch, so the content color set above in the
                    // type 2 or 3 branch ends as this one.
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeTvColor(tvCouponNumContent, 1)
                    } else {
                        tvCouponNumContent?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_ff00b2
                            )
                        )
                    }
                    // Fixed promotional text; changeGoodsDetailTv is not used when no coupons are
                    // returned.
                    tvCouponNumContent?.text = "领补贴券再下单可多赚0.5-28元"
                } else {
                    //有可用补贴券
                    //预设置宽度
                    val layoutParams = flCouponNumLayout?.layoutParams
                    // Undoes the 74dp width from the empty branch so the "available coupons" label
                    // fits.
                    layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    flCouponNumLayout?.layoutParams = layoutParams
                    flCouponNumLayout?.visibility = View.VISIBLE

                    ;LogUtils.e("CashCouponNumView", "success")
                    ivCouponNumLogo?.visibility = View.VISIBLE
                    // This label switches the side-button tap to the coupon list screen.
                    tvCouponNumRules?.text = "可用补贴券"
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeTvColor(tvCouponNumRules, 1)
                    }else {
                        tvCouponNumRules?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
                    }
                    flCouponNumLayout?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_white_corners_6_fill)
                    // Safe to index because this branch runs only for a non-empty list; the first
                    // coupon also supplies the amount in the text below.
                    listener?.marqueeGone(it[0])
                    // Every type builds the same count-and-amount message, with the amount taken
                    // from the first coupon and converted by moneyFenToyuanWOP; values other than
                    // 1, 2 and 3 get only the shared styling above.
                    when (type) {
                        3 -> {
                            flCouponNumLayout?.visibility = View.GONE
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_1)
                            if (ShapeUtils.isNeedChange()) {
                                ShapeUtils.changeTvColor(tvCouponNumContent, 1)
                                ShapeUtils.changeViewBackground(llMarqueeCouponBac, 7, 6)
                            }else {
                                llMarqueeCouponBac?.background = ContextCompat.getDrawable(context, R.drawable.bg_common_ff002b_alpha10_0)
                                tvCouponNumContent?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
                            }
                            // The highlight color follows the theme color when one is set, falling
                            // back to "#ff002b".
                            tvCouponNumContent?.text = changeGoodsDetailTv(
                                "预估${it.size}张补贴券可用，最高可再赚${LocalStringUtils.moneyFenToyuanWOP(it[0].couponMoney)}元",
                                if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() ?: "#ff002b" else "#ff002b"
                            )
                        }
                        2 -> {
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_2)
                            tvCouponNumContent?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            if (ShapeUtils.isNeedChange()) {
                                ShapeUtils.changeViewBackground(llMarqueeCouponBac, 1, 6)
                            }else {
                                llMarqueeCouponBac?.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.mall_shape_ff002b_6_
                                )
                            }

                            // White highlights match the white text on the filled red background
                            // of type 2.
                            tvCouponNumContent?.text = changeGoodsDetailTv(
                                "预估${it.size}张补贴券可用，最高可再赚${LocalStringUtils.moneyFenToyuanWOP(it[0].couponMoney)}元",
                                "#ffffff"
                            )
                        }
                        // Unlike the empty branch, no pulse starts for any type here, so the side
                        // button stays still.
                        1 -> {
                            ivCouponNumLogo?.setImageResource(R.mipmap.icon_common_cash_coupon_1)
                            if (ShapeUtils.isNeedChange()) {
                                ShapeUtils.changeViewBackground(llMarqueeCouponBac, 7, 6)
                            }else {
                                llMarqueeCouponBac?.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_common_ff002b_alpha10_0
                                )
                            }

                            if (ShapeUtils.isNeedChange()) {
                                ShapeUtils.changeTvColor(tvCouponNumContent, 1)
                            }else {
                                tvCouponNumContent?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.c_ff00b2
                                    )
                                )
                            }
                            tvCouponNumContent?.text = changeGoodsDetailTv(
                                "预估${it.size}张补贴券可用，最高可再赚${LocalStringUtils.moneyFenToyuanWOP(it[0].couponMoney)}元",
                                if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() ?: "#ff002b" else "#ff002b"
                            )
                        }
                    }
                }
                // Reapplied after both branches because they may set the logo image again.
                if (ShapeUtils.isNeedChange()) {
                    ShapeUtils.changeIvColor(ivCouponNumLogo, 1)
                }
            }
        })
    }

    /**
     * Cancels both animations before detaching so the endless pulse no longer drives a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        animation?.cancel()
        aninSet?.cancel()
        super.onDetachedFromWindow()
    }

    /** 设置类型 */
    fun setBackGroundType(type: Int) {
        // Only stores the value; the icon chosen in initView is not redone, but later getNewData
        // and getData runs use it.
        this.type = type
    }

    /**
     * Pass null to stop the callbacks.
     */
    fun setMarqueeGoneListener(listener: MarqueeGoneListener?) {
        this.listener = listener
    }

    /**
     * 设置图片旋转
     */
    fun setImageRotate(llBottom: ImageView?) {
        //从0度转到360度，以自身中心为旋转中心
        animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //设置是否在动画结束时保持转动到的角度
        animation!!.fillAfter = true
        //设置无限重复
        animation!!.repeatCount = -1
        //设置该动画在旋转过程中速率
        animation!!.interpolator = LinearInterpolator()
        //设置动画执行时间
        animation!!.duration = 2000
        //开始执行动画
        llBottom?.startAnimation(animation)
    }

    /**
     * 恢复默认内边距
     */
    fun setNormalState() {
        //设置Padding
        llMarqueeCouponBac?.setPadding(
            DisplayUtils.dpToPx(8),
            DisplayUtils.dpToPx(4),
            DisplayUtils.dpToPx(8),
            DisplayUtils.dpToPx(4)
        )
    }

    /**
     * 设置TV的动画效果
     */
    fun setTvSizeAnim(tvCouponNumRules: TextView?) {
        // Builds a new set on each call; any previous set is cancelled at the top of getNewData
        // before this runs.
        aninSet = AnimatorSet()
        // Grows the label by 10% and back; REVERSE with INFINITE repeats makes it pulse.
        animationSize = ObjectAnimator.ofFloat(tvCouponNumRules, "scaleY", 1.0f, 1.1f)
        animationSize!!.repeatCount = ValueAnimator.INFINITE
        animationSize!!.repeatMode = ValueAnimator.REVERSE
        animationSize!!.interpolator = LinearInterpolator()
        animationSize2 = ObjectAnimator.ofFloat(tvCouponNumRules, "scaleX", 1.0f, 1.1f)
        animationSize2!!.repeatCount = ValueAnimator.INFINITE
        animationSize2!!.repeatMode = ValueAnimator.REVERSE
        animationSize2!!.interpolator = LinearInterpolator()
        // Plays the Y and X scaling together so the label scales evenly.
        aninSet?.play(animationSize)?.with(animationSize2)
        // Applied to both animators, so each grow or shrink pass takes 500 ms.
        aninSet?.duration = 500
        aninSet?.start()
    }

    /**
     * 跑马灯消失回调
     */
    interface MarqueeGoneListener {
        /**
         * Called on the main thread from getNewData after each coupon load.
         */
        fun marqueeGone(entity: UserCopItemEntity?)
    }
}
