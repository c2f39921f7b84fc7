/*
 * Contract for an ARouter-provided robot service: initRobot takes a Context, and four getters
 * return session and conversation strings.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

// 机器人类
// 【提供的服务路由】 服务接口类必须实现 IProvider 接口
public interface IRobot extends IProvider {

    // 初始化
    void initRobot(Context context);

    String xiaoyiSession();

    String xiaoyiConversation();

    String xiaoxingSession();

    String xiaoxingConversation();
}
