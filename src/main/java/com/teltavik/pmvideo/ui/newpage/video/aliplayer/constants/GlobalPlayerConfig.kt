package com.teltavik.pmvideo.ui.newpage.video.aliplayer.constants

/**
 * Player settings App sets at start-up for the video player.
 */
object GlobalPlayerConfig {

    // Appended to the app's cache directory to form PlayCacheConfig.mDir.
    const val CACHE_DIR_PATH = "/aliplayer_cache"

    var mCurrentPlayType = PLAYTYPE.AUTH

    enum class PLAYTYPE {
        AUTH
    }

    object PlayConfig {
        var mEnableAccurateSeekModule = false
        var mEnableClearWhenStop = false
    }

    object PlayCacheConfig {
        var mEnableCache = false
        var mDir = ""
    }
}
