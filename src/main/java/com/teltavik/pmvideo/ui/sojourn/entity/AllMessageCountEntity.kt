/*
 * Holds a total unread count, which defaults to 0.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class AllMessageCountEntity(
    var totalUnreadCount: Int = 0
)
