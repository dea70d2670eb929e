// Stand-in for the Aliyun player SDK, which no registry here serves: only the members the app calls.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }
}
