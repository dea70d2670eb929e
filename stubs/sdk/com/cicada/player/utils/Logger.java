// Stand-in for the Aliyun player SDK, which no registry here serves: only the members the app calls.
package com.cicada.player.utils;

import android.content.Context;

/** The stand-in player writes no log, so the settings change nothing. */
public class Logger {
    private static Logger instance;

    public enum LogLevel {
        AF_LOG_LEVEL_INFO
    }

    public enum LogOption {
        FRAME_LEVEL_LOGGING_ENABLED
    }

    public interface OnLogCallback {
        void onLog(LogLevel level, String log);
    }

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) instance = new Logger();
        return instance;
    }

    public void enableConsoleLog(boolean enable) {
    }

    public void setLogLevel(LogLevel level) {
    }

    public void setLogOption(LogOption option, int value) {
    }

    public void setLogCallback(OnLogCallback logCallback) {
    }
}
