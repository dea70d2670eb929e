/*
 * Starts driving navigation to a point in an installed map app. openOtherMap checks which of three
 * known apps are installed and shows a toast if none is. Otherwise it opens a custom XPopup menu,
 * and the chosen type key ("amap", "baidu" or "tencent") goes to openMap, which builds that app's
 * route URI and launches it. Three separate when blocks map the same keys to packages, URIs and
 * names, so they must stay in step.
 */
package com.teltavik.pmvideo.ui.amap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 地图工具类
 */
object MapUtils {

    //地图包名常量
    private const val PKG_BAIDU = "com.baidu.BaiduMap" //百度地图包名
    private const val PKG_AMAP = "com.autonavi.minimap" //高德地图包名
    private const val PKG_TENCENT = "com.tencent.map" //腾讯地图包名
    /**
     * 检测地图应用是否安装
     * @param context 上下文
     * @param mapType 地图类型
     * @return 是否安装
     */
    fun isMapInstalled(context: Context, mapType: String): Boolean {
        // An unknown key returns false straight from the when, before any package lookup.
        val packageName = when (mapType) {
            "amap" -> PKG_AMAP   // 高德地图
            "baidu" -> PKG_BAIDU // 百度地图
            "tencent" -> PKG_TENCENT  // 腾讯地图
            else -> return false
        }

        // getPackageInfo throws when the package is absent, so any caught exception counts as not
        // installed.
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开地图应用进行导航
     * @param context 上下文
     * @param mapType 地图类型
     */
    fun openMap(context: Context, mapType: String, lat: Double, lng: Double, address: String) {
        // The address is URI-encoded so that characters such as &, | or spaces cannot break the
        // query; lat and lng go in as plain decimals.
        val uri = when (mapType) {
            "amap" -> "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(address)}&dev=0&t=0"// 高德地图
            "baidu" -> "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(address)}&mode=driving&coord_type=gcj02"// 百度地图
            "tencent" -> "qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=$lat,$lng&referer=找村"// 腾讯地图
            else -> ""
        }

        val intent = Intent().apply {
            data = Uri.parse(uri)
            // NEW_TASK is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context without this flag throws.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // For an unknown key getMapName returns an empty string, so the message then has no
            // app name.
            Toast.makeText(context, "打开${getMapName(mapType)}失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取地图名称
     * @param mapType 地图类型
     * @return 地图名称
     */
    private fun getMapName(mapType: String): String {
        return when (mapType) {
            "amap" -> "高德地图"
            "baidu" -> "百度地图"
            "tencent" -> "腾讯地图"
            else -> ""
        }
    }

    /**
     * 打开其他地图进行导航
     */
    fun openOtherMap(context: Context, latitude: Double, longitude: Double, villageName: String) {
        val hasAmap = isMapInstalled(context, "amap")      // 检查是否安装了高德地图
        val hasTencent = isMapInstalled(context, "tencent") // 检查是否安装了腾讯地图
        val hasBaidu = isMapInstalled(context, "baidu")     // 检查是否安装了百度地图

        // For example, if only the "baidu" app is present, hasBaidu is true and the menu still
        // opens.
        if (!hasAmap && !hasTencent && !hasBaidu) {
            context.toastOnUi("未检测到可以打开的地图")
            return
        }

        //打开菜单显示地图选择 ,自定义菜单选择地图
        val menu = XPopup.Builder(context)
            .asCustom(
                OpenOtherMapPop(context) {
                    // it is the type key picked in the popup, and villageName becomes the
                    // destination label.
                    openMap(context, it, latitude, longitude, villageName)
                }
            )
        menu.show()
    }

}
