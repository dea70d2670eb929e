/*
 * Nullable account id, account number and real name, each empty by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class AccountEntity(
    var accountId: String? = "",
    var accountNumber: String? = "",
    var realName: String? = ""
)
