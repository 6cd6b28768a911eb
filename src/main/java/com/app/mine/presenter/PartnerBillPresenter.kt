/*
 * Loads partner report, team and team-bill data through MineApp's service and hands each result to
 * an attached PartnerBillContract.View, and it also sets up an AchievementPieChart for display. A
 * view is attached with attachView and dropped in detachView. Every callback reaches the view only
 * through mView?., so results that arrive after detach are ignored. Each request method shows
 * loading first, then passes the service call with a success Consumer and an error Consumer to
 * startTask. Both consumers hide loading before they deliver data or a toast message. showPieChart
 * keeps no state and does not depend on any request.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerRequestDetailEntity
import com.app.mine.entity.PartnerRequestEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.widget.chart.AchievementPieChart
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DisplayUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import io.reactivex.functions.Consumer

class PartnerBillPresenter : BaseAppPresenter(),
    PartnerBillContract.Presenter {
    /**
     * This is null before attachView and after detachView, which turns every view call below into
     * a no-op.
     */
    private var mView: PartnerBillContract.View? = null


    override fun attachView(view: PartnerBillContract.View?) {
        mView = view
    }

    /**
     * super.detachView runs first, and then the reference is cleared so late callbacks cannot
     * reach the view.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Requests the report for the given month through getPartnerReportList. When isOk is true the
     * data goes to onHisPartnerReportPage; otherwise the response message, or the throwable's
     * message on error, is toasted.
     */
    override fun getHisPartnerReportPage(beginMonth: String) {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerReportList(
                PartnerRequestEntity(month = beginMonth)
            ),
            Consumer<BaseResponse<PartnerBillEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onHisPartnerReportPage(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Follows the same flow as getHisPartnerReportPage but sends empty RequestParams and delivers
     * the team entity to getPartnerData.
     */
    override fun getPartnerTeam() {
        mView?.showLoading()
        startTask(MineApp.instance.service.getPartnerTeam(RequestParams()),
            Consumer<BaseResponse<PartnerTeamEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.getPartnerData(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Fetches a list of bills for the month. Unlike the other requests, both failure paths also
     * pass null to onHisPartnerReportPages, so the view gets that callback on every outcome.
     */
    fun getPartnerTeamBill(beginMonth: String?) {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerTeamBill(
                PartnerRequestDetailEntity(beginMonth)
            ),
            Consumer<BaseResponse<ArrayList<PartnerBillEntity>>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    // The data is cast to a nullable list, so a null data field is forwarded as
                    // null.
                    mView?.onHisPartnerReportPages(it.data as
                            ArrayList<PartnerBillEntity>?)
                } else {
                    mView?.onHisPartnerReportPages(null)
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.onHisPartnerReportPages(null)
                mView?.showToast(it.message)
            })
    }

    /**
     * Delivers to the same onHisPartnerReportPage callback as getHisPartnerReportPage. This one
     * sends a PartnerRequestDetailEntity to getPartnerTeamData and accepts a null month.
     */
    fun getPartnerTeamData(beginMonth: String?) {
        mView?.showLoading()
        startTask(
            MineApp.instance.service.getPartnerTeamData(
                PartnerRequestDetailEntity(beginMonth)
            ),
            Consumer<BaseResponse<PartnerBillEntity>> {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onHisPartnerReportPage(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }



    /**
     * Binds pieList to pieChart as a solid pie whose percentage labels sit outside the slices on
     * connecting lines. platColor gives the slice colors and, in the same order, the value text
     * colors. totalNum is only checked for being zero or negative.
     */
    fun showPieChart(
        pieChart: AchievementPieChart,
        pieList: List<PieEntry>,
        platColor: ArrayList<Int>,
        totalNum: Int
    ) {
        val dataSet = PieDataSet(pieList, "Label")
        dataSet.colors = platColor
        val data: PieData = PieData(dataSet)
        val description = Description()
        description.isEnabled = false
        pieChart.description = description
        // Zero hole and transparent-circle radii draw a full pie rather than a ring.
        pieChart.transparentCircleRadius = 0f
        pieChart.holeRadius = 0f
        pieChart.rotationAngle = -15f
        pieChart.setDrawSlicesUnderHole(false)
        dataSet.setUsingSliceColorAsValueLineColor(true)
        // Value lines start at the slice edge (100%) and continue in a second segment whose length
        // may vary.
        dataSet.valueLinePart1OffsetPercentage = 100f
        dataSet.valueLinePart1Length = 1.5f
        dataSet.valueLinePart2Length = 1f
        dataSet.isValueLineVariableLength = true
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.sliceSpace = 2f
        dataSet.isHighlightEnabled = true
        dataSet.label = ""
        val legend = pieChart.getLegend()
        legend.isEnabled = false
        // 10dp of extra padding on each side leaves room for the labels drawn outside the slices.
        pieChart.setExtraOffsets(
            DisplayUtils.dpToPx(10).toFloat(),
            DisplayUtils.dpToPx(10).toFloat(),
            DisplayUtils.dpToPx(10).toFloat(),
            DisplayUtils.dpToPx(10).toFloat()
        )
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true
        // Slices animate in along Y over 1000 ms with ease-in-out.
        pieChart.animateY(1000, Easing.EaseInOutQuad)
        pieChart.setDrawEntryLabels(true)
        pieChart.setDrawCenterText(false)
        data.setDrawValues(true);
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values are treated as fractions: 0.253 becomes 25.3 and is shown as 25.3%. When
                // totalNum <= 0, every slice reads 0.0% whatever its value.
                if (totalNum <= 0) {
                    return "0.0%".toString()
                }else{
                    var v = value * 100
                    return String.format("%.1f", v) + "%"
                }
            }
        })
        data.setValueTextSize(12f)
        // Each value label takes the color at its slice's index, so it matches the slice colors
        // set above.
        data.setValueTextColors(platColor)
        pieChart.data = data
        // postInvalidate requests a redraw and may be called from a non-UI thread.
        pieChart.postInvalidate()
    }


}
