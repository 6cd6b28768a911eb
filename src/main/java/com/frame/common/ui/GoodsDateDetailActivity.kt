/*
 * Shows a date detail page whose texts come from a JSON snapshot cached in SPUtils under
 * "app_widget_config_data", not from the presenter. initUIView reads the optional
 * GoodDateDetailParams and passes it to the presenter. It then parses the cache into
 * AppWidgetDataResEntity and fills tv1 to tv13 with the year/month/day date, the lunarmonth and
 * lunarday text, and the huangli fields. getDetailData, the contract's callback, is empty, so
 * whatever the presenter returns does not change the screen.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.GoodsDateDetailContract
import com.frame.common.entity.AppWidgetDataResEntity
import com.frame.common.entity.GoodDateDetailParams
import com.frame.common.presenter.GoodsDateDetailPresenter
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.StatusBarUtil

/**
 * 描述: 日期详细页面
 * ================================
 */
class GoodsDateDetailActivity : BaseAppActivity<GoodsDateDetailPresenter>(), GoodsDateDetailContract.View {
    /**
     * 参数
     */
    private var params: GoodDateDetailParams? = null

    override fun createPresenter(): GoodsDateDetailPresenter {
        return GoodsDateDetailPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_goods_date_detail_layout
    }

    override fun getDetailData() {
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("详请")
        // as? yields null for a missing extra or one of another type, and the presenter is called
        // even then.
        params = intent?.getSerializableExtra("params") as? GoodDateDetailParams
        mPresenter?.getData(params)
        //查询本地保存缓存
        val data = SPUtils.get("app_widget_config_data", "") as? String
        val appWidgetData = GsonUtils.parseJSON(data, AppWidgetDataResEntity::class.java)
        // When parsing gives null, the whole block is skipped and every text keeps its layout
        // content; null fields inside result are rendered as "null" by the templates.
        appWidgetData?.let {
            findViewById<TextView>(R.id.tv1)?.let {text->
                text.text = "${appWidgetData.result?.year}年${appWidgetData.result?.month}月${appWidgetData.result?.day}日"
            }
            findViewById<TextView>(R.id.tv2)?.let {text->
                text.text = "${appWidgetData.result?.lunarmonth}${appWidgetData.result?.lunarday}"
            }
            // Joins getNongData, shengxiao inside 【】, and 周 followed by week into one line.
            findViewById<TextView>(R.id.tv3)?.let {text->
                text.text = "${appWidgetData.result?.huangli?.getNongData()}【${appWidgetData.result?.shengxiao}】周${appWidgetData.result?.week}"
            }
            findViewById<TextView>(R.id.tv4)?.let {text->
                text.text = appWidgetData.result?.huangli?.getYiData()
            }
            findViewById<TextView>(R.id.tv5)?.let {text->
                text.text = appWidgetData.result?.huangli?.getJiData()
            }
            findViewById<TextView>(R.id.tv6)?.let {text->
                text.text = appWidgetData.result?.huangli?.getShenData()
            }
            findViewById<TextView>(R.id.tv7)?.let {text->
                text.text = appWidgetData.result?.huangli?.taishen
            }
            findViewById<TextView>(R.id.tv8)?.let {text->
                text.text = appWidgetData.result?.huangli?.chong
            }
            findViewById<TextView>(R.id.tv9)?.let {text->
                text.text = appWidgetData.result?.huangli?.sha
            }
            findViewById<TextView>(R.id.tv10)?.let {text->
                text.text = appWidgetData.result?.huangli?.wuxing
            }
            findViewById<TextView>(R.id.tv11)?.let {text->
                text.text = appWidgetData.result?.huangli?.xiongshen
            }
            findViewById<TextView>(R.id.tv12)?.let {text->
                text.text = appWidgetData.result?.huangli?.zhiri
            }
            findViewById<TextView>(R.id.tv13)?.let {text->
                text.text = appWidgetData.result?.huangli?.jishenyiqu
            }
        }
        // The layout's own back icon closes the page.
        findViewById<ImageView?>(R.id.iv_back)?.setOnClickListener { this.finish() }
    }

    /**
     * Makes the status bar transparent over the top of the page and sets its text colour with the
     * false flag.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    companion object {
        fun actionStart(context: Context, params: GoodDateDetailParams?) {
            val intent = Intent(context, GoodsDateDetailActivity::class.java)
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }

}
