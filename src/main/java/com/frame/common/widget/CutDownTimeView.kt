/*
 * Shows a countdown as zero-padded hour, minute and second boxes with an optional day label,
 * styled once at construction from the CutDownTimeTv XML attributes. startCutDown runs a
 * one-second Rx interval. On the main thread, each value is split into days, hours, minutes and
 * seconds and written into the text views. When the count drops below zero, the fields are zeroed,
 * the OnTimeStateChange listener is called and an RxBus event may be posted. The ticker's
 * Disposable is the shared state: starting again, stopCutDown and detaching from the window all
 * dispose it, so at most one countdown drives the view.
 */
package com.frame.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.frame.common.R
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时
 */
class CutDownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Looked up in whichever layout was inflated; a view stays null if that layout lacks its id,
     * so every use is null-safe.
     */
    private var tvHour1: TextView? = null
    private var tvMin1: TextView? = null
    private var tvSec1: TextView? = null
    private var tvPoint1: TextView? = null
    private var tvPoint2: TextView? = null
    private var tvDay: TextView? = null
    private var view: View? = null
    /**
     * Text size in pixels, applied to the paint of the three time boxes.
     */
    private var tvSize = 0f


    /**
     * Recomputed from the remaining seconds on every tick.
     */
    private var day = 0//倒计时 天
    private var hour = 0//倒计时 时
    private var min = 0//倒计时 分
    private var sec = 0//倒计时 秒

    /**
     * When true, whole days are folded into the hour box, so hours can exceed 23.
     */
    private var oever24h = false
    /**
     * Handle of the running ticker; null when no countdown is active.
     */
    private var mdDisposable: Disposable? = null

    init {
        initData(context, attrs)
    }


    private fun initData(context: Context, attrs: AttributeSet?) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CutDownTimeTv)
        // Both layouts are inflated into this LinearLayout itself, and the lookups below expect
        // them to share the same view ids.
        val isShowMargin =
            attributes.getBoolean(R.styleable.CutDownTimeTv_cut_down_margin_show, true)//是否显示边距
        if (isShowMargin) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_cut_down_time, this)
        } else {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_cut_down_time2, this)
        }

        tvHour1 = findViewById(R.id.tv_hour1)
        tvMin1 = findViewById(R.id.tv_min1)
        tvSec1 = findViewById(R.id.tv_sec1)
        tvPoint1 = findViewById(R.id.tv_point1)
        tvPoint2 = findViewById(R.id.tv_point2)
        tvDay = findViewById(R.id.tv_day)


        // getDrawable is called once per box so the three views do not share one Drawable
        // instance.
        val backgroundId = attributes.getResourceId(R.styleable.CutDownTimeTv_cut_down_time_bac, -1)//背景颜色
        if (backgroundId != -1) {
            tvHour1?.background = ContextCompat.getDrawable(context, backgroundId)
            tvMin1?.background = ContextCompat.getDrawable(context, backgroundId)
            tvSec1?.background = ContextCompat.getDrawable(context, backgroundId)
        }

        // getResourceId only yields an id for a colour resource reference; a literal colour value
        // reads as -1 and leaves the layout's colours unchanged.
        val textColor = attributes.getResourceId(R.styleable.CutDownTimeTv_cut_down_time_color, -1)//时间label颜色
        if (textColor != -1) {
            tvHour1?.setTextColor(textColor.let {
                ContextCompat.getColor(
                    context,
                    it
                )
            })
            tvMin1?.setTextColor(textColor.let {
                ContextCompat.getColor(
                    context,
                    it
                )
            })
            tvSec1?.setTextColor(textColor.let {
                ContextCompat.getColor(
                    context,
                    it
                )
            })
        }

        val colorPointId = attributes.getResourceId(R.styleable.CutDownTimeTv_cut_down_time_point_color, -1)//分隔符的颜色
        if (colorPointId != -1) {
            tvPoint1?.setTextColor(colorPointId.let { ContextCompat.getColor(context, it) })
            tvPoint2?.setTextColor(colorPointId.let { ContextCompat.getColor(context, it) })
        }

        // The default is 10sp converted to pixels; when the attribute references a dimension
        // resource, the value is re-read from resources by that id.
        val sizeId = attributes.getResourceId(R.styleable.CutDownTimeTv_cut_down_time_size, -1)//字体大小
        tvSize = attributes.getDimension(
            R.styleable.CutDownTimeTv_cut_down_time_size,
            GoodsMoneyTextView.spToPx(
                context,
                10f
            )
        )
        if (sizeId != -1) {
            tvSize = resources.getDimension(sizeId)
        }

        val isShowDay = attributes.getBoolean(R.styleable.CutDownTimeTv_cut_down_day_show, false)//是否显示天数，默认是不显示天
        oever24h =
            attributes.getBoolean(R.styleable.CutDownTimeTv_cut_down_hour_over_24h, false)//超过24小时时 天数计入小时显示
        tvDay?.visibility = if (isShowDay) View.VISIBLE else View.GONE
        // The size is set on the paint directly, in pixels, rather than through setTextSize.
        tvHour1?.paint?.textSize = tvSize
        tvMin1?.paint?.textSize = tvSize
        tvSec1?.paint?.textSize = tvSize

        // When ShapeUtils asks for restyling, the margin layout gets new box backgrounds plus
        // separator and day text colours, while the plain layout gets text colours only.
        if (ShapeUtils.isNeedChange()) {
            if (isShowMargin) {
                ShapeUtils.changeViewBackground(tvHour1, 1, 4)
                ShapeUtils.changeViewBackground(tvMin1, 1, 4)
                ShapeUtils.changeViewBackground(tvSec1, 1, 4)
                ShapeUtils.changeTvColor(tvPoint1, 1)
                ShapeUtils.changeTvColor(tvPoint2, 1)
                ShapeUtils.changeTvColor(tvDay, 1)
            } else {
                ShapeUtils.changeTvColor(tvHour1, 1)
                ShapeUtils.changeTvColor(tvMin1, 1)
                ShapeUtils.changeTvColor(tvSec1, 1)
                ShapeUtils.changeTvColor(tvPoint1, 1)
                ShapeUtils.changeTvColor(tvPoint2, 1)
                ShapeUtils.changeTvColor(tvDay, 1)
            }

        }

    }


    override fun onDetachedFromWindow() {
        // Disposing here stops later ticks from touching views after the view leaves the window.
        if (mdDisposable != null) {
            stopCutDown()
        }
        super.onDetachedFromWindow()
    }

    private var onTimeStateChange: OnTimeStateChange? = null

    interface OnTimeStateChange {
        fun onFinish()
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setOnTimeStateChange(onTimeStateChange: OnTimeStateChange?): CutDownTimeView {
        this.onTimeStateChange = onTimeStateChange
        return this
    }


    /**
     * 倒计时
     */
    fun startCutDown(time: Long, type: Int? = 0) {
        // time is the remaining seconds; type 1, 2 or 3 picks an RxBus event posted at the end,
        // and the default 0 posts none. Any earlier ticker is disposed first so two intervals
        // never write the same views.
        if (mdDisposable != null) mdDisposable!!.dispose()
        mdDisposable = null
        // The interval fires at once and then every second, mapping tick n to time - n. take(time
        // + 2) runs one step past zero, so time=2 gives 2, 1, 0, -1, and the finish branch runs on
        // -1, one second after 00:00:00 is shown.
        mdDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { time - it.toInt() }
            .take(time + 2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { l ->
                day = (if (l >= (24 * 60 * 60)) l / (24 * 60 * 60) else 0).toInt()
                // Worked example: l=90061 gives day=1 and rest=3661, then hour=1, min=1, sec=1.
                var rest = l % (24 * 60 * 60)

                // Under one hour of remainder, hour is 0.
                hour = (if (rest >= 60 * 60) rest / (60 * 60) else 0).toInt()
                rest %= (60 * 60)

                min = (if (rest >= 60) rest / 60 else 0).toInt()
                sec = (rest % 60).toInt()

                // Only the extra -1 tick lands here: the display is forced to zero and the ticker
                // disposed, then the listener and the type-specific event fire.
                if (l < 0) {
                    hour = 0
                    min = 0
                    sec = 0
                    if (mdDisposable != null) {
                        mdDisposable!!.dispose()
                    }
                    onTimeStateChange?.onFinish()
                    when (type) {
                        1 -> RxBus.getInstance().post(RxBusEvent(1227))
                        2 -> RxBus.getInstance().post(RxBusEvent(1238))
                        3 -> RxBus.getInstance().post(RxBusEvent(1240))
                    }
                }

                tvDay?.text = "倒计时${day}天"
                // Example: with oever24h set, l=90061 gives day=1 and hour=1, shown as 25 in the
                // hour box.
                if (oever24h && day > 0) {
                    hour += day * 24
                }
                // Single digits get a leading zero, so 5 becomes "05"; values of 100 or more print
                // in full.
                tvHour1?.text = if (hour > 9) "$hour" else "0$hour"
                tvMin1?.text = if (min > 9) "$min" else "0$min"
                tvSec1?.text = if (sec > 9) "$sec" else "0$sec"

            }
    }

    /**
     * 停止倒计时
     */
    fun stopCutDown() {
        // Unlike the natural end, stopping here calls no listener and posts no event.
        if (mdDisposable != null) mdDisposable!!.dispose()
        mdDisposable = null


    }

}
