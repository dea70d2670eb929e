// Stand-in for the Aliyun VOD upload SDK, which no registry here serves: only the members the app calls.
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {
    private String title;
    private String desc;
    private String coverUrl;
    private Integer cateId;
    private List<String> tags;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
