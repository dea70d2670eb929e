/*
 * Shows a countdown as text, driven by a CountDownTimer that ticks once a second and rewrites the
 * text through updateShow. start stops any running timer and builds a new one. stop cancels the
 * timer but keeps remainTime, so restart resumes from the last tick. On finish the time is
 * cleared, zeros are shown and the end listener, if set, receives this view. A DynamicConfig
 * decides whether days or hours appear, and dynamicShow swaps it and redraws at once.
 */
package com.teltavik.pmvideo.ui.newpage.weidget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时控件，显示为 [d天 ][HH:]mm:ss，每秒刷新一次。
 * <p>
 * The listener interface is Java so that Kotlin callers may override onEnd with either a nullable
 * or a non-null parameter, and may pass a lambda.
 */
public class CountdownView extends AppCompatTextView {

    /**
     * The default config shows hours but not days, so the text starts as HH:mm:ss.
     */
    private DynamicConfig config = new DynamicConfig.Builder().build();
    private CountDownTimer timer;
    /** Milliseconds left, kept so restart() can resume. */
    private long remainTime;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置显示哪些时间单位，立即按新配置刷新当前显示
     */
    public void dynamicShow(DynamicConfig config) {
        this.config = config;
        updateShow(remainTime);
    }

    /**
     * 开始倒计时（毫秒）；正在进行的倒计时会先停止
     */
    public void start(long millisecond) {
        stop();
        // Negative input is clamped to 0. That shows zeros, starts no timer and never calls the
        // end listener.
        remainTime = Math.max(millisecond, 0);
        updateShow(remainTime);
        if (remainTime <= 0) return;
        timer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Resuming uses the value from the last tick, so it is accurate only to about a
                // second.
                remainTime = millisUntilFinished;
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so calling start() inside onEnd keeps its new
                // timer.
                timer = null;
                remainTime = 0;
                updateShow(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    /**
     * 从剩余时间继续；已在计时则不做处理
     */
    public void restart() {
        // Does nothing while a timer runs or once the time has reached 0.
        if (timer == null && remainTime > 0) {
            start(remainTime);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 全部显示为0
     */
    public void allShowZero() {
        remainTime = 0;
        updateShow(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private void updateShow(long ms) {
        // Rounded up, so the display reaches 00:00 only when the time is really over.
        long totalSeconds = (ms + 999) / 1000;
        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;
        String text;
        // For example, 90061000 ms is 90061 s. That shows as 1天01:01:01 with days, 25:01:01 with
        // hours only, and 1501:01 otherwise, because the top unit is never wrapped.
        if (config.isShowDay()) {
            long days = totalSeconds / 86400;
            long hours = (totalSeconds % 86400) / 3600;
            text = String.format(Locale.getDefault(), "%d天%02d:%02d:%02d", days, hours, totalMinutes % 60, seconds);
        } else if (config.isShowHour()) {
            text = String.format(Locale.getDefault(), "%02d:%02d:%02d", totalSeconds / 3600, totalMinutes % 60, seconds);
        } else {
            text = String.format(Locale.getDefault(), "%02d:%02d", totalMinutes, seconds);
        }
        setText(text);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
