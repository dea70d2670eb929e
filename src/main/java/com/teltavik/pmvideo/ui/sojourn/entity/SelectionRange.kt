package com.teltavik.pmvideo.ui.sojourn.entity

import java.util.Date

// 用于跟踪一个日期范围
data class SelectionRange(
    var startDate: Date? = null,
    var endDate: Date? = null
)
