/*
 * Parses a JSON payload from the page into an EleSharePt5Entity and opens its url in the app that
 * matches its type string. Taobao and PDD first go through ApiHelper's invite-code and auth check,
 * and the success consumer of that check performs the jump. SN, JD, WPH, KL and DY jump directly,
 * with KL opening in WebViewActivity. A type that matches none of these enum names does nothing.
 */
package com.frame.common.ui

import app.dorriro.trade.auth.ApiHelper
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class H5JumpRunnable constructor(
    val owner: WebViewSubFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        val xianBaoEntity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)

        // A failed parse or a null or empty url stops here with a toast, so the non-null
        // assertions on url in the branches below are only reached with a present url.
        if (xianBaoEntity == null || xianBaoEntity.url.isNullOrEmpty()) {
            ToastUtil.showShortToast(owner.owner.activity, "跳转失败")
            return
        }

        // type is compared with the enum constant names exactly and case-sensitively, so a payload
        // must carry, for example, "JD" and not "jd" to reach the JD branch.
        val type = xianBaoEntity.type

        if (type == MoneyCaltHelper.Platfroms.TAOBAO.name) {
            // The four booleans differ from the PDD call only in the last two positions (true,
            // false here; false, true there); their meaning is defined inside ApiHelper.
            ApiHelper.getInstance().checkInviteCodeAndAuth(
                owner.owner.activity,
                true,
                true,
                true,
                false,
                H5JumpAuthConsumer(this, xianBaoEntity),
                H5JumpTaobaoErrorPrinter
            )
        } else if (type == MoneyCaltHelper.Platfroms.PDD.name) {
            // Unlike the Taobao branch, the success handler here is an inline consumer, and
            // goToPdd gets an empty third argument.
            ApiHelper.getInstance().checkInviteCodeAndAuth(
                owner.owner.activity,
                true,
                true,
                false,
                true,
                object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        // Only an explicit true launches PDD; null or false leaves the page as it
                        // is.
                        if (t == true) {
                            // 拉起
                            ToActivityUtils.goToPdd(
                                owner.owner.activity!!,
                                xianBaoEntity.url,
                                ""
                            )
                        }
                    }
                },
                H5JumpPddErrorPrinter
            )
        } else if (type == MoneyCaltHelper.Platfroms.SN.name) {
            // 苏宁
            ToActivityUtils.goToSN(owner.owner.activity!!, "苏宁商城", xianBaoEntity.url!!)
        } else if (type == MoneyCaltHelper.Platfroms.JD.name) {
            // 京东
            ToActivityUtils.goToJDApp(owner.owner.activity!!, xianBaoEntity.url!!)
        } else if (type == MoneyCaltHelper.Platfroms.WPH.name) {
            // 唯品会
            ToActivityUtils.goToWPH(owner.owner.activity!!, xianBaoEntity.url!!, "", "唯品会")
        } else if (type == MoneyCaltHelper.Platfroms.KL.name) {
            // 考拉海购
            WebViewActivity.create(owner.owner.activity, "考拉海购", xianBaoEntity.url)
        } else if (type == MoneyCaltHelper.Platfroms.DY.name) {
            // 抖音
            ToActivityUtils.goToDY(owner.owner.activity!!, xianBaoEntity.url!!)
        }
    }
}
