/*
 * Wraps an AMap location client as one process-wide instance that makes one-shot, high-accuracy
 * location requests with address lookup. init must run before getInstance, which otherwise throws.
 * getCurrentCity stores one callback and starts the client. The listener set in the constructor
 * clears the busy flag. On success it builds a LocationEntity, saves it in LocationCacheManager
 * and passes it to the callback; on failure it passes the error code. It then drops the callback.
 * stopLocation and onDestroy cancel a pending request without invoking its callback.
 */
package com.teltavik.pmvideo.utils.location

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * 高德地图定位服务封装类
 * 功能：封装高德地图定位功能，提供单例访问方式
 * 使用单次定位模式，并集成位置缓存功能
 */
class LocationHelper private constructor(context: Context) {
    
    companion object {
        /**
         * Volatile plus the double-checked lock in init means only the first init creates the
         * client; later calls, even with another Context, are ignored.
         */
        @Volatile
        private var instance: LocationHelper? = null
        
        /**
         * 初始化定位服务
         * 功能：在Application中调用，确保单例正确初始化
         * @param context 应用上下文，用于初始化定位客户端
         */
        fun init(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LocationHelper(context)
                    }
                }
            }
        }
        
        /**
         * 获取单例实例
         * 功能：获取全局唯一的位置信息实例
         * @return LocationHelper实例
         * @throws IllegalStateException 当未在Application中初始化时抛出异常
         */
        fun getInstance(): LocationHelper {
            // Fails fast if init has not run yet, so callers never receive a half-built helper.
            return instance ?: throw IllegalStateException("LocationHelper must be initialized in Application first")
        }
    }
    
    // 高德地图定位客户端
    private val mLocationClient: AMapLocationClient
    // 定位状态标志位
    private var isLocating = false
    // 定位回调函数
    private var locationCallback: ((LocationEntity?, Int?) -> Unit)? = null
    
    init {
        // Only the application context is passed to the client, so the Context given to init is
        // not held beyond construction.
        mLocationClient = AMapLocationClient(context.applicationContext)
        
        // 配置定位参数
        val option = AMapLocationClientOption().apply {
            // 定位模式：高精度
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 返回地址信息
            isNeedAddress = true
            // 设置为单次定位
            isOnceLocation = true
            // 设置单次精确定位
            isOnceLocationLatest = true
            // 设置超时时间：30秒
            httpTimeOut = 30000
        }
        // The option is applied in the constructor, so it is in place before any startLocation
        // call.
        mLocationClient.locationOption = option
        
        // 设置定位监听器
        mLocationClient.setLocationListener { location ->
            isLocating = false
            // errorCode 0 means success; a null location takes the else branch and reports (null,
            // null).
            if (location != null && location.errorCode == 0) {
                // 定位成功，提取地址信息
                val locationEntity = LocationEntity(
                    city = location.city,
                    province = location.province,
                    address = location.address,
                    street = location.street,
                    streetNum = location.streetNum,
                    district = location.district,
                    longitude = location.longitude,
                    latitude = location.latitude 
                )
                
                // 保存到缓存管理器
                LocationCacheManager.saveLocation(locationEntity)
                
                // 回调结果
                locationCallback?.invoke(locationEntity, null)
            } else {
                // 定位失败，回调错误信息
                locationCallback?.invoke(null, location?.errorCode)
            }
            // Cleared after every result so a later listener call cannot reach a caller whose
            // request already finished.
            locationCallback = null
        }
    }
    
    /**
     * 触发定位请求
     * 功能：获取当前城市和地址信息
     * @param callback 定位结果回调函数，返回LocationEntity和错误码
     */
    fun getCurrentCity(callback: (LocationEntity?, Int?) -> Unit) {
        // 如果正在定位，拒绝新的定位请求，回调错误码-1
        if (isLocating) {
            // A busy request is rejected with -1 and this callback is not stored; the in-flight
            // caller still gets its own result.
            callback.invoke(null, -1)
            return
        }
        
        // The callback is stored before starting so the listener can find it even if the result
        // arrives quickly.
        this.locationCallback = callback
        isLocating = true
        mLocationClient.startLocation()
    }

    /**
     * 停止定位
     * 功能：停止正在进行的定位并清除回调
     */
    fun stopLocation() {
        if (isLocating) {
            // The stored callback is discarded without being invoked, so a cancelled caller never
            // hears back.
            mLocationClient.stopLocation()
            isLocating = false
            locationCallback = null
        }
    }
    
    /**
     * 销毁定位客户端
     * 功能：停止定位并释放相关资源
     */
    fun onDestroy() {
        // Stops first so the busy flag and callback are reset before the client is destroyed.
        stopLocation()
        mLocationClient.onDestroy()
    }
}
