/*
 * A banner view for a monthly savings card: it decides from the login state and the user's meal
 * state whether to show itself, and it reports meal details to a listener. Callers set a
 * MarqueeGoneListener and then call getData. getData asks ApiHelper for the user's meal state and
 * posts each result to the main thread. A user with a meal hides the banner and may fetch meal
 * info for the listener. Other users may see the card image, and the listener gets null. Tapping
 * the banner opens the month-card web page.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.frame.common.R
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.ClickUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GlideImageUtil

import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch

import io.reactivex.functions.Consumer

class GoodsMealView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var llGoodMealqueeCouponBac: ConstraintLayout? = null
    private var mContext: Context? = null
    private var ivCommonMonthBac: ImageView? = null
    /**
     * Read when each posted callback runs, not when the request starts. A listener set or cleared
     * mid-request therefore gets the result.
     */
    private var listener: MarqueeGoneListener? = null

    init {
        initView(context, attrs)
    }

    /**
     * Both outcomes reach the listener: success passes the loaded UserMealResEntity and failure
     * passes null. Either way the call is posted to the main looper.
     */
    fun getMealInfo() {
        ApiHelper.getInstance().loadMealInfo("1", { userMealResEntity ->
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting to the main looper lets the listener touch views whatever thread ApiHelper
            // calls back on.
            mainHandler.post {
                listener?.marqueeGone(userMealResEntity)
            }
        }) {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                listener?.marqueeGone(null)
            }
        }
    }


    private fun initView(context: Context?, attrs: AttributeSet?) {
        mContext = context
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.item_goods_meal_layout, this)
        ivCommonMonthBac = findViewById(R.id.ivCommonMonthBac)
        llGoodMealqueeCouponBac = findViewById(R.id.llGoodMealqueeCouponBac)
        onClickListener()
    }


    private fun onClickListener() {
        // The guards run in order: a fast repeat tap is dropped first, then a missing context,
        // then a false result from isToLogin. Only after all three does the web page open.
        llGoodMealqueeCouponBac?.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (null == context) {
                return@setOnClickListener
            }
            if (!LoginInfo.getInstance().isToLogin(context)) {
                return@setOnClickListener
            }
            WebViewActivity.create(context, "省钱月卡", ConstUrlHelper.getMonthCardUrl(context))

        }
    }

    @SuppressLint("CheckResult")
    fun getData(cashCouponNumView: GoodsMealView?, isVisibility: Boolean? = false) {
        if (isVisibility == true) {
            cashCouponNumView?.visibility = GONE
        }
        // A logged-out user is hidden and the method returns with no listener call. This is the
        // only outcome that skips the listener.
        if (!LoginInfo.getInstance().isLogin) {
            cashCouponNumView?.visibility = GONE
            return
        }
        ApiHelper.getInstance().loadUserMealState(
            Consumer<UserMealEntity?> { userMealEntity: UserMealEntity? ->
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    // A non-empty userId marks a user who already has a meal: the banner stays
                    // hidden. The listener is then fed either by getMealInfo or directly with
                    // null.
                    if (null != userMealEntity && !userMealEntity.userId.isNullOrEmpty()) {
                        cashCouponNumView?.visibility = GONE
                        if (userMealEntity.isShowInfoRate == true) {
                            getMealInfo()
                        } else {
                            listener?.marqueeGone(null)
                        }
                    } else {
                        // While ExamineSwitch reports examine mode, the card is never shown.
                        if (!ExamineSwitch.isExamine()) {
                            // Only the status "1" shows the card. A null entity fails this
                            // comparison, so it falls to the hidden branch.
                            if ("1" == userMealEntity?.goodsDetailStatus) {
                                // With no image URL, the bundled month-card drawable is used;
                                // Glide also gets it as the placeholder.
                                if (userMealEntity.goodsDetailImg.isNullOrEmpty()) {
                                    ivCommonMonthBac?.setImageResource(R.drawable.icon_mine_month_card)
                                } else {
                                    GlideImageUtil.loadCenterCropImages(
                                        mContext,
                                        userMealEntity.goodsDetailImg,
                                        ivCommonMonthBac,
                                        R.drawable.icon_mine_month_card
                                    )
                                }
                                cashCouponNumView?.visibility = VISIBLE
                            } else {
                                cashCouponNumView?.visibility = GONE
                            }
                        } else {
                            cashCouponNumView?.visibility = GONE
                        }
                        // Every branch without a member ends here, so the listener always learns
                        // there is no meal info.
                        listener?.marqueeGone(null)
                    }
                }
            },
            Consumer<String?> {
                // The error string is not used; a failure hides the view and notifies the listener
                // with null.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    listener?.marqueeGone(null)
                    cashCouponNumView?.visibility = GONE
                }
            }
        )
    }

    /**
     * Passing null detaches the listener, so later results are dropped silently.
     */
    fun setMarqueeGoneListener(listener: MarqueeGoneListener?) {
        this.listener = listener
    }

    interface MarqueeGoneListener {
        fun marqueeGone(userMealResEntity: UserMealResEntity?)
    }


}
