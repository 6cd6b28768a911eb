/*
 * On a true check, picks a platform from the entity's child field and opens the activity there.
 * Taobao fetches a converted click URL by promotion scene id. JD converts the entity's mobile link
 * into a shop link and opens the JD app. Any other platform shows the given link in the in-app web
 * view. Requests run on the IO scheduler and deliver results on the main thread, where failures
 * appear as short toasts.
 */
package com.frame.common.utils

import android.app.Activity
import android.text.TextUtils
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ToOfficialShortActivityConsumer(private val entity: ToActivityEntity, private val context: Activity, private val linkUrl: String?) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            when (MoneyCaltHelper.parsePlatform(entity.child)) {
                MoneyCaltHelper.Platfroms.TAOBAO ->
                    RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                            .selectDtkActivityLink(DtkGoodsEntity.DtkGoodsParam().apply { promotionSceneId = entity.promotionSceneId })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.isOk) {
                                    // The opener's success result is dropped by the no-op
                                    // consumer; only its error callback shows a message.
                                    ToActivityUtils.goToTaoBao(context, response.data.click_url, ToOfficialShortActivityNoop, Consumer {
                                        // 获取不到淘宝链接
                                        ToastUtil.showShortToast(context, "淘宝转链异常")
                                    })
                                } else ToastUtil.showShortToast(context, "淘宝转链异常")
                            }, Consumer { ToastUtil.showShortToast(context, it.message) })
                MoneyCaltHelper.Platfroms.JD -> {
                    // Without a JD link, no request is sent and the user is told the activity has
                    // expired.
                    if (TextUtils.isEmpty(entity.urlM)) {// 京东链接
                        ToastUtil.showShortToast(context, "活动已过期")
                        return
                    }
                    RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).selectJdShopChainUrl(SuperChainEntity.param().apply { link = entity.urlM })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.isOk) {
                                    // The only failure here is when both the shop link and linkUrl
                                    // are blank. Passing this check means linkUrl is non-empty
                                    // whenever it is used below, so the !! cannot throw.
                                    if (response.data.shop_link.isNullOrEmpty() && linkUrl.isNullOrEmpty()) {
                                        ToastUtil.showShortToast(context, "转链失败，稍后再试！")
                                        return@subscribe
                                    }
                                    // If shop_link is null or "", linkUrl is passed on instead.
                                    ToActivityUtils.goToJDApp(context, response.data.shop_link?.takeIf { it.isNotEmpty() } ?: linkUrl!!)
                                } else ToastUtil.showShortToast(context, response.message)
                            }, {
                                // A null error or null message gives an empty toast text.
                                ToastUtil.showShortToast(context, it?.message ?: "")
                            })

                }
                else -> WebViewActivity.create(context, entity.name, linkUrl)
            }
        }
    }
}
