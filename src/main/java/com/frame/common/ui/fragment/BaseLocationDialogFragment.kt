/*
 * A base dialog that asks for fine-location permission, takes a location result and passes the
 * city and province to subclasses through the overridable locationData hooks. Which hook runs
 * depends on the requestLocationPremission overload that was called last. The overload taking
 * content first checks the meal-coupon user state with the server. Only when that check succeeds
 * does it call the three-argument hook. The no-argument overload passes the district and
 * coordinates straight to the five-argument hook. The location manager is created only after
 * permission is granted and is stopped in onDestroyView.
 */
package com.frame.common.ui.fragment

import android.Manifest
import app.dorriro.trade.auth.ApiHelper
import com.frame.common.entity.NimLocation
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.map.NimLocationManager
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CommonCouponMsgDialog
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseAppDialog
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import io.reactivex.functions.Consumer

abstract class BaseLocationDialogFragment : BaseAppDialog(), NimLocationManager.NimLocationListener {

    /**
     * Set only by the content overload, and handed back unchanged to the three-argument
     * locationData after the server check succeeds.
     */
    private var content : String? = null

    /**
     * Stays null until permission is granted, which is why onDestroyView uses a safe call.
     */
    private var locationManager: NimLocationManager? = null

    /**
     * A mode flag: 0 takes the coupon-check path and 1 takes the direct coordinate path. It is
     * written at request time and read later in onLocationChanged, so it always reflects the most
     * recent request.
     */
    private var type = 0

    private val premission = java.util.ArrayList<PermissionRequestEntity>()

    private fun locationInfo() {
        // The list is reused, so it is cleared first to keep repeated requests from stacking the
        // same permission entry.
        premission.clear()
        premission.add(
            PermissionRequestEntity.creatPermissionItem(
                TTAdManagerHolder.getAppName(BaseApp.instance),
                "${TTAdManagerHolder.getAppName(BaseApp.instance)}需要您的定位权限用来获取您附近的商户、美食、优惠等信息",
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        PermissionHelper.Builder()
            .fragment(this)
            .permissions(premission)
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onError(msg: String) {
                    // A denial or error only shows a toast, so no location request is made and no
                    // hook is called.
                    ToastUtil.showShortToast(
                        requireContext(),
                        msg
                    )
                }

                override fun onSuccess() {
                    // This fragment is the listener, so the result comes back through
                    // onLocationChanged.
                    locationManager = NimLocationManager(requireContext(), this@BaseLocationDialogFragment).apply {
                        requestOne()
                    }
                }
            }).builder().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        locationManager?.stop()
    }

    override fun onLocationChanged(location: NimLocation) {
        val cityName = location.cityName
        val provinceName = location.provinceName
        // A valid result needs both city and province to be non-empty. Otherwise the else branch
        // runs in both modes.
        if (!LocalStringUtils.isEmpty(cityName) && !LocalStringUtils.isEmpty(provinceName)) {
            if (type == 0) {
                ApiHelper.getInstance()
                    .selectMealCouponUserState("1", provinceName, cityName, "", "",
                        Consumer<BaseResponse<UserMealEntity>> {
                            // The response may arrive on another thread, so it switches to the UI
                            // thread. It also returns early when the fragment is detached, because
                            // requireContext would throw.
                            activity?.runOnUiThread {
                                if (!isAdded) return@runOnUiThread
                                if (it.isOk()) {
                                    locationData(cityName, provinceName, content)
                                } else {
                                    // Only the error code "4400016" shows a dialog, using showStr
                                    // from the response data. Any other non-OK response is dropped
                                    // with no feedback.
                                    if ("4400016" == it.code) {
                                        CommonCouponMsgDialog(
                                            requireContext(), DisplayUtils.getScreenWidth(
                                                requireContext()
                                            )
                                        ).fillDatas(
                                            2,
                                            it.message,
                                            "温馨提示",
                                            "我知道了",
                                            "取消",
                                            it.data.showStr
                                        ).show()
                                    }
                                }
                            }
                        },
                        Consumer {
                            // On a request failure, the error message is shown in a type-3 dialog.
                            activity?.runOnUiThread {
                                if (!isAdded) return@runOnUiThread
                                CommonCouponMsgDialog(
                                    requireContext(), DisplayUtils.getScreenWidth(
                                        requireContext()
                                    )
                                ).fillDatas(3, it, "温馨提示", "我知道了", "取消").show()
                            }
                        })
            } else if (type == 1) {
                // In mode 1 there is no server check, and the district, longitude and latitude go
                // straight to the hook.
                locationData(cityName, provinceName, location.districtName, location.longitude, location.latitude)
            }
        } else {
            // The fallback always calls the five-argument hook with empty names and 0.0
            // coordinates, even in mode 0, where the three-argument hook is never reached. The
            // reminder dialog then shows location.remind.
            locationData("", "", "","0.0".toDouble(),"0.0".toDouble())
            CommonCouponMsgDialog(requireContext(), DisplayUtils.getScreenWidth(requireContext())).fillDatas(
                3, location.remind,"温馨提示", "我知道了",
                "取消"
            ).show()
        }
    }

    open fun requestLocationPremission() {
        type = 1
        locationInfo()
    }
    fun requestLocationPremission(content: String?) {
        type = 0
        this.content = content
        locationInfo()
    }

    /**
     * This default does nothing. Subclasses override the hook that matches the request mode they
     * use.
     */
    open fun locationData(city: String?, provice: String?, content: String?) {

    }

    open fun locationData(city: String?, provice: String?, area: String?,lng : Double,lat :Double) {

    }
}
