// Stand-in for the Aliyun VOD upload SDK, which no registry here serves: only the members the app calls.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
}
