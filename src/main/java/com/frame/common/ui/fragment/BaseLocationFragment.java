/*
 * Asks for fine-location permission, takes a single location fix, and passes the result to one of
 * two empty hooks that subclasses override. A public request method first sets the mode flag, and
 * for coupon mode also stores the content. locationDatas then shows the permission prompt, and a
 * grant creates the location manager and requests one fix. When onLocationChanged runs it reads
 * the mode flag. In location-only mode it sends city, province, district and coordinates to the
 * five-argument hook. In coupon mode it first queries coupon state for the city, and the
 * three-argument hook runs only when that query succeeds.
 */
package com.frame.common.ui.fragment;

import android.Manifest;

import androidx.annotation.NonNull;

import com.frame.common.entity.NimLocation;
import com.frame.common.entity.map.NimLocationManager;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.common.widget.CommonCouponMsgDialog;
import com.frame.core.base.BaseApp;
import com.frame.core.base.BaseFragment;
import com.frame.core.entity.PermissionRequestEntity;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.widget.PermissionHelper;

import app.dorriro.trade.auth.ApiHelper;
import app.resources.ids3.base.BaseContract;

import java.util.ArrayList;

/**
 * 描述:    定位基类
 */
public abstract class BaseLocationFragment<P extends BaseContract.BasePresenter> extends BaseFragment<P> implements NimLocationManager.NimLocationListener {
    /**
     * Stays null until permission is granted, which is why onDestroyView checks it before
     * stopping.
     */
    private NimLocationManager locationManager;
    /**
     * 1仅获取城市 0根据这个城市查询优惠数量
     */
    private int type;
    private ArrayList<PermissionRequestEntity> premission = new ArrayList<>();
    /**
     * Set only by the coupon-mode request and passed unchanged to the three-argument hook once the
     * coupon query succeeds.
     */
    String content;

    private void locationDatas() {
        // Clearing first keeps repeated requests from piling up duplicate permission entries.
        premission.clear();
        premission.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance()), TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "需要您的定位权限用来获取您附近的商户、美食、优惠等信息", Manifest.permission.ACCESS_FINE_LOCATION));
        new PermissionHelper.Builder()
                .fragment(BaseLocationFragment.this)
                .permissions(premission)
                .listener(new PermissionHelper.PermissionResultListener() {
                    @Override
                    public void onError(@NonNull String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess() {
                        //初始化
                        locationManager = new NimLocationManager(requireContext(), BaseLocationFragment.this);
                        //请求一次
                        locationManager.requestOne();
                    }
                })
                .builder()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //关闭定位
        if (locationManager != null) {
            locationManager.stop();
        }
    }

    @Override
    public void onLocationChanged(NimLocation location) {
        String cityName = location.getCityName();
        String provinceName = location.getProvinceName();
        // If either name is empty, the five-argument hook gets empty strings and zero coordinates
        // in both modes, and a dialog shows the location's remind text.
        if (LocalStringUtils.isEmpty(cityName) || LocalStringUtils.isEmpty(provinceName)) {
            locationData("", "", "", 0, 0);
            new CommonCouponMsgDialog(requireContext(), DisplayUtils.getScreenWidth(mContext))
                    .fillDatas(3, location.getRemind(), "温馨提示", "我知道了", "取消").show();
        } else {
            if (type == 0) {
                //获取附近优惠信息
                ApiHelper.getInstance().selectMealCouponUserState("1", provinceName, cityName, "", "", userMealEntity -> {
                    // The response callback's thread is not guaranteed, so dialog and hook calls
                    // are posted to the activity's UI thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have detached while the request was pending, and
                            // requireContext would then throw.
                            if (!isAdded()) return;
                            if (userMealEntity.isOk()) {
                                //定位数据
                                locationData(cityName, provinceName, content);
                            } else if ("4400016".equals(userMealEntity.getCode())) {
                                // Only this one response code opens a dialog, and it adds the
                                // response data's showStr. Any other non-ok code does nothing.
                                new CommonCouponMsgDialog(requireContext(), DisplayUtils.getScreenWidth(mContext))
                                        .fillDatas(2, userMealEntity.getMessage(), "温馨提示", "我知道了", "取消", userMealEntity.getData().getShowStr()).show();
                            }
                        }
                    });

                }, s -> {
                    // The failure path shows the returned message in a dialog, again on the UI
                    // thread with the same detach guard.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            //未获取到优惠信息
                            new CommonCouponMsgDialog(requireContext(), DisplayUtils.getScreenWidth(mContext))
                                    .fillDatas(3, s, "温馨提示", "我知道了", "取消").show();
                        }
                    });
                });
            } else if (type == 1) {
                locationData(cityName, provinceName, location.getDistrictName(), location.getLongitude(), location.getLatitude());
            }
        }
    }

    /**
     * 只获取定位
     */
    public void requestLocationPremission() {
        // The mode must be set before the request starts, because it is read later when the fix
        // arrives.
        type = 1;
        locationDatas();
    }

    /**
     * 获取定位并查询附近优惠信息
     */
    public void requestLocationPremission(String content) {
        type = 0;
        this.content = content;
        locationDatas();
    }

    /**
     * Empty by default; coupon-mode subclasses override it to receive the city after a successful
     * coupon query.
     */
    public void locationData(String city, String provice, String content) {
    }

    public void locationData(String city, String provice, String area, double lng, double lat) {
    }
}
