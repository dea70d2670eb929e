/*
 * Task counters and an optional FreeVO list, which defaults to null rather than empty.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class TaskListInfoEntity(
    var storeIndex: Int = 0,
    var totalNum: Int = 0,
    var completeNum: Int = 0,
    var inviteNum: Int = 0,
    var freeNum: Int = 0,
    var freeVOList: List<FreeVO>? = null
) {
    /**
     * A plain class, so it has no generated equals, toString or copy.
     */
    class FreeVO(
        var needNum: Int = 0,
        var freeDays: Int = 0,
        var inviteNum: Int = 0,
        var complete: Boolean = false
    )
}
