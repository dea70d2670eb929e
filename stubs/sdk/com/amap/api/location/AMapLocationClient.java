// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A device that reports one place per startLocation(), on the main looper. The place comes from
 * the system properties amap.city, amap.province, amap.district, amap.address, amap.lat, amap.lng.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public AMapLocationClientOption getLocationOption() {
        return locationOption;
    }

    public void setLocationOption(AMapLocationClientOption locationOption) {
        this.locationOption = locationOption;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }

    private void report() {
        if (listener == null) return;
        AMapLocation location = new AMapLocation(
                System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.province", "北京市"),
                System.getProperty("amap.district", "东城区"),
                System.getProperty("amap.address", "北京市东城区东长安街"),
                Double.parseDouble(System.getProperty("amap.lat", "39.9")),
                Double.parseDouble(System.getProperty("amap.lng", "116.4")));
        listener.onLocationChanged(location);
    }
}
