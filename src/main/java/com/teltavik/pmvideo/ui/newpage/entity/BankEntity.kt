/*
 * A bank's id and name, plus an optional image string, empty by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class BankEntity(
    var bankId: String = "",
    var bankName: String = "",
    var bankImg: String? = ""
)
