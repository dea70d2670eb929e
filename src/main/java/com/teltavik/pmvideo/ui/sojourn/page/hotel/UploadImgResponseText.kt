package com.teltavik.pmvideo.ui.sojourn.page.hotel

import okhttp3.Request

/**
 * Wraps HotelViewModelUploadImgBlock as a builder lambda, passing filePath and module through.
 */
fun uploadImgResponseText(filePath: String, module: String): Request.Builder.() -> Unit = { HotelViewModelUploadImgBlock(filePath,module)(this) }
