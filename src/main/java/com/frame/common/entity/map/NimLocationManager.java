/*
 * Gets one location fix and turns it into province, city and district names. requestOne uses the
 * newest cached fix from any enabled provider, or else asks the network or GPS provider for a
 * single update. decode then reverse-geocodes on a new thread, and deliver posts the result to the
 * main thread. stop sets a flag that deliver checks, so a geocode still running after stop never
 * reaches the listener. Each failure path ends in a NimLocation carrying the remind text, not an
 * exception.
 */
package com.frame.common.entity.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.frame.common.entity.NimLocation;

import java.util.List;
import java.util.Locale;

/**
 * 单次定位：取系统定位，再按经纬度查出省市区，结果在主线程回调
 */
public class NimLocationManager {

    private static final String REMIND = "定位失败，请检查是否开启定位服务和定位权限";

    /**
     * The application context, so the worker thread's geocoder does not hold an Activity.
     */
    private final Context context;
    private final NimLocationListener listener;
    private final LocationManager locationManager;
    /**
     * All results pass through this handler, so the listener is called on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by stop and cleared by requestOne; deliver drops results while it is true.
     */
    private boolean stopped;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removes the listener before decoding, so one request yields one decode.
            stopUpdates();
            decode(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public NimLocationManager(Context context, NimLocationListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 请求一次定位
     */
    @SuppressLint("MissingPermission")
    public void requestOne() {
        // Cleared here so a manager stopped earlier can be used again.
        stopped = false;
        if (locationManager == null) {
            fail();
            return;
        }
        try {
            Location last = null;
            // Picks the newest cached fix among the enabled providers. For example, a GPS fix
            // stamped 1000 and a network fix stamped 2000 give the network fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            // A cached fix is used at once, however old, and no fresh update is requested.
            if (last != null) {
                decode(last);
                return;
            }
            // Network is preferred. GPS is tried only when network is off, and if GPS is off too
            // the request fails.
            String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!locationManager.isProviderEnabled(provider)) {
                fail();
                return;
            }
            locationManager.requestSingleUpdate(provider, updateListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Missing location permission (SecurityException) or an unknown provider
            // (IllegalArgumentException) ends in fail instead of a crash.
            fail();
        }
    }

    /**
     * 停止定位，之后不再回调
     */
    public void stop() {
        stopped = true;
        stopUpdates();
        // Drops posts still queued on the handler; a decode thread already running is held back by
        // the stopped check in deliver instead.
        handler.removeCallbacksAndMessages(null);
    }

    private void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(updateListener);
        }
    }

    private void decode(final Location location) {
        // 地址查询可能走网络，放到子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                final NimLocation result = new NimLocation();
                result.setLatitude(location.getLatitude());
                result.setLongitude(location.getLongitude());
                try {
                    if (Geocoder.isPresent()) {
                        // Asks for at most one address, with names in Chinese.
                        List<Address> addresses = new Geocoder(context, Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            result.setProvinceName(address.getAdminArea());
                            // Falls back to the sub-admin area when the address has no locality.
                            result.setCityName(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
                            result.setDistrictName(address.getSubLocality());
                        }
                    }
                } catch (Exception e) {
                    // A geocoder error is only logged; the result still goes out with its
                    // coordinates.
                    e.printStackTrace();
                }
                // Without a city, the remind text is set even though real coordinates may be
                // present.
                if (result.getCityName() == null) {
                    result.setRemind(REMIND);
                }
                deliver(result);
            }
        }).start();
    }

    private void fail() {
        // The coordinates stay 0.0 here, so a null cityName, not the coordinates, marks both kinds
        // of failure.
        NimLocation result = new NimLocation();
        result.setRemind(REMIND);
        deliver(result);
    }

    private void deliver(final NimLocation result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the post runs, not when it was queued, so a stop between the two
                // suppresses the call.
                if (!stopped && listener != null) {
                    listener.onLocationChanged(result);
                }
            }
        });
    }

    public interface NimLocationListener {
        void onLocationChanged(NimLocation location);
    }
}
