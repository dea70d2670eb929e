/*
 * url and fileName default to empty strings but also accept null; code and msg must be given.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class HomeRecordVersionDownloadEntity(
    var url:String? = "",
    var fileName:String? = "",
    var code: Int,
    var msg: String
)
