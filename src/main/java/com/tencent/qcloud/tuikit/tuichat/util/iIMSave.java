package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

// 聊天消息存档服务（由 app 实现）：每发出一条消息，把它按类型上传到服务器保存
public interface iIMSave extends IProvider {

    // 记录与对方聊天的日期
    void saveIM(int type, String fromId, String toId);

    // 文本
    void getImText(V2TIMMessage v2TIMMessage, String messageJson);

    // 图片/视频：先上传文件
    void getImImageOrVideo(V2TIMMessage v2TIMMessage, String path, int type);

    // 位置
    void getImPosition(V2TIMMessage v2TIMMessage, String address, double longitude, double latitude);

    // 通话状态
    void getImCallStatus(V2TIMMessage v2TIMMessage, String data, int type);

    // 会诊单
    void getImConsultationSheet(V2TIMMessage v2TIMMessage, String data, int type);

    // 转诊通知
    void getImAdvisoryNotice(V2TIMMessage v2TIMMessage, String data);

    // 文件
    void getImFile(V2TIMMessage v2TIMMessage, String path);

    // 语音：上传后由 handler 发出语音消息
    void getImVoiceMessage(InputView.MessageHandler handler, String path, int duration_time);
}
