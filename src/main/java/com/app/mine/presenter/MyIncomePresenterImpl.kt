/*
 * Works out a date range from a numeric period choice, requests commission statistics for that
 * range, and passes the result or a failure to the attached view. Choices 1 to 3 use one endpoint,
 * and choice 4 uses a separate last-month endpoint. Both endpoints take the same begin and end
 * dates as yyyy-MM-dd strings.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.MyEarningsContract
import com.app.mine.entity.EarningsEntity
import com.app.mine.entity.MyIncomeEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * <br/>
 * 收益
 */
class MyIncomePresenterImpl : BasePresenter(), MyEarningsContract.MyIncomePresenter {

  var mView: MyEarningsContract.MyIncomeView? = null

  override fun attachView(view: MyEarningsContract.MyIncomeView?) {
    mView = view
  }

  override fun getDatas(dataType: Int) {
    var startTime = ""
    var endTime = ""
    when (dataType) {
      1 -> {
        startTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
        endTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
      }
      2 -> {
        // Subtracting 1000 * 60 * 60 * 24 = 86,400,000 milliseconds gives yesterday, which is used
        // as both the start and the end of the range.
        startTime = DateUtils.getStringTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24, "yyyy-MM-dd")
        endTime = DateUtils.getStringTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24, "yyyy-MM-dd")
      }
      3 -> {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        var month = c[Calendar.MONTH] + 1
        // The month is zero-padded by hand, so for March the start is the year followed by -03-01,
        // and the range runs to today.
        startTime = year.toString() + "-" + (if (month > 9) month else {
          "0"+month
        }) + "-" + "01"
        endTime = DateUtils.getStringTime(System.currentTimeMillis(), "yyyy-MM-dd")
      }
      4 -> {
        //上个月的第一天
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c[Calendar.MONTH] + 1
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Parsing the first day of the current month and then stepping back one month gives the
        // first day of last month, whatever day today is.
        c.time = sdf.parse("$year-$month-01")//指定日期的第一天
        c.add(Calendar.MONTH, -1)//一个月前的时间
        startTime = sdf.format(c.time)

        //上个月的最后一天
        val dateTime = Calendar.getInstance()
        // Stepping back one month from today and then moving to that month's last day gives the
        // end of the range; a 30-day month ends on day 30.
        dateTime.add(Calendar.MONTH, -1)
        dateTime.set(Calendar.DAY_OF_MONTH, dateTime.getActualMaximum(Calendar.DAY_OF_MONTH))
        endTime = sdf.format(dateTime.time)
      }
    }
    var observable: Observable<BaseResponse<MyIncomeEntity>>? = null
    if (dataType == 4) {
      observable = MineApp.instance.service.selectLastMonthUserSubCommissionStatic(EarningsEntity.param().apply {
        this.beginTime = startTime
        this.endTime = endTime
      })
    } else {

      observable = MineApp.instance.service.selectUserSubCommissionStatic(EarningsEntity.param().apply {
        this.beginTime = startTime
        this.endTime = endTime
      })
    }

    // Both a response that is not ok and a thrown error show the message and then call onDataFail.
    startTask(observable, Consumer {
      if (it.isOk) {
        mView?.onDataSuccess(it.data)
      } else {
        mView?.showToast(it.message)
        mView?.onDataFail()
      }
    }, Consumer {
      mView?.showToast(it.message)
      mView?.onDataFail()
    })
  }

}
