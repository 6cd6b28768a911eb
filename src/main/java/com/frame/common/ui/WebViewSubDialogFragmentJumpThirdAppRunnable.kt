/*
 * Opens a product link in the matching third-party app or page, chosen by the type field of the
 * parsed content. The type is compared against Platfroms enum names, and each matching branch
 * returns. A type that matches no branch falls through without any feedback. The first two
 * branches go through PermissionRequester's invite-code and auth check and jump only when its
 * consumer receives true, while the rest jump at once. A parse failure or an empty url shows a
 * failure toast.
 */
package com.frame.common.ui

import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

// content is a JSON object carrying the target url and the platform type
class WebViewSubDialogFragmentJumpThirdAppRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        // The elvis return shows the toast and leaves run, so xianBaoEntity is non-null afterward.
        val xianBaoEntity: EleSharePt5Entity = GsonUtils.parseJSON(
            content,
            EleSharePt5Entity::class.java
        ) ?: return ToastUtil.showShortToast(callback.fragment.activity, "跳转失败")
        if (!xianBaoEntity.url.isNullOrEmpty()) {
            //关联淘宝
            if (xianBaoEntity.type == Platfroms.TAOBAO.name) {
                // The four flags differ from the next branch's only in the last two positions;
                // errors from the check are only printed.
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    callback.fragment.activity,
                    true, true, true, false, Consumer {
                        if (it) {
                            // The second consumer toasts the string it receives, and the first
                            // ignores its result.
                            ToActivityUtils.goToTaoBao(callback.fragment.activity!!, xianBaoEntity.url,
                                Consumer {  },
                                Consumer {
                                    ToastUtil.showShortToast(callback.fragment.activity, it)
                                })
                        }

                    }, Consumer {
                        it.printStackTrace()
                    })
                return
            }
            //关联拼多多
            if (xianBaoEntity.type == Platfroms.PDD.name) {
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    callback.fragment.activity,
                    true, true, false, true, Consumer {
                        if (it) {
                            // This jump passes an empty string as its third argument and registers
                            // no consumers.
                            ToActivityUtils.goToPdd(
                                callback.fragment.activity!!,
                                xianBaoEntity.url,
                                ""
                            )
                        }
                    }, Consumer {
                        it.printStackTrace()
                    })
                return
            }
            //关联苏宁
            if (xianBaoEntity.type == Platfroms.SN.name) {
                // This branch and every one below it jump straight away, without the auth check.
                ToActivityUtils.goToSN(
                    callback.fragment.activity!!,
                    "苏宁商城",
                    xianBaoEntity.url!!
                )
                return
            }
            //关联京东
            if (xianBaoEntity.type == Platfroms.JD.name) {
                ToActivityUtils.goToJDApp(callback.fragment.activity!!, xianBaoEntity.url!!)
                return
            }
            //关联唯品会
            if (xianBaoEntity.type == Platfroms.WPH.name) {
                ToActivityUtils.goToWPH(
                    callback.fragment.activity!!,
                    xianBaoEntity.url!!,
                    "",
                    "唯品会"
                )
                return
            }
            //关联考拉H5
            if (xianBaoEntity.type == Platfroms.KL.name) {
                // This type opens an in-app web view with a fixed title instead of an external
                // app.
                WebViewActivity.create(
                    callback.fragment.activity,
                    "考拉海购",
                    xianBaoEntity.url
                )
                return
            }
            //抖音
            if (xianBaoEntity.type == Platfroms.DY.name) {
                ToActivityUtils.goToDY(
                    callback.fragment.activity!!,
                    xianBaoEntity.url!!
                )
                return
            }
        } else {
            ToastUtil.showShortToast(callback.fragment.activity, "跳转失败")
        }
    }
}
