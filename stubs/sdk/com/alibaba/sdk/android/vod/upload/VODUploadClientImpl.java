// Stand-in for the Aliyun VOD upload SDK, which no registry here serves: only the members the app calls.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads nothing: start() reports, on the main looper, for each added file: started, progress at
 * the file's full length, then success with a fresh video id.
 */
public class VODUploadClientImpl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expiration, VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        paths.add(filePath);
    }

    public void start() {
        for (String path : paths) {
            handler.post(() -> {
                UploadFileInfo info = new UploadFileInfo();
                long size = new File(path).length();
                VodUploadResult result = new VodUploadResult();
                result.setVideoid(UUID.randomUUID().toString().replace("-", ""));
                callback.onUploadStarted(info);
                callback.onUploadProgress(info, size, size);
                callback.onUploadSucceed(info, result);
            });
        }
        paths.clear();
    }

    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
