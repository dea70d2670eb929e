/*
 * Wraps a single AliPlayer, created with the view and kept for its whole life, and exposes
 * playback, track, cover and listener calls over it. setAuthInfo resets the state and starts
 * preparation. The prepared listener raises the flag, picks the track matching defaultVideoTrack
 * and then posts the event. The info listener keeps mCurrentPosition current and hides the cover.
 * The completion listener forwards to whatever lambda is stored at that moment. defaultVideoTrack
 * has to be set before preparation finishes for it to be selected, and releaseVideo releases the
 * player this view created.
 */
package com.teltavik.pmvideo.ui.newpage.video.aliplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

/**
 * Player view over AliPlayer: a cover image under a control layer. A source set with setAuthInfo
 * is prepared at once; "video_prepared" is posted when it is ready, and start() plays only then.
 */
class AliyunVodPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The layer that takes touches; its center icon shows while the user keeps playback paused. */
    class ControlView(context: Context) : FrameLayout(context) {
        /**
         * Starts GONE, so no icon shows until pause(true) makes it visible.
         */
        var mCenterPlayIcon: ImageView? = ImageView(context).apply { visibility = View.GONE }

        init {
            addView(mCenterPlayIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Created once per view; every later setAuthInfo reuses this instance, and nothing here
     * creates a new one after releaseVideo.
     */
    private val player: AliPlayer = AliPlayerFactory.createAliPlayer(context)
    private val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val mControlView = ControlView(context)

    /**
     * Guards start(): setAuthInfo and releaseVideo clear it and only the prepared listener sets
     * it, so a start() before preparation is dropped, not queued.
     */
    private var prepared = false
    /**
     * The completion listener registered in init reads this at completion time, so
     * setOnCompletionListener may be called before or after a source is set; null means completion
     * does nothing.
     */
    private var onCompletion: (() -> Unit)? = null

    /** Last position reported by the player, in ms. */
    var mCurrentPosition: Long = 0L

    /** vodDefinition of the track to play. */
    var defaultVideoTrack: String = "SD"

    /**
     * No value is kept here; reads and writes go straight to the player.
     */
    var speed: Float
        get() = player.speed
        set(value) {
            player.speed = value
        }

    /**
     * Empty while the player has no media info, for example before preparation completes.
     */
    val trackInfos: List<TrackInfo>
        get() = player.mediaInfo?.trackInfos ?: emptyList()

    /**
     * First track whose vodDefinition equals defaultVideoTrack. For example, "HD" with only SD and
     * LD tracks gives null, and the prepared listener then selects nothing.
     */
    val defaultVideoTrackInfo: TrackInfo?
        get() = trackInfos.firstOrNull { it.vodDefinition == defaultVideoTrack }

    init {
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mControlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The flag is set before the event is posted, so a subscriber that calls start() on
        // "video_prepared" gets playback instead of hitting the guard.
        player.setOnPreparedListener {
            prepared = true
            defaultVideoTrackInfo?.let { player.selectTrack(it.index) }
            LiveEventBus.get<Int>("video_prepared").post(0)
        }
        // Every CurrentPosition report both stores the position and hides the cover. The cover
        // therefore stays until playback reports progress, and a cover shown again later is hidden
        // at the next report.
        player.setOnInfoListener {
            if (it.code == InfoCode.CurrentPosition) {
                mCurrentPosition = it.extraValue
                coverView.visibility = View.GONE
            }
        }
        player.setOnCompletionListener { onCompletion?.invoke() }
    }

    /**
     * Clearing prepared first makes start() a no-op until the new source is ready, even if the
     * previous one was playing. The position restarts at 0.
     */
    fun setAuthInfo(vidAuth: VidAuth) {
        prepared = false
        mCurrentPosition = 0L
        player.setDataSource(vidAuth)
        player.prepare()
    }

    fun start() {
        if (!prepared) return
        // Any paused-state icon is hidden before playback resumes.
        mControlView.mCenterPlayIcon?.visibility = View.GONE
        player.start()
    }

    /** showCenterIcon keeps the page paused when it resumes. */
    fun pause(showCenterIcon: Boolean = false) {
        player.pause()
        mControlView.mCenterPlayIcon?.visibility = if (showCenterIcon) View.VISIBLE else View.GONE
    }

    /**
     * The position is recorded at once instead of waiting for the next report. start() plays only
     * if prepared, so before preparation the seek is sent but nothing plays.
     */
    fun seekTo(position: Int) {
        player.seekTo(position.toLong())
        mCurrentPosition = position.toLong()
        start()
    }

    /**
     * Same seek and bookkeeping as seekTo, but without start(), so the playing or paused state
     * stays as it was.
     */
    fun seekToNoStart(position: Int) {
        player.seekTo(position.toLong())
        mCurrentPosition = position.toLong()
    }

    /**
     * A null track, such as a missing defaultVideoTrackInfo, is ignored.
     */
    fun selectTrack(trackInfo: TrackInfo?) {
        trackInfo?.let { player.selectTrack(it.index) }
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletion = listener
    }

    fun setLoop(loop: Boolean) {
        player.setLoop(loop)
    }

    fun setMute(mute: Boolean) {
        player.setMute(mute)
    }

    fun setCoverVisibility(visible: Boolean) {
        coverView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * An empty uri leaves whatever image the cover already holds.
     */
    fun setCoverUri(uri: String) {
        if (uri.isNotEmpty()) loadNormalImage(coverView, context, uri)
    }

    /**
     * Clearing the flag makes later start() calls return at the guard.
     */
    fun releaseVideo() {
        prepared = false
        player.release()
    }
}
