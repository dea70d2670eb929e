package com.teltavik.pmvideo.utils.location

/**
 * 位置缓存管理器
 * 功能：缓存最后一次获取的有效LocationEntity，提供快速获取缓存地址的方法
 * 使用单例模式确保全局唯一访问点
 */
object LocationCacheManager {
    // 缓存的位置实体，使用volatile确保多线程可见性
    @Volatile
    private var lastLocationEntity: LocationEntity? = null
    
    /**
     * 保存位置信息到缓存
     * 功能：存储有效的位置信息，供后续快速获取
     * @param entity 要缓存的位置实体
     */
    @Synchronized
    fun saveLocation(entity: LocationEntity) {
        // Replaces any earlier entry, so only the latest fix is kept. There is no check on its age
        // or accuracy.
        lastLocationEntity = entity
    }
    
    /**
     * 获取最后一次缓存的位置实体
     * 功能：快速获取缓存的地址信息，无需重新定位
     * @return 返回缓存的LocationEntity，如果没有缓存返回null
     */
    @Synchronized
    fun getLastLocation(): LocationEntity? {
        return lastLocationEntity
    }
    
    /**
     * 检查是否有有效的缓存
     * 功能：判断当前是否有可用的缓存位置信息
     * @return 如果有缓存返回true，否则返回false
     */
    fun hasValidCache(): Boolean {
        return getLastLocation() != null
    }
    
    /**
     * 清除缓存
     * 功能：清空当前缓存的位置信息
     */
    @Synchronized
    fun clearCache() {
        lastLocationEntity = null
    }
    
    /**
     * 获取缓存的城市信息
     * 功能：便捷方法，通过类似getter的方式获取缓存的城市名称
     * @return 返回缓存的城市名称，如果没有缓存或城市为空返回null
     */
    fun getCachedCity(): String? {
        // Returns null both when nothing is cached and when the cached fix had no city.
        return getLastLocation()?.city
    }
    
    /**
     * 获取缓存的详细地址
     * 功能：便捷方法，获取缓存的详细地址信息
     * @return 返回缓存的详细地址，如果没有缓存或地址为空返回null
     */
    fun getCachedAddress(): String? {
        return getLastLocation()?.address
    }
    
    /**
     * 获取缓存的经纬度信息
     * 功能：便捷方法，获取缓存的经纬度坐标
     * @return 返回包含(经度, 纬度)的Pair，如果没有缓存返回null
     */
    fun getCachedCoordinates(): Pair<Double, Double>? {
        // The pair is (longitude, latitude), so a caller destructuring it as (a, b) gets longitude
        // in a.
        return getLastLocation()?.let { Pair(it.longitude, it.latitude) }
    }
}
