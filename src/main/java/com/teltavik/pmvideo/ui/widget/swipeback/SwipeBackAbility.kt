package com.teltavik.pmvideo.ui.widget.swipeback

/**
 * Activity 实现 [Direction] 以指定侧滑返回方向；未实现的 Activity 按 [SwipeBackDirection.LEFT] 处理
 */
interface SwipeBackAbility {

    interface Direction {
        fun swipeBackDirection(): SwipeBackDirection
    }
}
