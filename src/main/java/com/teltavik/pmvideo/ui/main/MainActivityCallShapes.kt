package com.teltavik.pmvideo.ui.main

import androidx.fragment.app.Fragment
import com.teltavik.pmvideo.ui.widget.navigationbar.MainBottomNavigationBar

/**
 * What MainActivity reads in property or setter form, over the functions and properties
 * MainViewModel and MainBottomNavigationBar declare.
 */
val MainViewModel.navigationBarItem: List<MainBottomNavigationBar.NavItem>
    get() = getNavigationBarItem()

val MainViewModel.fragmentList: List<Fragment>
    get() = getFragmentList()

fun MainBottomNavigationBar.setOnItemSelected(listener: (Int) -> Unit) {
    onItemSelected = listener
}

fun MainBottomNavigationBar.getCurrentMode(): Int = currentMode

