/*
 * Fixes what runs once a fragment's view exists, onFragmentCreated and then observeLiveBus, and
 * offers a loading dialog that lives only as long as that view.
 */
package com.teltavik.pmvideo.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        observeLiveBus()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun observeLiveBus() {
    }

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(message: String = "加载中...") {
        // Created on first use from requireContext, so the fragment must be attached when this is
        // called.
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Cleared so the next view builds a new dialog.
        loadingDialog = null
        super.onDestroyView()
    }
}
