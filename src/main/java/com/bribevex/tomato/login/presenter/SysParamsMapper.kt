/*
 * Runs the system-parameters request as a step of SplashPresenter's RxJava chain. An ok response
 * has its layout and feature types copied into AppComUtils, SPUtils, BaseInfo and the presenter.
 * Its appIcon value picks a launcher activity class, and if PackageManager does not report that
 * component as enabled, SPUtils records that an icon change is needed and which type to use. Any
 * response ends by emitting true, while request errors go to ParamsErrorHandler with the same
 * emitter.
 */
package com.bribevex.tomato.login.presenter

import android.content.ComponentName
import android.content.pm.PackageManager
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.SysEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.application.AppBaseApplication
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class SysParamsMapper(val presenter: SplashPresenter, val param: SysEntity.param?) : Function<SysEntity.param, ObservableSource<Boolean>> {
    override fun apply(t: SysEntity.param): ObservableSource<Boolean> {
        return ObservableSource { emit ->
            presenter.run {
                // The request sends the constructor's param, not the t passed to apply, so the
                // upstream value only serves as the trigger.
                startTask(AppBaseApplication.get().service.selectParams(param), Consumer<BaseResponse<SysEntity>> {
                    if (it.isOk) {
                        with(AppComUtils) {
                            // Each type falls back to 0 when data or the field is missing, so an
                            // absent value selects the first type.
                            listType = it.data?.goodsListType ?: 0
                            listHType = it.data?.goodsHListType ?: 0
                            //优惠券中心是哪一类型
                            couponCenterType = it.data?.couponCenterType ?: 0
                            //首页弹窗类型
                            appDialogType = it.data?.popUpType ?: 0
                            mineType = it.data?.personageType ?: 0
                            goodsDetailType = it.data?.goodsDetailType ?: 0
                            // Both the release and test mini program fields receive the same
                            // wxMiniOriginId.
                            wxMiniProRelease = it.data?.wxMiniOriginId
                            wxMiniProTest = it.data?.wxMiniOriginId
                            qiniu = it.data?.qiniuyun
                            val appid = it?.data?.cusNeteaseAppid
                            // A null or empty appid is stored as the marker "none", so the key is
                            // written on every ok response.
                            if (appid.isNullOrEmpty()) {
                                SPUtils.put("app_cus_netease_appid", "none")
                            } else {
                                SPUtils.put("app_cus_netease_appid", it?.data?.cusNeteaseAppid)
                            }
                        }
                        BaseInfo.getInstance().sysInfo = it.data
                        // The qiniuyun value is kept on the presenter as qiniuyin as well as in
                        // AppComUtils.
                        presenter.qiniuyin = it.data.qiniuyun
                        //切换icon需求，首先获取当前应用的LOGO使用类型，由于未获取该值会在请求接口之后主动为其赋值，所以第一次默认都是0，即使未打开对应的LOGO
                        val oldappiocn = SPUtils.get("APP_ICON_LOGO_TYPE", 0) as? Int
                        //接下来获取当前最新需要使用的ICON
                        val newappIcon = it?.data?.appIcon
                        // The default is the main SplashActivity, and 0 and 1 also map to it.
                        // Values 2 to 10 map to SplashAliasActivity through SplashAliasActivity9,
                        // so appIcon 4 gives SplashAliasActivity3. A null or out-of-range appIcon
                        // keeps the default.
                        var className = "com.bribevex.tomato.login.view.SplashActivity"
                        when (newappIcon) {
                            0 -> {
                                className = "com.bribevex.tomato.login.view.SplashActivity"
                            }
                            1 -> {
                                className = "com.bribevex.tomato.login.view.SplashActivity"
                            }
                            2 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity"
                            }
                            3 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity2"
                            }
                            4 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity3"
                            }
                            5 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity4"
                            }
                            6 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity5"
                            }
                            7 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity6"
                            }
                            8 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity7"
                            }
                            9 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity8"
                            }
                            10 -> {
                                className = "com.bribevex.tomato.SplashAliasActivity9"
                            }
                        }

                        val packageManager: PackageManager? = BaseApp.instance.getPackageManager()
                        // When no PackageManager is available, the state counts as enabled, so no
                        // icon change is flagged.
                        val enableState = packageManager?.getComponentEnabledSetting(ComponentName(BaseApp.instance, className))
                                ?: PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        // Any state other than explicitly enabled, including the default state, is
                        // treated as the chosen icon not being active. The change flag and target
                        // type are then saved, with a null appIcon saved as 1.
                        if (enableState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                            SPUtils.put("APP_ICON_LOGO_NEED_CHANGE", true)
                            SPUtils.put("APP_ICON_LOGO_TYPE", it?.data?.appIcon ?: 1)
                        } else {
                            SPUtils.put("APP_ICON_LOGO_NEED_CHANGE", false)
                        }
                    }
                    // Reached for ok and not-ok responses alike. A not-ok response changes no
                    // stored value.
                    emit.onNext(true)
                }, ParamsErrorHandler(emit))
            }
        }
    }
}
