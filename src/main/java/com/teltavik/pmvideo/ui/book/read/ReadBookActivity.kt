package com.teltavik.pmvideo.ui.book.read

import com.teltavik.pmvideo.base.BaseActivity

/**
 * The e-book reader. Its pages are not in this app's sources; ReadAdActivity closes it by class
 * through AppManager, so only the class is written here.
 */
class ReadBookActivity : BaseActivity()
