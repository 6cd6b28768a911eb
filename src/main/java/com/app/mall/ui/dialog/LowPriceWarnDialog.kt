/*
 * Shows a notice before the user leaves for one of two shopping platforms. A type number picks the
 * texts, header image and button style. setData fills the views found in bindView, so it only
 * takes effect after binding; before that the null-safe calls do nothing. Tapping the description
 * fetches a rule text from the server and opens it in a web view screen, with a two-second guard
 * against repeated requests. setOnResultListener wires the main button to the caller's action and
 * closes the dialog.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import android.text.Html
import com.app.mall.R
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.core.entity.RequestParams
import com.frame.core.entity.RuleTipEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LowPriceWarnDialog(context: Context?) : BaseDialog(context) {
    /**
     * Time in milliseconds of the last accepted description tap; because it starts at 0, the first
     * tap always passes.
     */
    var lastTime: Long = 0
    var tvBtn: TextView? = null
    var tvDesc: TextView? = null
    var ivPlatHead: ImageView? = null

    override fun getLayoutRes(): Int {
        return R.layout.mall_dialog_low_price_warn
    }

    override fun bindView(v: View?) {
        v?.findViewById<View>(R.id.imgClose)?.setOnClickListener {
            dismiss()
        }
        tvBtn = v?.findViewById(R.id.tv_btn_go)
        tvDesc = v?.findViewById(R.id.tv_title)
        ivPlatHead = v?.findViewById(R.id.iv_plat_head)
    }

    /**
     * Returns the dialog itself so calls can be chained.
     */
    fun setData(dataType: Int): LowPriceWarnDialog {
        fillDatas(dataType)
        return this
    }

    private fun fillDatas(dataType: Int) {
        // Only types 1 and 2 change the texts and images; any other value leaves the current ones
        // unchanged.
        when (dataType) {
            1 -> {
                tvBtn?.text = "继续前往淘宝"
                // Flag 0 parses the HTML in legacy mode, so the font tag colours the linked title.
                tvDesc?.text = Html.fromHtml(
                    "本提示与淘宝比价订单佣金调整新规相关，如何规避风险。具体详见<font  color=\"#FFA63F\">《淘宝新规说明》</font>",
                    0
                )
                ivPlatHead?.setImageResource(R.drawable.mall_shape_low_price_bg)
                tvBtn?.setBackgroundResource(R.drawable.mall_shape_low_price_btn)
            }

            2 -> {
                ivPlatHead?.setImageResource(R.mipmap.ic_low_pdd_head)
                tvDesc?.text = Html.fromHtml(
                    "本提示与拼多多比价订单佣金调整新规相关，如何规避无佣金风险。具体详见<font  color=\"#FF4393\">《拼多多新规说明》</font>",
                    0
                )
                tvBtn?.text = "继续前往拼多多"
                tvBtn?.setBackgroundResource(R.drawable.mall_shape_low_price_pdd_btn)
            }
        }
        // Each setData call replaces this listener, while lastTime is shared across all calls.
        tvDesc?.setOnClickListener {
            // Ignore repeated taps within two seconds
            if (System.currentTimeMillis() - lastTime < 2000) {
                return@setOnClickListener
            }
            lastTime = System.currentTimeMillis()
            // Type 1 asks for its own rule text; every other type, including unknown ones, falls
            // through to the second request.
            if (dataType == 1) {
                // The request runs on an IO thread and its result is handled on the main thread.
                // On success, the returned title and content open in a rich web view screen;
                // otherwise the server message or the error message appears as a toast.
                RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .appselectTbRegulation(
                        RequestParams()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<BaseResponse<RuleTipEntity>> { response ->
                        if (response.isOk) {
                            WebviewLoadRichDataActivity.startAct(
                                mContext,
                                response.data.title, response.data.content
                            )
                        } else {
                            ToastUtil.showShortToast(mContext, response.message)
                        }
                    }, Consumer { e: Throwable ->
                        ToastUtil.showShortToast(
                            mContext,
                            e.message
                        )
                    })
            } else {
                RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .appselectPddRegulation(
                        RequestParams()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<BaseResponse<RuleTipEntity>> { response ->
                        if (response.isOk) {
                            WebviewLoadRichDataActivity.startAct(
                                mContext,
                                response.data.title,
                                response.data.content
                            )
                        } else {
                            ToastUtil.showShortToast(mContext, response.message)
                        }
                    }, Consumer { e: Throwable -> ToastUtil.showShortToast(mContext, e.message) })
            }
        }
    }

    /**
     * The listener replaces any earlier one on the button. The dialog closes after the listener
     * runs, and still closes when the listener is null. If this is called before bindView, nothing
     * is attached.
     */
    fun setOnResultListener(viewClickListener: View.OnClickListener?): LowPriceWarnDialog {
        tvBtn?.setOnClickListener {
            viewClickListener?.onClick(it)
            dismiss()
        }
        return this
    }

}
