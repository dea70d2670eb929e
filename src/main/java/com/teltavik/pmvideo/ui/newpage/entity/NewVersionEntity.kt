/*
 * Update check result: popup flag, version, update text, download URL and Int force.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class NewVersionEntity(
    var showPop: Boolean = false,
    var version: String? = "",
    var appUpdContent: String? = "",
    var downloadUrl: String? = "",
    var force: Int = 0
)
