/*
 * Fetches the user's profile, overall commission totals and per-platform commission statistics for
 * a chosen date range, and hands each result to the attached view. getUserInfo refreshes the
 * shared user record in BaseInfo, and once its request answers it chains into the overall
 * commission request. selectUserSubCommissionStatic turns a range code into begin and end day
 * strings before sending its request, then reshapes the answer into rows. Any request error hides
 * the loading indicator and shows the error message.
 */
package com.app.mine.presenter

import android.annotation.SuppressLint
import com.app.mine.MineApp
import com.app.mine.contract.MyEarningsContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.EarningsEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class MyEarningsPresenter() : BaseAppPresenter(), MyEarningsContract.Presenter {

    /**
     * Clears the view before the base class detaches, so callbacks still in flight find no view
     * through their safe calls.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    private var mView: MyEarningsContract.View? = null

    /**
     * The platforms of the view's rows, in the order of its names (淘 拼 京 唯 苏 美 饿).
     */
    private val platforms = arrayOf("TAOBAO", "PDD", "JD", "WPH", "SN", "DM", "EL")
    override fun attachView(view: MyEarningsContract.View?) {
        mView = view
    }

    override fun getUserInfo() {
        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        // The commission totals request starts from onNext whether or not the answer is ok, so it
        // follows any delivered response but not an error.
        startTask(MineApp.instance.service.appSelectUser(parm),
            onNext = {
                selectUserComissionStatic()
                if (it.isOk) {
                    // Overwrites the shared user record, so other readers of BaseInfo see the
                    // refreshed profile.
                    BaseInfo.getInstance().userInfo = it.data
                    mView?.doIsUserInfo(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    @SuppressLint("SimpleDateFormat")
    override fun selectUserSubCommissionStatic(type: Int) {

        // Codes: 0 today, 1 yesterday, 2 seven days ago through today, 3 the first of this month
        // through today, 4 the whole previous month; any other code sends both strings empty.
        var beginTime: String = ""
        var endTime: String = ""
        if (type == 0) {
            beginTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
            endTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
        } else if (type == 1) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day back from now.
            beginTime = DateUtils.getStringTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd")
            endTime = DateUtils.getStringTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd")
        } else if (type == 2) {

            // Seven days is 604,800,000 ms, still below Int's maximum of 2,147,483,647, so the Int
            // product does not overflow before it is subtracted from the Long.
            beginTime = DateUtils.getStringTime(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000, "yyyy-MM-dd")
            endTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
        } else if (type == 3) {
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH) + 1
            // Zero-pads the month by hand: month 3 gives "-03-01" and month 11 gives "-11-01".
            beginTime = if (month > 9) "$year-$month-01" else "$year-0$month-01"
            endTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
        } else if (type == 4) {
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH) + 1

            val simpleFormat = SimpleDateFormat("yyyy-MM-dd")
            // The month is not padded here, e.g. "-3-01"; this pattern still parses it as the
            // first of the current month.
            calendar.time = simpleFormat.parse("${year}-${month}-01")
            // Stepping back from day 1 never clamps the day, and in month 1 the year rolls back,
            // giving the first of December of the previous year.
            calendar.add(Calendar.MONTH, -1)
            beginTime = simpleFormat.format(calendar.time)

            val calendar2 = Calendar.getInstance()
            // Subtracting a month from a late day clamps it to the shorter month (the 31st becomes
            // the 30th, or the last day of February); the day is then set to that month's actual
            // maximum, giving the previous month's last day.
            calendar2.add(Calendar.MONTH, -1)
            calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH))
            endTime = simpleFormat.format(calendar2.time)
        }

        val params = EarningsEntity.param()
        params.beginTime = beginTime
        params.endTime = endTime
        startTask(MineApp.instance.service.selectUserSubCommissionStatic(params),
            onNext = {
                if (it.isOk) {
                    // Each platform's earnings and orders become the view's rows, in the order of
                    // its platform names; a platform not answered shows an empty row.
                    val rows = it.data?.list?.map { plat ->
                        EarningsEntity().apply {
                            pltType = plat.pltType
                            comType = "1"
                            commission = plat.commission
                            // A buy count that is not a whole number becomes 0 instead of failing
                            // the callback.
                            buyNum = plat.buyNum.toIntOrNull() ?: 0
                            userId = plat.userId
                        }
                    }
                    mView?.doList(rows)
                    // find takes the first row with a matching pltType, so a later duplicate is
                    // left out here even though doList still receives it. The list always has
                    // seven entries, and when data or list is null the total passed is null.
                    mView?.doEarnings(platforms.map { type -> rows?.find { row -> row.pltType == type } ?: EarningsEntity() },
                        rows?.sumOf { row -> row.buyNum }, it.data?.map?.comission)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    /**
     * Sends an empty parameter object; it is called only from getUserInfo's onNext.
     */
    private fun selectUserComissionStatic() {
        val params = ComissionStaticEntity.param()
        startTask(MineApp.instance.service.selectUserComissionStatic(params),
            onNext = {
                if (it.isOk) {
                    mView?.doIsComissionStatic(it.data)
                }
            },
            onError = {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }
}
