// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.UUID;

/** A video message: the video file, its length in seconds and a snapshot picture. */
public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final int duration;
    private final String snapshotPath;
    private final String snapshotUUID = UUID.randomUUID().toString();
    private final int snapshotSize;
    private final int snapshotWidth;
    private final int snapshotHeight;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
        this.snapshotSize = snapshotPath == null ? 0 : (int) new File(snapshotPath).length();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (snapshotPath != null) BitmapFactory.decodeFile(snapshotPath, o);
        this.snapshotWidth = Math.max(o.outWidth, 0);
        this.snapshotHeight = Math.max(o.outHeight, 0);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }
}
