package com.teltavik.pmvideo.utils.permissionUtils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions through the Activity Result API: register a launcher with a
 * PermissionCallback (before the activity or fragment is started), then request a PermissionType.
 */
object PermissionManager {

    enum class PermissionType(val permissions: Array<String>) {
        LOCATION(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ),
        STORAGE(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        )
    }

    interface PermissionCallback {
        fun onPermissionsGranted()

        fun onPermissionsDenied(deniedPermissions: List<String>)

        /**
         * Denied with "don't ask again": the system shows no dialog any more.
         */
        fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>)
    }

    /**
     * The launcher takes the permission names to request. Callers declare it as
     * ActivityResultLauncher<Array<String>> or <Array<out String>>; A is taken from that
     * declaration.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A> registerForActivityResult(
        caller: ActivityResultCaller,
        callback: PermissionCallback
    ): ActivityResultLauncher<A> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            when {
                denied.isEmpty() -> callback.onPermissionsGranted()
                denied.any { !shouldShowRationale(caller, it) } -> callback.onPermissionsPermanentlyDenied(denied)
                else -> callback.onPermissionsDenied(denied)
            }
        } as ActivityResultLauncher<A>

    private fun shouldShowRationale(caller: ActivityResultCaller, permission: String): Boolean =
        when (caller) {
            is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
            is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
            else -> true
        }

    fun hasPermissions(context: Context, type: PermissionType): Boolean =
        type.permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun requestPermissions(launcher: ActivityResultLauncher<in Array<String>>, type: PermissionType) {
        launcher.launch(type.permissions)
    }

    /**
     * Callers name the confirm action onPositive or onConfirm (or pass it last); either one runs
     * when the user confirms.
     */
    fun showPermissionRationaleDialog(
        context: Context,
        title: String,
        message: String,
        onPositive: () -> Unit = {},
        onConfirm: () -> Unit = onPositive
    ) {
        showDialog(context, title, message, "确定", onConfirm)
    }

    fun showPermissionExplanationDialog(
        context: Context,
        title: String,
        message: String,
        onPositive: () -> Unit = {},
        onConfirm: () -> Unit = onPositive
    ) {
        showDialog(context, title, message, "去设置", onConfirm)
    }

    private fun showDialog(context: Context, title: String, message: String, positiveText: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
