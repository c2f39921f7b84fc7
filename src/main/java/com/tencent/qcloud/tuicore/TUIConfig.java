/*
 * Static holder for the last known location fields, plus a helper that resolves the voice download
 * directory under the app's files directory.
 */
package com.tencent.qcloud.tuicore;

import java.io.File;

/**
 * 聊天组件配置。address/aoi/longitude/latitude 是定位回调写入的当前位置（MainActivity/MainIIActivity），
 * 地图页和位置消息读取。
 */
public class TUIConfig {
    public static String address;
    public static String aoi;
    public static double longitude;
    public static double latitude;

    /**
     * 语音下载目录（应用 files 目录下 record/download/），以 / 结尾，文件名直接拼在后面。
     */
    public static String getRecordDownloadDir() {
        File dir = new File(TUILogin.getAppContext().getFilesDir(), "record/download");
        // mkdirs also creates the missing parent, so record and download are made together when
        // neither exists yet.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing slash lets callers append a bare file name, e.g.
        // .../files/record/download/abc.m4a.
        return dir.getAbsolutePath() + "/";
    }
}
