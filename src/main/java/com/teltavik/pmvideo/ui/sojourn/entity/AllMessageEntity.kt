/*
 * One message record with ids, title, content, sender name and a follow flag; only senderId is
 * nullable.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class AllMessageEntity(
    var messageId: String = "",
    var senderId: String? = null,
    var businessId: Int = 0,
    var title: String = "",
    var content: String = "",
    var senderName: String = "",
    var isFollow: Boolean = false
)
