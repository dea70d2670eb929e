package com.teltavik.pmvideo.base

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.ui.newpage.utils.AppManager

/**
 * A subclass supplies its binding and view model either as the `binding` / `viewModel` properties
 * or as `getBinding()` / `getViewModel()` overrides; each default reads the other one, so a subclass
 * must override one of the two forms.
 */
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity() {

    // The property getters get other JVM names so that they do not clash with the functions.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("bindingProperty")
    open val binding: VB
        get() = getBinding()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("viewModelProperty")
    open val viewModel: VM
        get() = getViewModel()

    open fun getBinding(): VB = binding

    open fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layouts draw behind the status bar and add its height as margin themselves.
        BarUtils.transparentStatusBar(this)
        setContentView(binding.root)
        AppManager.getInstance().addActivity(this)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    open fun observeLiveBus() {
    }

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(message: String = "加载中...") {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Dark pages: light status bar icons and a dark navigation bar.
     */
    fun setDark(dark: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !dark
        setNavigationBarTheme(dark)
    }

    fun setNavigationBarTheme(dark: Boolean) {
        window.navigationBarColor = if (dark) Color.BLACK else Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = !dark
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
