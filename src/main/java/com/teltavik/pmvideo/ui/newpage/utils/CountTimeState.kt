package com.teltavik.pmvideo.ui.newpage.utils

/**
 * Countdown ticks: Loading carries the seconds left, Finish the final value.
 */
sealed class CountTimeState<out T> {
    data class Loading<out T>(val data: T) : CountTimeState<T>()

    data class Finish<out T>(val data: T) : CountTimeState<T>()

    companion object {
        fun <T> onCountLoading(data: T): CountTimeState<T> = Loading(data)

        fun <T> onCountFinish(data: T): CountTimeState<T> = Finish(data)
    }
}
