/*
 * Wraps a read-only list of MdRecordListEntity records, empty by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class MdRecordEntity(
    var list: List<MdRecordListEntity> = listOf()
)
