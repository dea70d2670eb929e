package com.teltavik.pmvideo.ui.widget.swipeback

/**
 * 侧滑返回方向
 */
enum class SwipeBackDirection {
    /** 不可侧滑返回 */
    NONE,

    /** 从左边缘向右滑动返回 */
    LEFT
}
