// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
