package com.teltavik.pmvideo.utils.aesutil

import android.util.Base64
import com.teltavik.pmvideo.constant.AppConst
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Request encryption: AES/CBC/PKCS5Padding over the UTF-8 text, key and IV from the "aes.key" and
 * "aes.iv" settings (16 characters each), output in standard Base64 without line breaks.
 */
object AESUtils {

    fun encrypt(data: String): String {
        val key = SecretKeySpec(AppConst.setting("aes.key").toByteArray(Charsets.UTF_8), "AES")
        val iv = IvParameterSpec(AppConst.setting("aes.iv").toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        val bytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * The map is sent as one JSON object.
     */
    fun encryptMap(map: Map<String, String>): String {
        return encrypt(JSONObject(map).toString())
    }
}
