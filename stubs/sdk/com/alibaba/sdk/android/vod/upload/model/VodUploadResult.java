// Stand-in for the Aliyun VOD upload SDK, which no registry here serves: only the members the app calls.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
