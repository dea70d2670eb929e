/*
 * Shows a dialog for choosing between a production and a test API environment, stored under the
 * apiEnvironment key in the default shared preferences. onCreate inflates the layout, sizes the
 * window, wires the buttons, and then checks the radio button for the stored value. Confirm writes
 * a new choice synchronously, calls onEnvironmentChanged, and restarts the app in a new process.
 * Cancel, or confirming an unchanged choice, only dismisses.
 */
package com.teltavik.pmvideo.ui.newpage.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.teltavik.pmvideo.R

/**
 * 调试面板对话框 - 用于开发环境切换API环境
 */
class DebugPanelDialog(
    context: Context,
    private val onEnvironmentChanged: () -> Unit
) : Dialog(context) {

    /**
     * These are assigned in initViews; reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var radioGroup: RadioGroup
    private lateinit var rbProduction: RadioButton
    private lateinit var rbTest: RadioButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_debug_panel)

        // 设置对话框属性
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        initViews()
        // Must run after initViews, because it sets the lateinit radio buttons.
        loadCurrentEnvironment()
    }

    private fun initViews() {
        radioGroup = findViewById(R.id.rgEnvironment)
        rbProduction = findViewById(R.id.rbProduction)
        rbTest = findViewById(R.id.rbTest)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            saveEnvironmentAndRestart()
        }
    }

    private fun loadCurrentEnvironment() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key falls back to production, and the elvis operator also maps a stored null
        // to production.
        val currentEnv = prefs.getString("apiEnvironment", "production") ?: "production"
        
        Log.d("DebugPanel", "加载当前环境: $currentEnv")

        // Any value other than test, including unknown strings, checks production.
        when (currentEnv) {
            "test" -> rbTest.isChecked = true
            else -> rbProduction.isChecked = true
        }
    }

    private fun saveEnvironmentAndRestart() {
        // No checked button (id -1) also maps to production.
        val selectedEnv = when (radioGroup.checkedRadioButtonId) {
            R.id.rbTest -> "test"
            else -> "production"
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val currentEnv = prefs.getString("apiEnvironment", "production") ?: "production"

        // Nothing is written and there is no restart when the value is unchanged; for example,
        // stored test with test selected just dismisses.
        if (selectedEnv != currentEnv) {
            // 使用同步提交确保立即写入
            val success = prefs.edit()
                .putString("apiEnvironment", selectedEnv)
                .commit()
            
            Log.d("DebugPanel", "保存环境: $selectedEnv, 保存结果: $success, 验证读取: ${prefs.getString("apiEnvironment", "production")}")

            // commit blocks until written and returns false on failure; only success leads to the
            // restart.
            if (success) {
                dismiss()
                onEnvironmentChanged()
                // The 100 ms delay lets the dismissal and the callback run on the main thread
                // before the process is killed.
                Handler(Looper.getMainLooper()).postDelayed({
                    restartApp()
                }, 100)
            } else {
                Log.e("DebugPanel", "保存环境配置失败")
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    private fun restartApp() {
        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK lets startActivity work from a non-Activity context, and CLEAR_TASK with it
        // removes the existing task's activities.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // Killing the current process makes the relaunched launcher activity start in a new
        // process, so no in-memory state from the old environment survives.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
