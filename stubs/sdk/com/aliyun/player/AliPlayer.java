// Stand-in for the Aliyun player SDK, which no registry here serves: only the members the app calls.
// A renderer with no picture: prepare() reports prepared with four quality tracks, a started
// player reports its position every second (scaled by the speed) and completion at the end.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.util.Arrays;

public class AliPlayer implements IPlayer {
    /** Every stand-in video lasts this long. */
    public static final long DURATION_MS = 15_000L;
    private static final long TICK_MS = 1_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private VidAuth source;
    private MediaInfo mediaInfo;
    private boolean playing;
    private boolean loop;
    private float speed = 1f;
    private long position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position = Math.min(DURATION_MS, position + (long) (TICK_MS * speed));
            if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            if (position >= DURATION_MS) {
                if (loop) {
                    position = 0;
                } else {
                    playing = false;
                    if (onCompletionListener != null) onCompletionListener.onCompletion();
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setDataSource(VidAuth auth) {
        stop();
        source = auth;
        mediaInfo = null;
        position = 0;
    }

    public void prepare() {
        if (source == null || source.getPlayAuth() == null || source.getPlayAuth().isEmpty()) return;
        handler.post(() -> {
            mediaInfo = new MediaInfo(Arrays.asList(
                    new TrackInfo(0, "FD"), new TrackInfo(1, "LD"),
                    new TrackInfo(2, "SD"), new TrackInfo(3, "HD")));
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void start() {
        if (mediaInfo == null || playing) return;
        playing = true;
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
    }

    public void seekTo(long ms) {
        position = Math.max(0, Math.min(DURATION_MS, ms));
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Muting does nothing in this stub, which plays no sound; the Aliyun player silences its audio
     * output.
     */
    public void setMute(boolean mute) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * The index is ignored here, while the Aliyun player switches playback to the chosen quality
     * track.
     */
    public void selectTrack(int index) {
    }

    public void release() {
        stop();
        source = null;
        mediaInfo = null;
    }
}
