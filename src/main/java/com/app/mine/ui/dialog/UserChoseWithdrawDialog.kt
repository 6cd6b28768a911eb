/*
 * Bottom sheet for choosing where a withdrawal goes: an Alipay account, a WeChat account, or
 * adding a new account. fillDatas shows or hides each account row from the bean and marks the
 * current choice. Each click writes a code into curChoseType (2 Alipay, 1 WeChat, -1 add), then
 * passes the same bean to selectorConsumer and dismisses. bindView must run before fillDatas.
 * Until then the view fields are null, every safe call does nothing, and only dataBean is stored.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ui.dialog.BaseBottomDialog
import com.app.mine.R
import com.app.mine.entity.UserWithdrawTypeBean
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import io.reactivex.functions.Consumer

class UserChoseWithdrawDialog(context : Context) : BaseBottomDialog(context) {
    var dataBean: UserWithdrawTypeBean? = null

    var vLineAlipay: View? = null
    var ivChoseAlipay: ImageView? = null
    var llyAlipay: LinearLayout? = null
    var tvAlipayName: TextView? = null

    var vLinewxpay: View? = null
    var ivChoseWxpay: ImageView? = null
    var llyWxpay: LinearLayout? = null
    var tvWxpayName: TextView? = null

    /**
     * Receives the shared bean with curChoseType already updated.
     */
    var selectorConsumer: Consumer<UserWithdrawTypeBean>? = null


    override fun getLayoutRes(): Int {
        return R.layout.layout_chose_withdraw_type
    }

    override fun bindView(v: View?) {
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        llyAlipay = v?.findViewById(R.id.lly_chose_alipy)
        vLineAlipay = v?.findViewById(R.id.v_line_alipay)
        tvAlipayName = v?.findViewById(R.id.tv_withdraw_alipy_account)
        ivChoseAlipay = v?.findViewById(R.id.iv_chose_alipy)
        llyWxpay = v?.findViewById(R.id.lly_chose_wxpay)
        vLinewxpay = v?.findViewById(R.id.v_line_wxpay)
        tvWxpayName = v?.findViewById(R.id.tv_withdraw_wx_account)
        ivChoseWxpay = v?.findViewById(R.id.iv_chose_wxpay)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeIvColor(ivChoseAlipay, 1)
            ShapeUtils.changeIvColor(ivChoseWxpay, 1)
        }
        v?.findViewById<View>(R.id.tv_add_account)?.setOnClickListener {
            // A null dataBean still reaches the consumer here, because the assignment is skipped
            // but accept is not.
            dataBean?.curChoseType = -1
            selectorConsumer?.accept(dataBean)
            dismiss()

        }
        llyAlipay?.setOnClickListener {
            dataBean?.curChoseType = 2
            // Refreshes the check marks before the dialog closes.
            fillDatas(dataBean)
            selectorConsumer?.accept(dataBean)
            dismiss()

        }
        llyWxpay?.setOnClickListener {
            dataBean?.curChoseType = 1
            fillDatas(dataBean)
            selectorConsumer?.accept(dataBean)
            dismiss()

        }

    }

    fun fillDatas(dataBean: UserWithdrawTypeBean?): UserChoseWithdrawDialog {
        // A null bean leaves the previous bean and views untouched.
        dataBean ?: return this
        this.dataBean = dataBean

        // The Alipay row is hidden when there is no account or when extractType is "1".
        if (LocalStringUtils.isEmpty(dataBean.alipayAccount)||dataBean.extractType == "1") {

            llyAlipay?.visibility = View.GONE
        } else {
            llyAlipay?.visibility = View.VISIBLE
            tvAlipayName?.text = dataBean.alipayName

            // Any choice other than 1 marks Alipay, so a fresh bean (for example curChoseType 0)
            // with both accounts shows Alipay as selected.
            if (dataBean.curChoseType != 1) {
                ivChoseAlipay?.visibility = View.VISIBLE
                vLineAlipay?.visibility = View.VISIBLE
            } else {
                ivChoseAlipay?.visibility = View.GONE
                vLineAlipay?.visibility = View.GONE
            }
        }

        // The WeChat mark is cleared first, so a hidden row never keeps an old check.
        ivChoseWxpay?.visibility = View.GONE
        vLinewxpay?.visibility = View.GONE
        // The WeChat row is hidden when wxOpenId is empty or when extractType is "2".
        if (LocalStringUtils.isEmpty(dataBean.wxOpenId)||dataBean.extractType == "2") {

            llyWxpay?.visibility = View.GONE
        } else {
            llyWxpay?.visibility = View.VISIBLE
            tvWxpayName?.text = dataBean.wxName
            // WeChat is marked only for curChoseType 1, the opposite of the Alipay test, so at
            // most one row is checked.
            if (dataBean.curChoseType == 1) {
                ivChoseWxpay?.visibility = View.VISIBLE
                vLinewxpay?.visibility = View.VISIBLE
            } else {
                ivChoseWxpay?.visibility = View.GONE
                vLinewxpay?.visibility = View.GONE
            }
        }
        return this
    }

    fun setItemSelectorConsumer(consumer: Consumer<UserWithdrawTypeBean>): UserChoseWithdrawDialog {
        selectorConsumer = consumer
        return this
    }

}
