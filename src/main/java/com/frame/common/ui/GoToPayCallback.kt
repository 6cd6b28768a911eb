package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

/**
 * Receives the pay password and buys the meal with the balance (pay type 3); the page hears the
 * result through onPayResult.
 */
class GoToPayCallback(
    private val fragment: WebViewSubDialogFragment,
    private val shareData: EleSharePt5Entity,
    private val city: String?,
    private val provice: String?
) : Consumer<String> {
    override fun accept(password: String) {
        fragment.mPresenter.doPayMeal(
            fragment.requireActivity(),
            password,
            3,
            shareData,
            LocalStringUtils.stringToInt(shareData.payMoney),
            city, provice,
            Consumer {
                fragment.extraNativeCallH5Listener.onPayResult(true)
            },
            Consumer {
                fragment.extraNativeCallH5Listener.onPayResult(false)
                ToastUtil.showShortToast(fragment.activity, it)
            })
    }
}
