/*
 * Shows a price history as a line chart beside a list of y-axis labels. The constructor inflates
 * the layout, finds the chart, the label list and the scroll view, hands the scroll view to the
 * chart and gives the list its adapter. setData is the single entry point. It scans the prices for
 * their low and high and builds date labels and price points in step. It then derives six evenly
 * spaced y-axis labels and hands the labels, points, bounds and range to the chart. The label
 * lists are reused fields, cleared on each call.
 */
package com.frame.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.DtkPriceHistoryItemBean
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils

class HistoryPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var root: View? = null
    private var lineChart: LineChartView? = null
    private var rvList: RecyclerView? = null
    private var mHsv: HorizontalScrollView? = null

    private val priceAdapter by lazy { PriceAdapter() }
    /**
     * Y-axis label strings. They are built lowest first, then reversed so index 0 is the top tick.
     */
    private val values = ArrayList<String>()
    /**
     * Date labels and prices are appended only for items with a non-null actualPrice, so index i
     * of xValues and xYalues refers to the same item.
     */
    private val xValues = ArrayList<String>()
    private val xYalues = ArrayList<Double>()

    init {
        initData(context, attrs)
    }

    private fun initData(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the parent attaches the layout to this view, which the
        // findViewById lookups below rely on.
        root = LayoutInflater.from(context).inflate(R.layout.item_history_price_layout, this)
        lineChart = findViewById(R.id.line_chart)
        rvList = findViewById(R.id.rvList)
        mHsv = findViewById(R.id.mHsv)
        lineChart?.setSc(mHsv)
        rvList?.layoutManager = LinearLayoutManager(context)
        rvList?.adapter = priceAdapter
    }

    /**
     *  设置数据，计算y坐标数据
     *  isJd：是否为京东数据
     */
    fun setData(data: MutableList<DtkPriceHistoryItemBean>?, isJd: Boolean) {
        var maxvalue = 0.0
        // Seeding the minimum with the first non-null price, not 0, lets all-positive data report its true
        // low; the maximum starts at 0 so negative prices leave it at 0.
        var minVaule: Double = data?.firstOrNull { it.actualPrice != null }?.actualPrice?.toDoubleOrNull() ?: 0.0
        xValues.clear()
        xYalues.clear()
        data?.apply {
            forEach { item ->
                val dprice = item.actualPrice?.let { it.toDoubleOrNull() ?: 0.0 }
                if (dprice != null && dprice > maxvalue) {
                    maxvalue = dprice
                }
                if (dprice != null && minVaule > dprice) {
                    minVaule = dprice
                }
                item.actualPrice?.let {
                    xYalues.add(it.toDoubleOrNull() ?: 0.0)
                    // When isJd is set, the date is parsed as yyyy-MM-dd text and reformatted.
                    // Otherwise it goes straight to timestampToDateString with the MM-dd pattern.
                    if (isJd) {
                        val time = DateUtils.getMillTime(item.date, "yyyy-MM-dd")
                        xValues.add(DateUtils.getStringTime(time, "MM-dd"))
                    } else {
                        val time = DateUtils.timestampToDateString(item.date, "MM-dd")
                        xValues.add(time)
                    }

                }
            }
        }
        values.clear()

        // The range is split into four steps. For example, a low of 10 and a high of 18 give 2
        // before the adjustment below.
        var jiange = (maxvalue - minVaule) / 4

        // The 0.01 floor keeps a nonzero step for flat or nearly flat data. Fully flat data uses a
        // step of 1 in the loop instead.
        if (jiange <= 0.01) {
            jiange = 0.01
        } else {
            val addValue = jiange + 0.01
            val noMoreThanTwoDigits = LocalStringUtils.getNoMoreThanTwoDigits(addValue)
            jiange = noMoreThanTwoDigits.toDouble()
        }
        // This is the lowest value handed to the chart as its floor, and it is set only in the i
        // == 0 pass.
        var minYValues=0.0
        // 生成6个y轴刻度，从最低刻度开始逐级递增
        for (i in 0..5) {
            if (i == 0) {
                // For flat data, the bottom tick sits up to 3 below the price and not below 0.
                // With every price at 5 it starts at 2, and steps of 1 give labels 2 to 7.
                if (maxvalue == minVaule) {
                    if (minVaule - 1 <= 0) {
                        if (minVaule <= 0) {
                            minYValues = minVaule
                        } else {
                            minYValues = minVaule - 1
                        }
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(0.0))
                    } else if (minVaule - 2 <= 0) {
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(minVaule - 1))
                        minYValues = LocalStringUtils.getNoMoreThanTwoDigits(minVaule - 1).toDouble()
                    } else if (minVaule - 3 <= 0) {
                        val y33 = minVaule - 2
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(y33))
                        minYValues = LocalStringUtils.getNoMoreThanTwoDigits(minVaule - 2).toDouble()
                    } else {
                        val y3 = minVaule - 3
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(y3))
                        minYValues = LocalStringUtils.getNoMoreThanTwoDigits(minVaule - 3).toDouble()
                    }
                } else {
                        // The bottom tick is one step below the low. If that is not above 0, the
                        // label shows 0 while minYValues keeps the low itself or y0.
                        val y0 = minVaule - jiange
                        if (y0 > 0) {
                            values.add(LocalStringUtils.getNoMoreThanTwoDigits(y0))
                            minYValues = LocalStringUtils.getNoMoreThanTwoDigits(y0).toDouble()
                        } else {
                            if(minVaule<=0){
                                minYValues=minVaule
                            }else{
                                minYValues=y0
                            }
                            values.add("0")
                        }

                }
            } else {
                // Each later tick adds one step, or 1 for flat data, to the previous label parsed
                // back from its text, so rounding carries forward.
                if (i == 5) {
                    if (maxvalue == minVaule) {
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(values[4].toDouble() + 1))
                    } else {
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(values[4].toDouble() + jiange))
                    }
                } else {
                    if (maxvalue == minVaule) {
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(values[i - 1].toDouble() + 1))
                    } else {
                        values.add(LocalStringUtils.getNoMoreThanTwoDigits(values[i - 1].toDouble() + jiange))
                    }
                }
            }

        }
        // Reversing puts the highest tick first, so the list reads top to bottom like the axis.
        values.reverse()
        priceAdapter.setNewData(values)
        lineChart?.setXItem(xValues)
        lineChart?.setYItem(xYalues)
        lineChart?.setMinYValues(minYValues)
        // After the reverse, values[0] is the top tick and serves as the chart's ceiling.
        lineChart?.setMaxYValue(values[0].toDoubleOrNull() ?: 0.0)
        lineChart?.setParentView(this)
        // The actual data low and high are passed separately from the tick bounds.
        lineChart?.setYRange(minVaule, maxvalue)
    }

    class PriceAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history_price_values_layout) {
        /**
         * Each label string fills one row's tvYvalue, and a null holder is ignored.
         */
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.apply {
                getView<TextView>(R.id.tvYvalue)?.setText(item)
            }
        }
    }
}
