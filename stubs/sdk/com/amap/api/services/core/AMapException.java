// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
