/*
 * Archived video element: videoPath can be both read and written, while the duration and snapshot
 * fields are write-only here and are simply carried along with the record. Numeric fields default
 * to 0 when never set, and the string fields default to null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * 存档消息的视频元素：上传后的地址和 IM 消息中的封面信息
 */
public class SFYV2TIMVideoElem {

    private String videoPath;
    private int duration;
    private String snapshotPath;
    private String snapshotUUID;
    private int snapshotSize;
    private int snapshotWidth;
    private int snapshotHeight;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public void setSnapshotSize(int snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public void setSnapshotWidth(int snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public void setSnapshotHeight(int snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }
}
