/*
 * Collects phone-related helpers: a permission check for reading telephony data, reads of the line
 * number and SIM operator through TelephonyManager, and pure string functions that mask or strip a
 * phone number. The methods share no state. getPhoneNumber returns a fallback text unless the
 * permissions reported by checkPermissions are granted.
 */
package com.teltavik.pmvideo.utils.permissionUtils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

object PhoneInfoUtils {
    fun checkPermissions(context:Context,callback: (Boolean) -> Unit){
        val permissions = mutableListOf<String>()
        // On API 30 and above both READ_PHONE_NUMBERS and READ_PHONE_STATE must be granted; below
        // that only READ_PHONE_STATE is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(android.Manifest.permission.READ_PHONE_NUMBERS)
        }
        permissions.add(android.Manifest.permission.READ_PHONE_STATE)
        val allGranted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // Only checks and never requests permissions; the callback runs synchronously, exactly
        // once.
        callback.invoke(allGranted)
    }

    fun getPhoneNumber(context: Context):String{
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            // Never returns null: a null number and a SecurityException each map to fixed text, so
            // callers can tell them apart only by comparing strings.
            tm.line1Number ?: "未获取到号码"  // 关键API
        }catch (e: SecurityException){
            "权限不足"
        }
    }

    fun getCarrierName(context:Context) : String{
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Exact match of simOperator against fixed code lists; an empty or unlisted value falls to
        // the unknown label.
        return when(tm.simOperator){
            "46000","46002","46007" -> "中国移动"
            "46001","46006" -> "中国联通"
            "46003","46005","46011" -> "中国电信"
            else -> "未知运营商"
        }
    }

    fun formatPhoneNumber(phoneNumber: String): String {
        return when {
            // Example: "+8613812345678" gives core "13812345678", so the result is "138****5678".
            phoneNumber.startsWith("+86") && phoneNumber.length >= 14 -> {
                val coreNumber = phoneNumber.substring(3) // 去掉前3个字符 "+86"
                val prefix = coreNumber.take(3)           // 取前3个字符
                val suffix = coreNumber.takeLast(4)        // 取后4个字符
                "$prefix****$suffix"
            }
            // Example: "+44 7911123456" gives country "+44" and rest "7911123456" (10 chars, mask
            // 4), so the result is "+44 79****56". Without a space the rest keeps the "+".
            phoneNumber.startsWith("+") && phoneNumber.length >= 10 -> {
                // 通用国际号码脱敏
                val countryCode = if (' ' in phoneNumber) phoneNumber.takeWhile { it != ' ' } else "" // 提取国家代码
                val restNumber = phoneNumber.substring(countryCode.length).trim()
                // 取后部分的前2位和后2位，中间用*代替
                val maskedLength = if (restNumber.length >= 8) 4 else if (restNumber.length >= 6) 2 else 1
                val maskedPart = "*".repeat(maskedLength)
                val prefix = restNumber.take(2)
                val suffix = restNumber.takeLast(2)
                "$countryCode $prefix$maskedPart$suffix".trim()
            }
            // Example: "13812345678" becomes "138****5678". Shorter input is returned unchanged.
            phoneNumber.length >= 11 -> {
                "${phoneNumber.take(3)}****${phoneNumber.takeLast(4)}"
            }


            else -> phoneNumber
        }
    }
    fun extractPureMobile(input: String): String {
        // 第一步：移除所有非数字字符除了+号
        val cleaned = input.replace(Regex("[^+0-9]"), "")

        // 第二步：移除国家代码（仅处理+86或86开头）
        return cleaned.replaceFirst(Regex("^(\\+86|86)"), "")
    }


}
