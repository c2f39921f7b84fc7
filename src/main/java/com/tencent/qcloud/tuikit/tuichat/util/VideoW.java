/*
 * Rounds seconds × 4 to whole dp, then converts to pixels: 2.6 s gives round(10.4) = 10 dp.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * 语音气泡按时长加宽：每秒 4dp（调用处再限制最大宽度）
 */
public class VideoW {

    public static int getW(float seconds) {
        return ScreenUtil.getPxByDp(Math.round(seconds * 4));
    }
}
